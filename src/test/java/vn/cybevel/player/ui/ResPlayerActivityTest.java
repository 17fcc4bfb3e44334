/*
 * Tests ResPlayerActivity, which plays one entry of a ResPlayerVideo list through the stub Vitamio
 * views. Checks cover the entry that starts and a switch by radio button, saving the index and
 * position on stop, and resolving a flash page to its stream. They also cover an orientation that
 * carries over to the next start, and the timed close button and ad zone. Every test starts
 * through play, which waits until the current entry is prepared.
 */
package vn.cybevel.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import io.vov.vitamio.widget.MediaController;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import mytv.pakistan.tv.channels.online.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import vn.cybevel.player.R;
import vn.cybevel.player.model.PlayerVideo;
import vn.cybevel.player.model.ResPlayerVideo;

public class ResPlayerActivityTest extends AppTest {

    /**
     * The list name "episodes" is the same in every test, which is what lets a later
     * ResPlayerVideo of that name read back what an earlier activity saved.
     */
    private static ActivityController<ResPlayerActivity> play(int currentIndex, PlayerVideo... videos) {
        ResPlayerVideo resPlayerVideo = new ResPlayerVideo("episodes");
        resPlayerVideo.setPlayerVideos(Arrays.asList(videos));
        resPlayerVideo.setCurrentIndex(currentIndex);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResPlayerActivity.class)
                .putExtra("EXTRA_RES_PLAYER_VIDEO", resPlayerVideo);
        ActivityController<ResPlayerActivity> controller = Robolectric.buildActivity(ResPlayerActivity.class, intent).setup();
        waitUntil(() -> controller.get().findViewById(R.id.loadingView).getVisibility() == View.GONE);
        return controller;
    }

    /**
     * An empty temp file of type "mp4" is enough to count as playable under the stub player.
     */
    private static PlayerVideo readable(String title) throws Exception {
        return new PlayerVideo(title, File.createTempFile("episode", ".mp4").getPath(), "mp4", false);
    }

    @Test
    public void playsCurrentEntryAndAnotherCheckedInTheController() throws Exception {
        // Index 1 points at the readable "Part 2", so play's wait ends, even though entry 0 does
        // not exist.
        ResPlayerActivity activity = play(1, new PlayerVideo("Missing", "/no/such.mp4", "mp4", false), readable("Part 2")).get();
        ViewGroup parent = (ViewGroup) activity.findViewById(R.id.videoView).getParent();
        // The stub controller adds itself to the video view's parent, so it is that parent's last
        // child, and its only child is the radio group.
        MediaController mediaController = (MediaController) parent.getChildAt(parent.getChildCount() - 1);
        RadioGroup radioGroup = (RadioGroup) mediaController.getChildAt(0);
        // The radio button at the current index starts checked.
        assertEquals(radioGroup.getChildAt(1).getId(), radioGroup.getCheckedRadioButtonId());

        // Checking button 0 switches to the missing entry, whose failed open ends in the error
        // toast and finish.
        radioGroup.check(radioGroup.getChildAt(0).getId());
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.mytv_video_error_channel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopSavesPositionAndIndexForRetreive() throws Exception {
        ActivityController<ResPlayerActivity> controller = play(1, readable("Part 1"), readable("Part 2"));
        // Advances the main looper's clock by 5 s. The stub's position follows the uptime clock,
        // so at least 5000 ms have played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The activity pauses and then stops, in lifecycle order, and the test expects the index
        // and position to be saved by then.
        controller.pause().stop();

        ResPlayerVideo saved = new ResPlayerVideo("episodes");
        // A fresh object of the same name reads back the saved state through the application
        // context.
        saved.retreive(RuntimeEnvironment.getApplication());
        assertEquals(1, saved.getCurrentIndex());
        assertTrue(saved.getCurrentPosition() >= 5000);
    }

    @Test
    public void flashEntryPlaysTheStreamItsPageNames() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        // Both servers record into one list, so its order shows the page being fetched before the
        // stream.
        String server = serve(Map.of("/live.flv", new byte[1]), requests);
        String page = serve(Map.of("/page", ("<embed src=\"" + server + "/live.flv\">").getBytes()), requests);
        play(0, new PlayerVideo("Flash", page + "/page", "flash", false));
        // Exactly two requests are expected: the page first, then the stream named in its embed
        // src.
        assertEquals(List.of("/page", "/live.flv"), requests);
    }

    @Test
    public void reportedOrientationIsRequestedAtNextStart() throws Exception {
        ResPlayerActivity activity = play(0, readable("Part 1")).get();
        // With no orientation reported yet, the activity asks for portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The stub VideoView turns this landscape configuration into SCREEN_ORIENTATION_LANDSCAPE
        // and passes it to its listener.
        activity.findViewById(R.id.videoView).dispatchConfigurationChanged(landscape);

        // A second, new activity asks for landscape, so the reported value outlives the first
        // activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play(0, readable("Part 1")).get().getRequestedOrientation());
    }

    @Test
    public void closeButtonShowsAfter15sAndAdsLeaveAfter35s() throws Exception {
        ResPlayerActivity activity = play(0, readable("Part 1")).get();
        View closeButton = activity.findViewById(R.id.closeButton);
        // After 15 s of looper time, the close button must be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, closeButton.getVisibility());
        // A click hides both the button and the ad view at once.
        closeButton.performClick();
        assertEquals(View.GONE, closeButton.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // After 20 s more, 35 s after start, the whole ads zone is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.GONE, activity.findViewById(R.id.ads_zone).getVisibility());
    }
}
