/*
 * Checks the app's TimeFormatter, taken from the application's component, on times relative to
 * now. Now, one day ahead and one day back get French day words. A time a year back gets the
 * default medium date format, and 0 gets the undefined-date text.
 */
package com.alvato.botola.ui.common;

import static org.junit.Assert.assertEquals;

import com.alvato.botola.BotolaApplication;
import com.alvato.botola.preferences.util.TimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AppTimeFormatterTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. Being long, it keeps 365 * DAY
     * (31,536,000,000) from overflowing int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void matchDatesAreNamedFromTheirDistanceToTodayNotTheirDayOfYear() {
        // The formatter comes from the running application's component, so it is the instance the
        // screens use.
        TimeFormatter formatter = BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().timeFormatter();
        long now = System.currentTimeMillis();
        assertEquals("Aujourd'hui", formatter.formatDate(now));
        assertEquals("Demain", formatter.formatDate(now + DAY));
        assertEquals("Hier", formatter.formatDate(now - DAY));
        // A year ago falls on (about) today's day of the year: it is a date, not "today" or "yesterday".
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(now - 365 * DAY)),
                formatter.formatDate(now - 365 * DAY));
        // 0 ms counts as no date at all, not as a day long past.
        assertEquals("Date non définie", formatter.formatDate(0));
    }
}
