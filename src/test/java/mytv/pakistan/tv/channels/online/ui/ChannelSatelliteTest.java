/*
 * Tests the satellite screens. The list shows the backend's satellites and a tap opens their
 * detail screen, back with a banned Config asks before redirecting to the store, and a destroyed
 * list leaves no delayed task on the main looper.
 */
package mytv.pakistan.tv.channels.online.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.AppTest;
import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.ChannelSatellite;
import mytv.pakistan.tv.channels.online.model.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ChannelSatelliteTest extends AppTest {

    @Test
    public void listsSatellitesAndTapShowsTheirDetails() {
        ChannelSatelliteListActivity list = Robolectric.setupActivity(ChannelSatelliteListActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.channel_listview);
        assertEquals(List.of("PTV News", "Geo Entertainment", "ARY News"), rows(listView));
        // Row 0 is "PTV News", and its ChannelSatellite reaches the detail screen as a
        // serializable extra.
        shadowOf(listView).performItemClick(0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ChannelSatelliteActivity.class.getName(), intent.getComponent().getClassName());
        ChannelSatellite satellite = (ChannelSatellite) intent.getSerializableExtra("EXTRA_CHANNEL_SATELLITE");
        // The category's title and objectId are set, so the pointer arrived as a full object and
        // ParseGate turned it into a nested model.
        assertEquals("News", satellite.getCategory().getTitle());
        assertEquals("catNews001", satellite.getCategory().getObjectId());

        ChannelSatelliteActivity detail = Robolectric.buildActivity(ChannelSatelliteActivity.class, intent).setup().get();
        // The detail text is the title, then one "Label: value" line per field, joined by newlines
        // in this order.
        assertEquals("PTV News\nSatellite: PakSat-1R\nPosition: 38.0°E\nBeam: South Asia\nEIRP: 40 dBW\n"
                + "Frequency: 3775 V\nSystem: DVB-S2 8PSK\nSR-FEC: 7200 3/4\nEncryption: FTA\nPackages: PTV\n"
                + "Language: Urdu\nSource: LyngSat 2026",
                ((TextView) detail.findViewById(R.id.channel_satellite_info)).getText().toString());
    }

    @Test
    public void backWithBannedConfigShowsBannedDialog() {
        Config config = new Config();
        config.setBanned(true);
        config.setPackageName("pk.tv.app");
        App.setConfig(config);
        ChannelSatelliteListActivity activity = Robolectric.setupActivity(ChannelSatelliteListActivity.class);
        // Unlike MainActivity, which redirects at once, this screen shows the banned dialog first.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.appaction_newapp_message),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The store link carries the Config's package name, pk.tv.app, rather than the app's own.
        assertEquals("market://details?id=pk.tv.app", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void destroyedScreenLeavesNoTimerRunning() {
        ActivityController<ChannelSatelliteListActivity> controller = Robolectric.buildActivity(ChannelSatelliteListActivity.class).setup();
        // Waiting for the rows lets the load finish first, so its callbacks aren't left queued.
        rows((ListView) controller.get().findViewById(R.id.channel_listview));
        controller.pause().stop().destroy();
        // Idling three hours runs every task posted with a delay up to that. A next time of ZERO
        // then means nothing is left scheduled, so no timer outlived destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
