/*
 * Contract for a content view that shows a list of match days and can refresh.
 */
package com.alvato.botola.ui.calendar.view;

import com.alvato.botola.ui.view.ContentView;
import com.alvato.botola.ui.calendar.model.MatchDay;

import java.util.List;

public interface CalendarView extends ContentView {
    void showDays(List<MatchDay> days);
    void refresh();
}
