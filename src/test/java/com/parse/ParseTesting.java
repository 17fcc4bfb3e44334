package com.parse;

import android.content.Context;

import java.lang.reflect.Field;

import mytv.pakistan.tv.channels.online.R;

/**
 * Reaches Parse's package-private reset and retry delay, and its private lock, so a test can start
 * over or point the app at another server.
 */
public class ParseTesting {

    private static final Object MUTEX;

    static {
        try {
            Field mutex = Parse.class.getDeclaredField("MUTEX");
            mutex.setAccessible(true);
            MUTEX = mutex.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Drops the eventually queue (under Robolectric it has no connectivity notifier, so its
     * onDestroy would throw), then destroys Parse. Both hold Parse's lock, which initialize's
     * background thread holds while it builds the queue: a queue being built is stored before it
     * is dropped, and none is stored between the drop and destroy.
     */
    public static void reset() {
        synchronized (MUTEX) {
            Parse.eventuallyQueue = null;
            Parse.destroy();
        }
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
