/*
 * Immutable pair of a calendar day number and its tab label; both pager adapters build their page
 * lists from it.
 */
package com.alvato.botola.ui.calendar.adapter;

public class CalendarPage {

    private final int day;
    private final String label;

    public CalendarPage(int day, String label) {

        this.day = day;
        this.label = label;
    }

    public int getDay() {
        return day;
    }

    public String getLabel() {
        return label;
    }
}
