/*
 * Stand-in for the StartApp ad SDK (not served): there is no ad service here, so init does nothing.
 */
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String accountId, String appId, boolean returnAds) {
    }
}
