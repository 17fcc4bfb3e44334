/*
 * Stand-in for the Vitamio player library (not served): it has no native decoders to load here.
 */
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {

    public static void initialize(Context context) {
    }
}
