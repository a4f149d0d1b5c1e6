/*
 * Contract for the standings screen: on top of ContentView, it stops the refresh indicator and
 * shows club or striker standings lists.
 */
package com.alvato.botola.ui.classement.view;

import com.alvato.botola.ui.classement.model.ClubStanding;
import com.alvato.botola.ui.classement.model.StrikerStanding;

import com.alvato.botola.ui.view.ContentView;

import java.util.List;

public interface ClassementView extends ContentView {

    void stopRefreshing();

    void showClubs(List<ClubStanding> standings);

    void showStrikers(List<StrikerStanding> standings);

}
