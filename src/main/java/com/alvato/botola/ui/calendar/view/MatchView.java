/*
 * Contract for a content view that shows one match and its details.
 */
package com.alvato.botola.ui.calendar.view;

import com.alvato.botola.ui.view.ContentView;
import com.alvato.botola.ui.calendar.model.Match;

public interface MatchView extends ContentView {
    void showMatch(Match match);
    void showMatchDetails(Match match);
}
