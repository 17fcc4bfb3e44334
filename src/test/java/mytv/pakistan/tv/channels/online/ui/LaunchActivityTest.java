/*
 * Tests which screen LaunchActivity opens after it fetches the Config. The production flag picks
 * MainActivity; otherwise the satellite list opens, which also happens when the fetch fails and
 * the default Config stays.
 */
package mytv.pakistan.tv.channels.online.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.parse.ParseTesting;

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchActivityTest extends AppTest {

    /**
     * LaunchActivity finishes once it has started its next screen, so waiting for that and reading
     * the started intent gives the screen's class name.
     */
    private static String openedScreen() {
        Activity activity = Robolectric.setupActivity(LaunchActivity.class);
        waitUntil(() -> activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void productionConfigOpensMainAfterInit() {
        assertEquals(MainActivity.class.getName(), openedScreen());
        assertEquals("mytv.pakistan.tv.channels.online", App.getConfig().getPackageName());
    }

    @Test
    public void otherConfigOpensSatelliteList() throws Exception {
        putConfig("{\"isProduction\": false}");
        try {
            assertEquals(ChannelSatelliteListActivity.class.getName(), openedScreen());
        } finally {
            putConfig("{\"isProduction\": true}");
        }
    }

    @Test
    public void failedFetchKeepsDefaultConfigAndOpensSatelliteList() {
        ParseTesting.pointAt(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/parse/");
        assertEquals(ChannelSatelliteListActivity.class.getName(), openedScreen());
        assertFalse(App.getConfig().isProduction());
    }
}
