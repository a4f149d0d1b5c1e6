/*
 * Contract for a tracker that logs messages at info, warning, error, debug, verbose, fatal and wtf
 * levels, several with tagged variants. It also covers view events, a named boolean flag and
 * reset.
 */
package com.alvato.botola.util.crash;

public interface AnalyticsTracker {

    void logInfo(String msg);
    void logInfoTagged(String tag, String msg);
    void logEvent(String view, String type, String id);
    void logError(String msg);
    void logErrorTagged(String tag, String msg);
    void logFatal(String msg);
    void logWarning(String msg);
    void logWarningTagged(String tag, String msg);
    void logDebug(String msg);
    void logDebugTagged(String tag, String msg);
    void logVerbose(String msg);
    void logWtf(String msg);
    void setFlag(String value, boolean property);
    void reset();
}
