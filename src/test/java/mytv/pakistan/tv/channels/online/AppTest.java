package mytv.pakistan.tv.channels.online;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.parse.ParseTesting;

import java.util.function.BooleanSupplier;

import mytv.pakistan.tv.channels.online.model.Config;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: each runs against the Parse backend of parse/start.sh, and each starts with
 * a new App, so Parse and the Config are reset after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetApp() {
        ParseTesting.reset();
        App.setConfig(new Config());
    }

    /** Runs the main looper until the condition holds, as background work posts back to it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
