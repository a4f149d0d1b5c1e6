/*
 * Contract for a screen that receives ranking groups to show and then switches to its content.
 */
package com.alvato.botola.ui.classement.can.view;

import com.alvato.botola.ui.view.ContentView;
import com.alvato.botola.ui.classement.can.model.ClassementGroup;

import java.util.List;

public interface ClubCanClassementView extends ContentView {
    void showRanking(List<ClassementGroup> classementGroups);
    void showContent();
}
