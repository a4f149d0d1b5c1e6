/*
 * Declares the calls a fan wall screen accepts: its own user id, a full list or one more page of
 * posts, and progress, empty, error, offline and sending states.
 */
package com.alvato.botola.ui.fanwall.view;

import com.alvato.botola.ui.view.ContentView;
import com.alvato.botola.ui.fanwall.model.FanwallPost;

import java.util.List;

public interface FanwallView extends ContentView {
    void updateSelfId(long userId);

    void showComments(List<FanwallPost> posts);

    void showCommentsPage(List<FanwallPost> posts, boolean before);

    void showProgress();

    void hideProgress();

    void showEmptyState();

    void showError();

    void onRefresh();

    void showNoConnection();

    void showSendingComment();
}
