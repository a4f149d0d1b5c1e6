/*
 * Sends crash reports through Crashlytics. init registers Crashlytics with Fabric and sets two
 * custom keys, and the static Crashlytics calls in reportException rely on that setup.
 */
package com.alvato.botola.core.analytics;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class AnalyticsImpl implements Analytics {

    @Override
    public void init(Context context) {
        Fabric.with(context, new Crashlytics());
        Crashlytics.setString("Flavor", "");
        Crashlytics.setString("Version", "4.3.3");
    }

    @Override
    public void reportException(String message, Throwable t) {
        // The message goes into the crash log first, so it is attached to the exception recorded
        // on the next line.
        Crashlytics.log(message);
        Crashlytics.logException(t);
    }
}
