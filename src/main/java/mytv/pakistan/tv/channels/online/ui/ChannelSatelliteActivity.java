/*
 * Shows one ChannelSatellite's details with a banner ad. onCreate loads the ad, then reads the
 * satellite from the "EXTRA_CHANNEL_SATELLITE" extra. It fills twelve of the satellite's values
 * into a string resource, renders the result as HTML and hides the action bar. The banner follows
 * the activity's pause, resume and destroy.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.ChannelSatellite;

public class ChannelSatelliteActivity extends SherlockActivity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_channel_satellite);

        initAd();
        showInfo();
    }

    private void showInfo() {
        // The key must match the one ChannelSatelliteListFragment uses, and the extra must be
        // present, since its getters are called straight away.
        final ChannelSatellite satellite = (ChannelSatellite) getIntent().getSerializableExtra("EXTRA_CHANNEL_SATELLITE");

        TextView satelliteInfo = (TextView) findViewById(R.id.channel_satellite_info);
        // The arguments fill the resource's format placeholders in this order: title, satellite,
        // position, beam, EIRP, frequency, system, SR-FEC, encryption, packages, language, source.
        // Html.fromHtml turns the markup into styled text.
        satelliteInfo.setText(Html.fromHtml(
                getString(R.string.channel_satellite_info_text,
                        satellite.getTitle(),
                        satellite.getSatellite(),
                        satellite.getPosition(),
                        satellite.getBeam(),
                        satellite.getEirp(),
                        satellite.getFrequency(),
                        satellite.getSystem(),
                        satellite.getSrfec(),
                        satellite.getEncryption(),
                        satellite.getPackages(),
                        satellite.getLang(),
                        satellite.getSource())));

        getSupportActionBar().hide();
    }

    private void initAd() {
        // The layout must contain R.id.adView; the lifecycle methods below only act on it once it
        // is set here.
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
                .build());
        adView.setVisibility(View.VISIBLE);
    }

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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
