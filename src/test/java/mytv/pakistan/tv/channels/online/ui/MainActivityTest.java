/*
 * Tests MainActivity against the shared backend. It covers the channel list and its drawer, the
 * options menu and back button actions, the rate dialog, the ad banner the Config picks, and the
 * timer that fetches the Config again and stops when the screen is destroyed.
 */
package mytv.pakistan.tv.channels.online.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.startapp.android.publish.banner.Banner;

import java.time.Duration;
import java.util.List;

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.AppTest;
import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    /**
     * Known package and publisher names make the store links predictable: details?id=pk.tv.app and
     * search?q=pub:PK Apps.
     */
    private static Config config(boolean banned, boolean admobBanned) {
        Config config = new Config();
        config.setPackageName("pk.tv.app");
        config.setPublisherName("PK Apps");
        config.setBanned(banned);
        config.setAdmobBanned(admobBanned);
        return config;
    }

    @Test
    public void listsChannelsAndSwapsThemFromTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(List.of("PTV Home", "Geo News", "ARY Digital"), rows((ListView) activity.findViewById(R.id.channel_listview)));
        View drawer = activity.getSlidingMenu();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        Object firstList = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);

        ListView menus = (ListView) activity.findViewById(R.id.menu_listview);
        shadowOf(menus).populateItems();
        shadowOf(menus).performItemClick(0);
        // Idling runs what the click posted before the fragment, the title and the drawer are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a menu puts a new list fragment in place, even for the menu already shown, and
        // sets the title to the menu's title.
        assertNotSame(firstList, activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment));
        assertEquals("Pakistan", activity.getTitle());
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(3, rows((ListView) activity.findViewById(R.id.channel_listview)).size());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, drawer.getVisibility());
    }

    @Test
    public void optionsItemsStartTheirIntents() {
        App.setConfig(config(false, false));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Items 1 to 4 are rate, more apps, share and mail, in that order.
        shadowOf(activity).clickMenuItem(1);
        assertEquals("market://details?id=pk.tv.app", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(2);
        assertEquals("market://search?q=pub:PK Apps", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(3);
        // shareApp wraps its send intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT. Its text ends with the Play link for the package.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://play.google.com/store/apps/details?id=pk.tv.app"));
        shadowOf(activity).clickMenuItem(4);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.app_support_mail), mail.getDataString());
    }

    @Test
    public void backWithBannedConfigRedirectsToStore() {
        App.setConfig(config(true, false));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A banned Config makes back go straight to the store, with no dialog, and finish the
        // screen.
        activity.onBackPressed();
        assertEquals("market://details?id=pk.tv.app", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeExitOrOpensMoreApps() {
        App.setConfig(config(false, false));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        // The negative button opens the publisher search and leaves the screen open, so back can
        // be pressed again.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("market://search?q=pub:PK Apps", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeAsksForRatingUntilDeclined() {
        // setup resumes the screen, which shows the rate dialog because the flag is not yet set.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(controller.get().getString(R.string.rate_message), shadowOf(rate).getMessage());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // Clearing the latest dialog lets a null after resume prove that no new dialog appeared.
        ShadowDialog.reset();
        controller.pause().resume();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void configThatBansAdMobShowsStartAppBanner() {
        App.setConfig(config(false, true));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup adsZone = (ViewGroup) activity.findViewById(R.id.ads_zone);
        // With AdMob banned, the zone's last child is a StartApp Banner.
        assertTrue(adsZone.getChildAt(adsZone.getChildCount() - 1) instanceof Banner);
    }

    @Test
    public void configIsFetchedAgainEveryThreeHours() {
        Robolectric.setupActivity(MainActivity.class);
        // Idling three hours fires the refetch timer. The Config starts as the default one, so a
        // package name appearing shows that the fetch came back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        waitUntil(() -> App.getConfig().getPackageName() != null);
        // The publisher name comes from the backend's Config object.
        assertEquals("MyTV Apps", App.getConfig().getPublisherName());
    }

    @Test
    public void destroyedScreenLeavesNoTimerRunning() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Letting the load finish first keeps its callbacks from counting as left-over tasks.
        rows((ListView) controller.get().findViewById(R.id.channel_listview));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        // After three hours of idling, ZERO means no task is scheduled, so the refetch timer
        // stopped with destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
