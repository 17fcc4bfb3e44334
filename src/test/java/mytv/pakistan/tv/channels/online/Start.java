package mytv.pakistan.tv.channels.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import mytv.pakistan.tv.channels.online.ui.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in Robolectric as a person would: LaunchActivity against the running backend,
 * then the screen it opens, whose title and rows it prints. README's start command runs it; the
 * test run leaves it out.
 */
public class Start extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity launch = Robolectric.setupActivity(LaunchActivity.class);
        waitUntil(launch::isFinishing);
        Intent intent = shadowOf(launch).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("\n" + activity.getTitle());
        for (String row : rows((ListView) activity.findViewById(R.id.channel_listview))) {
            System.out.println("  " + row);
        }
    }
}
