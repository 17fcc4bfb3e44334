/*
 * Main screen with a sliding side menu of channel groups next to a fragment area that lists the
 * chosen group's channels, plus an options menu and ad handling. onCreate starts the StartApp SDK,
 * shows the Pakistan menu, builds the sliding layout, picks one ad network from the config and
 * starts the config refresh timer. A single Handler runs two self-repeating timers: message 0
 * reloads interstitial ads every 30 minutes and message 1 refetches the Parse config every 3
 * hours, and onDestroy clears both. onResume shows a ready ad or else the app-rate prompt, and
 * Back depends on the config's banned flag.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.Menu;
import mytv.pakistan.tv.channels.online.ParseGate;
import mytv.pakistan.tv.channels.online.R;

import vn.cybevel.common.apprate.AppRate;
import vn.cybevel.common.menu.AppAction;
import vn.cybevel.common.utils.ImageUtils;

public class MainActivity extends SlidingFragmentActivity {

    private RelativeLayout adsZone;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private Menu currentMenu;
    private StartAppAd startAppAd;
    private Banner banner;

    /**
     * This inner Handler keeps a reference to the activity while messages are queued, so onDestroy
     * removes every pending message and neither loop outlives the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only ads not yet loaded are requested again, and a loaded interstitial waits for
                // onResume to show it; 30 * 60 * 1000 is 1,800,000 ms, or 30 minutes.
                case 0:
                    if (interstitialAd != null && !interstitialAd.isLoaded()) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest);
                    }

                    if (startAppAd != null && !startAppAd.isReady()) {
                        startAppAd.loadAd();
                    }
                    // Send loop
                    sendEmptyMessageDelayed(0, 30 * 60 * 1000);
                    break;

                // Refetches the same Config object as LaunchActivity and replaces App's config
                // only on success; 3 * 60 * 60 * 1000 is 10,800,000 ms, or 3 hours, which still
                // fits in an int.
                case 1:
                    ParseQuery<ParseObject> configQuery = ParseQuery.getQuery("Config");
                    configQuery.getInBackground("7NkQ6z55aW", new GetCallback<ParseObject>() {
                        @Override
                        public void done(ParseObject parseObject, ParseException e) {
                            if (e == null) {
                                App.setConfig(ParseGate.parseConfig(parseObject));
                            }
                        }
                    });

                    // Send loop
                    sendEmptyMessageDelayed(1, 3 * 60 * 60 * 1000);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any StartApp Banner or StartAppAd is created in setupAds.
        StartAppSDK.init(this, getString(R.string.mytv_startapp_account_id), getString(R.string.mytv_startapp_app_id), true);

        // The Pakistan menu is the group shown when the screen first opens.
        showMenu(Menu.createPakistanMenu());
        setupSlidingMenu();
        setupAds();
        scheduleChannelRefresh();
    }

    /**
     * Both the content view and the behind view are set before the sliding menu is configured, and
     * MenuListFragment is then placed in the behind view's menu_left container.
     */
    private void setupSlidingMenu() {
        setContentView(R.layout.a_main);
        setBehindContentView(R.layout.f_menu_left);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.menu_left, new MenuListFragment());
        ft.commit();

        // Enabling home as up makes the home button deliver android.R.id.home to
        // onOptionsItemSelected, which toggles the side menu.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SlidingMenu sm = getSlidingMenu();
        sm.setShadowWidthRes(R.dimen.shadow_width);
        sm.setShadowDrawable(R.drawable.mytv_shadow);
        sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        sm.setFadeDegree(0.35f);
        // The touch mode is passed as a raw number; keep it unchanged unless the library constant
        // is checked.
        sm.setTouchModeAbove(1);
        setSlidingActionBarEnabled(false);
    }

    /**
     * Called at start and by MenuListFragment on each item click; currentMenu is set before the
     * fragment is replaced, so getCurrentMenu already returns the new menu.
     * commitAllowingStateLoss lets the swap go through even after the activity state was saved,
     * and toggle() opens or closes the side menu.
     */
    public void showMenu(Menu menu) {
        this.currentMenu = menu;
        ChannelListFragment listFragment = new ChannelListFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_fragment, listFragment);
        fragmentTransaction.commitAllowingStateLoss();
        getSlidingMenu().toggle();
        setTitle(menu.getTitle());
    }

    public Menu getCurrentMenu() {
        return this.currentMenu;
    }

    /**
     * Item ids 1 to 4 must match the cases in onOptionsItemSelected; all items share order 0, so
     * they appear in the order added: rate, share, more, mail.
     */
    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
        try {
            menu.add(0, 1, 0, R.string.menu_rate_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 3, 0, R.string.menu_share_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 2, 0, R.string.menu_more_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 4, 0, R.string.menu_send_mail).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Store links are built from the package and publisher names in the current App config, so
     * they follow any config refresh.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1: // Rate app
                AppAction.rateApp(this, "market://details?id=" + App.getConfig().getPackageName());
                break;

            case 2: // More apps
                AppAction.openMoreApps(this, "market://search?q=pub:" + App.getConfig().getPublisherName());
                break;

            case 3: // Share app
                AppAction.shareApp(this, "http://play.google.com/store/apps/details?id=" + App.getConfig().getPackageName());
                break;

            case 4: // Send mail
                AppAction.sendMail(this, getString(R.string.app_support_mail));
                break;

            // Opens or closes the sliding side menu.
            case android.R.id.home:
                toggle();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only one network is set up: the AdMob banner and interstitial unless the config marks AdMob
     * as banned, otherwise a StartApp banner and a StartApp ad.
     */
    private void setupAds() {
        adsZone = (RelativeLayout) findViewById(R.id.ads_zone);

        if (!App.getConfig().isAdmobBanned()) {
            setupAdMob();
        }
        else {
            setupBannerAds();
        }
    }

    private void setupAdMob() {

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setVisibility(View.VISIBLE);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.mytv_admob_fullscreen_id));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        // Starts the 30-minute loop of message 0; only one of setupAdMob and setupStartAppAd runs,
        // so only one such loop is started.
        handler.sendEmptyMessageDelayed(0, 30 * 60 * 1000);
    }

    private void setupBannerAds() {

        setupBanner();
        setupStartAppAd();
    }

    /**
     * The banner wraps its width, takes 50 passed through ImageUtils.getDisplayDp as its height,
     * and is centred horizontally in ads_zone.
     */
    private void setupBanner() {
        banner = new Banner(this);

        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ImageUtils.getDisplayDp(this, 50));
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        banner.setLayoutParams(bannerParameters);
        adsZone.addView(banner);
    }

    private void setupStartAppAd() {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        handler.sendEmptyMessageDelayed(0, 30 * 60 * 1000);
    }

    private void scheduleChannelRefresh() {
        handler.sendEmptyMessageDelayed(1, 3 * 60 * 60 * 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }

        if (startAppAd != null) {
            startAppAd.onPause();
        }
    }

    /**
     * Each time the screen comes to the front at most one prompt appears: a loaded AdMob
     * interstitial first, else a ready StartApp ad, else the app-rate dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        // Show ads
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd();
            // Once the reference is dropped, later resumes, onPause and the reload loop all skip
            // StartApp because they check for null, so its ad shows at most once per activity.
            startAppAd = null;
        } else {
            AppRate appRate = new AppRate(this);
            appRate.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every queued message and callback, which stops both loop messages, 0
        // and 1.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * When the config marks the app as banned, the default Back handling is skipped and the store
     * page opens instead; otherwise confirmExit gets a runnable that opens the publisher's app
     * search.
     */
    @Override
    public void onBackPressed() {
        if (App.getConfig().isBanned()) {
            AppAction.redirectToStore(this, "market://details?id=" + App.getConfig().getPackageName());
        } else {
            AppAction.confirmExit(this, new Runnable() {
                @Override
                public void run() {
                    AppAction.openMoreApps(MainActivity.this, "market://search?q=pub:"
                            + App.getConfig().getPublisherName());
                }
            });
        }
    }
}
