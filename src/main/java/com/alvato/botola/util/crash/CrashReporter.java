package com.alvato.botola.util.crash;

import android.content.Context;

/**
 * init is expected to run before reportException is called.
 */
public interface CrashReporter {

    void init(Context context);

    void reportException(String message, Throwable throwable);
}
