package com.alvato.botola.util.analytics;

/**
 * The screens' analytics calls (track*) and the events they are recorded as (log*), implemented by
 * data/firebase/FirebaseAnalyticsTracker.
 */
public interface AnalyticsTracker {

    /**
     * Sign-up and sign-out are each logged twice, once for the attempt and once on success, with
     * the same method string.
     */
    void logSignUp(String method);

    void logSignUpSuccess(String method);

    void logSignOut(String method);

    void logSignOutSuccess(String method);

    void logNavigateTo(String destination);

    void logSearch(String keywords, String from);

    void logArticleView(String page, String postId);

    void logVideoView(String videoId);

    void logCalendarItemView(String teamId, String matchId, String level);

    void logPostScore(String postId, boolean added);

    void logFanwallView(String action, String id);

    void logSelectContent(String action, String content);

    void logUnauthorizedComment(String action);

    /**
     * Takes no arguments, so nothing about the sync result is recorded.
     */
    void logOpenDrawerAfterSync();

    /** A user action (swipe, menu button) on a screen. */
    void trackEvent(String action, String screen);

    void trackRefresh(String action, String screen);

    void trackArticleView(String page, String articleId);

    /**
     * Sends only whether an image was attached, not the image.
     */
    void trackCommentSent(String userId, boolean withImage);

    void trackCommentBlocked(String userId);

    void trackSharedImageClick(String userId, String postId);

    void trackAttachmentType(String userId, String type);

    void trackLoginAttempt(String method);

    void trackAlreadyLoggedIn(String method);

    void trackLogin(String method);

    void trackLoginCancel(String method);
}
