// Stand-in for Crashlytics (com.crashlytics.android, not served by any registry here): there is no
// crash server, so keys, messages and exceptions are written to the log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    /**
     * This is only logged; Crashlytics itself keeps the key and attaches it to later crash
     * reports.
     */
    public static void setString(String key, String value) {
        Log.i(TAG, key + " = " + value);
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "logException called with null");
            return;
        }
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
