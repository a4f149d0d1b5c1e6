/*
 * Abstract timestamp formatter whose subclasses supply each format; only formatElapsed is
 * implemented here.
 */
package com.alvato.botola.preferences.util;

abstract public class TimeFormatter {

  public final String formatElapsed(long timestamp) {
    // Passes the current time minus the timestamp, so a timestamp in the future gives a negative
    // value.
    return formatMillis(System.currentTimeMillis() - timestamp);
  }

  abstract public String formatDate(long timestamp);

  abstract public String formatTime(long timestamp);

  abstract public String formatMillis(Long timestamp);

  abstract public int daysSince(long timestamp);

  abstract public int getMaxLength();
}
