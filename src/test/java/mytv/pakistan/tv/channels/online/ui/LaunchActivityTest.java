package mytv.pakistan.tv.channels.online.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import mytv.pakistan.tv.channels.online.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchActivityTest extends AppTest {

    private String nextActivity(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void productionConfigOpensMainAfterInit() {
        Activity activity = Robolectric.setupActivity(LaunchActivity.class);
        assertEquals(MainActivity.class.getName(), nextActivity(activity));
    }
}
