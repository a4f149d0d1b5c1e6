/*
 * A Logger.Tree that keeps only WARN and higher priorities. Each kept entry is sent to the crash
 * reporter and then written to the Android log. Assert-priority entries go through Log.wtf, and
 * all others go through Log.println. Entries arriving from Tree.prepareLog always have a non-null
 * message, because prepareLog drops or fills empty ones.
 */
package com.alvato.botola.core.logging;

import android.util.Log;

import com.alvato.botola.core.analytics.Analytics;
import com.alvato.botola.util.log.Logger;

public class LogHandler extends Logger.Tree {

    private final Analytics crashReporter;

    public LogHandler(Analytics reporter) {
        this.crashReporter = reporter;
    }

    @Override
    protected boolean isLoggable(int priority) {
        // VERBOSE, DEBUG and INFO are dropped, and every other priority passes, including WARN,
        // ERROR and ASSERT.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return false;
        }
        return true;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (!isLoggable(priority)) return;

        // The entry is reported even when t is null, and its message already contains the stack
        // trace appended by prepareLog.
        crashReporter.reportException(message, t);

        if (message.length() < 4000) {
            if (priority == Log.ASSERT) {
                android.util.Log.wtf(tag, message);
            } else {
                android.util.Log.println(priority, tag, message);
            }
            return;
        }

        // Long messages are written in pieces of at most 4000 characters, split at line breaks.
        int i = 0;
        int length = message.length();
        while (i < length) {
            int newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            // Example: a 9000-character line, then '\n' and "ok", is printed as characters 0 to
            // 4000, 4000 to 8000, 8000 to 9000, then "ok". A blank line is printed as an empty
            // piece.
            do {
                int end = Math.min(newline, i + 4000);
                String part = message.substring(i, end);
                if (priority == Log.ASSERT) {
                    android.util.Log.wtf(tag, part);
                } else {
                    android.util.Log.println(priority, tag, part);
                }
                i = end;
            } while (i < newline);
            // Steps past the '\n' itself, so the newline is never printed and the next search
            // starts after it.
            i++;
        }
    }
}
