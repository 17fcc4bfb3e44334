/*
 * Stand-in for the StartApp ad SDK's interstitial (not served): no ad is ever loaded, so it is
 * never ready and never shows.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void onPause() {
    }
}
