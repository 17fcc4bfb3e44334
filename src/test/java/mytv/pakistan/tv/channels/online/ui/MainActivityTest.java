package mytv.pakistan.tv.channels.online.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import mytv.pakistan.tv.channels.online.AppTest;
import mytv.pakistan.tv.channels.online.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void listsChannels() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.channel_listview);
        waitUntil(() -> list.getAdapter() != null);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("ROW " + ((TextView) list.getChildAt(i)).getText());
        System.out.println("TITLE " + activity.getTitle() + " drawer " + activity.getSlidingMenu().getVisibility() + " dialog " + ShadowDialog.getLatestDialog());
        ListView menus = (ListView) activity.findViewById(R.id.menu_listview);
        shadowOf(menus).populateItems();
        System.out.println("MENUS " + menus.getChildCount());
    }
}
