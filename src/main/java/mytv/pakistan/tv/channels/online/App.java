package mytv.pakistan.tv.channels.online;

import android.app.Application;

import com.parse.Parse;

import mytv.pakistan.tv.channels.online.model.Config;

/**
 * Holds the current Config for every screen and connects Parse to the backend named in
 * res/values. The default Config stays until a fetch of the remote one succeeds.
 */
public class App extends Application {

    private static Config config = new Config();

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
    }

    public static Config getConfig() {
        return config;
    }

    public static void setConfig(Config config) {
        App.config = config;
    }
}
