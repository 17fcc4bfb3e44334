/*
 * Drives PlayerActivity through Robolectric with a PlayerVideo extra, under the stub VideoView,
 * which reports prepared only when the path opens. A readable local file plays, and back finishes
 * the activity with slide animations. An unreadable path toasts the channel error and finishes. A
 * YouTube id is looked up on a served info page, and the test checks which stream is then
 * requested, chosen by the phone's network type.
 */
package vn.cybevel.player.ui;

import static java.net.URLEncoder.encode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import mytv.pakistan.tv.channels.online.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.cybevel.player.R;
import vn.cybevel.player.model.PlayerVideo;

public class PlayerActivityTest extends AppTest {

    /**
     * The title and the false flag are fixed for every test. Only the link and the type vary:
     * "live" for a path and "youtube" for a video id. setup() carries the activity through create,
     * start and resume.
     */
    static PlayerActivity play(String link, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("EXTRA_PLAYER_VIDEO", new PlayerVideo("PTV Home", link, type, false));
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void readableLinkPlaysAndBackSlidesOut() throws Exception {
        // An empty temp file is enough, because the stub player only opens the path and never
        // decodes it.
        File stream = File.createTempFile("stream", ".mp4");
        PlayerActivity activity = play(stream.getPath(), "live");
        // A hidden loading view is the test's sign that the player reported prepared.
        waitUntil(() -> activity.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back is expected to request the slide_in_left/slide_out_right transition pair.
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void unreadableLinkToastsAndCloses() {
        // A path that does not exist makes the stub's open fail, so the error listener runs
        // instead of prepared.
        PlayerActivity activity = play("/no/such/stream.m3u8", "live");
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.mytv_video_error_channel), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The network type is set before the activity is built, so it is in place when playback
     * starts. The shared request list is cleared first, so index 0 is the first stream request of
     * this run.
     */
    private String playYoutube(String videoId, int networkType, List<String> requests) {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkType(networkType);
        requests.clear();
        PlayerActivity activity = play(videoId, "youtube");
        waitUntil(() -> activity.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        return requests.get(0);
    }

    @Test
    public void youtubeIdPlaysTheFormatForTheNetwork() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        // Two one-byte streams, one for each format. Their requests land in the list that
        // playYoutube reads.
        String streams = serve(Map.of("/s17", new byte[1], "/s18", new byte[1]), requests);
        // The stream map is encoded twice: each entry's url is encoded inside the entry, then the
        // whole comma-joined list is encoded as one parameter value. Each entry carries url, sig
        // and itag, and the expected requests show sig sent back as signature=.
        String map = "&url_encoded_fmt_stream_map=" + encode("url=" + encode(streams + "/s18?itag=18", "UTF-8")
                + "&sig=A&itag=18,url=" + encode(streams + "/s17?itag=17", "UTF-8") + "&sig=B&itag=17", "UTF-8");
        // Both info pages share the same map and differ only in fmt_list: /both lists 18 and 17,
        // while /no18 lists 22 and 17.
        String info = serve(Map.of(
                "/both", ("fmt_list=" + encode("18/640x360,17/176x144", "UTF-8") + map).getBytes(),
                "/no18", ("fmt_list=" + encode("22/1280x720,17/176x144", "UTF-8") + map).getBytes()), new CopyOnWriteArrayList<>());
        // The base URL ends in "/", so an id such as "both" names the page at /both, as the
        // expectations below assume.
        System.setProperty("youtube.info.url", info + "/");
        // The permission and a connected data state let the network type set in playYoutube be
        // read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDataState(TelephonyManager.DATA_CONNECTED);

        // On UMTS, format 18 (640x360) is expected. On GPRS, format 17 (176x144) is expected, each
        // stream fetched with its own signature.
        assertEquals("/s18?itag=18&signature=A", playYoutube("both", TelephonyManager.NETWORK_TYPE_UMTS, requests));
        assertEquals("/s17?itag=17&signature=B", playYoutube("both", TelephonyManager.NETWORK_TYPE_GPRS, requests));
        // format 18 is asked for, the video lacks it, and 22 is above it: 17 is the best below
        assertEquals("/s17?itag=17&signature=B", playYoutube("no18", TelephonyManager.NETWORK_TYPE_UMTS, requests));
    }
}
