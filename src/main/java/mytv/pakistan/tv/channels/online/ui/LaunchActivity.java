/*
 * Startup screen that shows a waiting dialog, fetches the "Config" object from Parse in the
 * background, stores the parsed result in App, and then routes by the config's production flag. In
 * production it calls the inherited init() and opens MainActivity from the onAfterInit override;
 * otherwise it opens ChannelSatelliteListActivity. Both exits dismiss the dialog and finish this
 * activity.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.content.Intent;
import android.os.Bundle;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.ParseGate;
import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.manager.DialogManager;

import vn.cybevel.player.ui.InitActivity;

public class LaunchActivity extends InitActivity {

    private DialogManager dialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialogManager = new DialogManager(this);
        dialogManager.showProgress(R.string.mytv_waiting);
        ParseQuery<ParseObject> configQuery = ParseQuery.getQuery("Config");
        // The object id is fixed, so every launch reads the same Config row, and the callback gets
        // either the object or an error.
        configQuery.getInBackground("7NkQ6z55aW", new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject parseObject, ParseException e) {
                // On error App keeps whatever config it already held, and the production check
                // below reads that one instead.
                if (e == null) {
                    App.setConfig(ParseGate.parseConfig(parseObject));
                }

                if(App.getConfig().isProduction()) {
                    init();
                }
                else {
                    openChannelSatelliteList();
                }
            }
        });
    }

    @Override
    public void onAfterInit() {
        openMainActivity();
    }

    private void openChannelSatelliteList() {
        dialogManager.dismissProgress();
        startActivity(new Intent(getApplicationContext(), ChannelSatelliteListActivity.class));
        // finish() takes this screen off the back stack, so Back from the next screen does not
        // return to it.
        finish();
    }

    private void openMainActivity() {
        dialogManager.dismissProgress();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
