/*
 * Host screen for the satellite channel list. It sets the layout, starts the banner and
 * interstitial ads, schedules timers and places a ChannelSatelliteListFragment into
 * R.id.main_fragment. One Handler runs two self-repeating messages: 0 reloads the interstitial
 * every 30 minutes if none is loaded, and 1 refetches Config from Parse every 3 hours. The options
 * menu and back press build store links from App.getConfig(). onResume shows the interstitial
 * whenever one is loaded.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.Menu;
import mytv.pakistan.tv.channels.online.ParseGate;
import mytv.pakistan.tv.channels.online.R;

import vn.cybevel.common.menu.AppAction;

public class ChannelSatelliteListActivity extends SherlockFragmentActivity {
    private AdView adView;
    private InterstitialAd fullscreenAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_channel_satellite_list);

        initAds();
        scheduleConfigFetch();

        ChannelSatelliteListFragment fragment = new ChannelSatelliteListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_fragment, fragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved; the
        // trade-off is that the change can be lost on restore.
        transaction.commitAllowingStateLoss();

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The fragment takes its query from this menu in onCreateView.
     */
    public Menu getAppMenu() {
        return Menu.createPakistanSatelliteMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
        try {
            // Item ids 1 to 4 set here are the ones matched in onOptionsItemSelected.
            menu.add(0, 1, 0, R.string.menu_rate_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 3, 0, R.string.menu_share_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 2, 0, R.string.menu_more_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 4, 0, R.string.menu_send_mail).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                AppAction.rateApp(this, "market://details?id=" + App.getConfig().getPackageName());
                break;
            case 2:
                AppAction.openMoreApps(this, "market://search?q=pub:" + App.getConfig().getPublisherName());
                break;
            case 3:
                AppAction.shareApp(this, "http://play.google.com/store/apps/details?id=" + App.getConfig().getPackageName());
                break;
            case 4:
                AppAction.sendMail(this, getString(R.string.app_support_mail));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initAds() {
        setupAds();
    }

    private void setupAds() {
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
                .build());
        adView.setVisibility(View.VISIBLE);

        fullscreenAd = new InterstitialAd(this);
        fullscreenAd.setAdUnitId(getString(R.string.mytv_admob_fullscreen_id));
        fullscreenAd.loadAd(new AdRequest.Builder().build());

        // The first interstitial check runs after 1800000 ms, which is 30 minutes.
        handler.sendEmptyMessageDelayed(0, 1800000);
    }

    private void scheduleConfigFetch() {
        // The first config refresh runs after 10800000 ms, which is 3 hours; no fetch happens at
        // creation.
        handler.sendEmptyMessageDelayed(1, 10800000);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    if (fullscreenAd != null) {
                        // The interstitial is reloaded only when none is ready, so a loaded ad
                        // waiting for the next resume is kept.
                        if (!fullscreenAd.isLoaded()) {
                            fullscreenAd.loadAd(new AdRequest.Builder().build());
                        }
                    }

                    sendEmptyMessageDelayed(0, 1800000);
                    break;
                }
                case 1: {
                    // On error the existing config stays in place.
                    ParseQuery.getQuery("Config").getInBackground("7NkQ6z55aW", new GetCallback<ParseObject>() {
                        @Override
                        public void done(ParseObject parseObject, ParseException e) {
                            if (e == null) {
                                App.setConfig(ParseGate.parseConfig(parseObject));
                            }
                        }
                    });

                    // Rescheduled whatever the fetch result, keeping the 3-hour chain going.
                    sendEmptyMessageDelayed(1, 10800000);
                    break;
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (fullscreenAd != null) {
            // Shown on each resume while an ad is loaded.
            if (fullscreenAd.isLoaded()) {
                fullscreenAd.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages for both timers so no ad reload or config fetch runs after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // A banned config shows a banned notice with the store link instead of the exit prompt;
        // otherwise the exit confirmation gets a Runnable that opens the publisher's other apps.
        if (App.getConfig().isBanned()) {
            AppAction.showBanned(this, "market://details?id=" + App.getConfig().getPackageName());
        } else {
            AppAction.confirmExit(this, new Runnable() {
                @Override
                public void run() {
                    AppAction.openMoreApps(ChannelSatelliteListActivity.this, "market://search?q=pub:" + App.getConfig().getPublisherName());
                }
            });
        }
    }
}
