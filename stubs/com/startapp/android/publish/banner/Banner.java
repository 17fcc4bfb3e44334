/*
 * Stand-in for the StartApp ad SDK's banner (not served): an empty view where the banner would be.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }
}
