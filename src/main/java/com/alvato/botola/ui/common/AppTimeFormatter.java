/*
 * Turns timestamps into display text using string and plural resources. Elapsed durations become
 * rough phrases from seconds up to years, match dates become today, yesterday, tomorrow, a weekday
 * or a medium date, and times use the short locale format. formatDate compares local day numbers
 * from daysSince. The Date, the Calendar and the formatters are single instances reused by every
 * call, so calls from several threads at once would interfere.
 */
package com.alvato.botola.ui.common;

import android.content.res.Resources;

import com.bh.botola.R;
import com.alvato.botola.preferences.util.TimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppTimeFormatter extends TimeFormatter {

    private final Resources resources;
    private final Date date = new Date();
    private final Calendar calendar = Calendar.getInstance();
    private final DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
    private final DateFormat timeFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT);
    private final DateFormat weekdayFormat =
            new SimpleDateFormat("EEEE", Locale.getDefault());

    public AppTimeFormatter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String formatMillis(Long millis) {
        // The division runs on longs before widening, so seconds is a whole number, and each
        // coarser unit then divides it as a double. For 10,800,000 ms this gives 10,800 s, 180 min
        // and 3 h, which reaches the hours branch with quantity 2 and count 3.
        double seconds = millis / 1000;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;

        if (seconds < 45) {
            return resources.getString(R.string.time_seconds, Math.round(seconds));
        } else if (seconds < 90) {
            // The quantity argument is 1 below two units and 2 otherwise, and it picks the
            // singular or plural form. The rounded count fills the text.
            return resources.getQuantityString(R.plurals.time_minute,
                    minutes < 2 ? 1 : 2, Math.round(minutes));
        } else if (minutes < 45) {
            return resources.getQuantityString(R.plurals.time_minute,
                    minutes < 2 ? 1 : 2, Math.round(minutes));
        } else if (minutes < 90) {
            // From 45 to 89 minutes the text is always one hour.
            return resources.getQuantityString(R.plurals.time_hour, 1, 1);
        } else if (hours < 24) {
            return resources.getQuantityString(R.plurals.time_hour,
                    hours < 2 ? 1 : 2, Math.round(hours));
        } else if (hours < 48) {
            return resources.getQuantityString(R.plurals.time_day,
                    days < 2 ? 1 : 2, Math.round(days));
        } else if (days < 30) {
            return resources.getQuantityString(R.plurals.time_day,
                    days < 2 ? 1 : 2, Math.round(days));
        } else if (days < 60) {
            // Months are days divided by 30. For example, 75 days gives 2.5, which means quantity
            // 2 and a rounded count of 3.
            return resources.getQuantityString(R.plurals.time_month,
                    (days / 30) < 2 ? 1 : 2, Math.round(days / 30));
        } else if (days < 365) {
            return resources.getQuantityString(R.plurals.time_month,
                    (days / 30) < 2 ? 1 : 2, Math.round(days / 30));
        } else {
            return resources.getQuantityString(R.plurals.time_year,
                    years < 2 ? 1 : 2, Math.round(years));
        }
    }

    @Override
    public String formatDate(long date) {
        String output;

        // A non-positive value means the match date is unset.
        if (date <= 0) {
            output = resources.getString(R.string.calendar_match_date_not_defined);
        } else {
            // Day numbers (days since the epoch, local time) of today and of the match day.
            int today = daysSince(System.currentTimeMillis());
            int matchDay = daysSince(date);
            // For a match three days ahead, the first difference is 3 and the second is -3, so the
            // weekday branch is taken. Two or more days past, or seven or more ahead, falls
            // through to the medium date.
            int differenceBetweenTodayAndMatchDay = matchDay - today;
            int differenceBetweenMatchDayAndToday = today - matchDay;

            if (today == matchDay) {
                output = resources.getString(R.string.calendar_match_date_today);
            } else if (differenceBetweenMatchDayAndToday == 1) {
                output = resources.getString(R.string.calendar_match_date_yesterday);
            } else if (differenceBetweenTodayAndMatchDay == 1) {
                output = resources.getString(R.string.calendar_match_date_tomorrow);
            } else if (differenceBetweenTodayAndMatchDay > 1
                    && differenceBetweenTodayAndMatchDay < 7 ) {
                this.date.setTime(date);
                output = weekdayFormat.format(this.date);
            } else {
                this.date.setTime(date);
                output = dateFormat.format(this.date);
            }
        }

        return output;
    }

    @Override
    public String formatTime(long time) {
        String output;

        if (time <= 0) {
            output = resources.getString(R.string.calendar_match_date_hour_note_defined);
        } else {
            date.setTime(time);
            output = timeFormat.format(date);
        }

        return output;
    }

    @Override
    public int daysSince(long time) {
        calendar.setTimeInMillis(time);
        // Adding the zone offset at that instant before dividing by a day's milliseconds counts
        // local days. For example, at UTC+1 a time of 23:30 UTC is 00:30 local and falls on the
        // next day number.
        return (int) ((time + calendar.getTimeZone().getOffset(time)) / (24L * 60 * 60 * 1000));
    }

    @Override
    public int getMaxLength() {
        // Returns today's local day number.
        return daysSince(System.currentTimeMillis());
    }
}
