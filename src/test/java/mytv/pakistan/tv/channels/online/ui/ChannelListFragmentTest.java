/*
 * Tests the channel list on MainActivity against the shared backend. A tap passes the chosen
 * channel to the player, a failed load swaps the list for the retry view, and the adapter's filter
 * matches titles.
 */
package mytv.pakistan.tv.channels.online.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.parse.ParseTesting;

import java.util.List;

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.AppTest;
import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.cybevel.player.model.PlayerVideo;
import vn.cybevel.player.ui.PlayerActivity;

public class ChannelListFragmentTest extends AppTest {

    @Test
    public void tapOpensPlayerWithTheChannel() {
        Config config = new Config();
        config.setAdmobBanned(true);
        // The Config is set before the activity starts, so the PlayerVideo carries the admobBanned
        // flag.
        App.setConfig(config);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.channel_listview);
        // The row is found by its title, so the test holds whatever order the backend returns.
        shadowOf(list).performItemClick(rows(list).indexOf("Geo News"));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        PlayerVideo video = (PlayerVideo) intent.getSerializableExtra("EXTRA_PLAYER_VIDEO");
        assertEquals("Geo News", video.getTitle());
        assertEquals("geoNewsLive", video.getLink());
        assertTrue(video.isYoutube());
        assertTrue(video.isAdmobBanned());
    }

    @Test
    public void failedLoadShowsRetryThatLoadsAgain() {
        // The real server URL is kept first. Pointing at an address where nothing answers makes
        // the find fail, and ParseTesting's 1 ms retry delay makes it fail quickly.
        String server = RuntimeEnvironment.getApplication().getString(R.string.parse_server_url);
        ParseTesting.pointAt(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/parse/");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.channel_listview);
        View retry = activity.findViewById(R.id.retryButton);
        waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // Child 1 of the retry view is its Button, since RetryButton adds it after the error text.
        // The click loads again from the real server.
        ParseTesting.pointAt(RuntimeEnvironment.getApplication(), server);
        ((ViewGroup) retry).getChildAt(1).performClick();
        assertEquals(3, rows(list).size());
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void filterNarrowsByTitleIgnoringCaseAndEmptyRestoresAll() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.channel_listview);
        // rows waits for the load, so the adapter exists before its filter is used.
        rows(list);
        ChannelAdapter adapter = (ChannelAdapter) list.getAdapter();
        adapter.getFilter().filter("gEO");
        // Filtering finishes on the main looper, so the count is polled. "gEO" matches only "Geo
        // News" of the three titles.
        waitUntil(() -> adapter.getCount() == 1);
        assertEquals("Geo News", adapter.getItem(0).getTitle());
        adapter.getFilter().filter("");
        waitUntil(() -> adapter.getCount() == 3);
        assertEquals(List.of("PTV Home", "Geo News", "ARY Digital"), rows(list));
    }
}
