package com.parse;

import android.content.Context;

import mytv.pakistan.tv.channels.online.R;

/**
 * Reaches Parse's package-private reset and retry delay, so a test can start over or point the
 * app at another server.
 */
public class ParseTesting {

    public static void reset() {
        Parse.eventuallyQueue = null;
        Parse.destroy();
    }

    /** Points Parse at server; requests that fail there are retried after 1 ms, not seconds. */
    public static void pointAt(Context context, String server) {
        reset();
        ParseRequest.setDefaultInitialRetryDelay(1);
        Parse.initialize(new Parse.Configuration.Builder(context)
                .applicationId(context.getString(R.string.parse_application_id))
                .clientKey(context.getString(R.string.parse_client_key))
                .server(server)
                .build());
    }
}
