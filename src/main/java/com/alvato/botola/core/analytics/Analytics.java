/*
 * Crash-reporting contract: initialise once with a Context, then report exceptions with a message.
 */
package com.alvato.botola.core.analytics;

import android.content.Context;

public interface Analytics {

    void init(Context context);

    void reportException(String message, Throwable throwable);
}
