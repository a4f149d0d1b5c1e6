/*
 * Turns the app's analytics calls into Firebase Analytics events, each sent through the one
 * FirebaseAnalytics instance given to the constructor. A log method fills a new Bundle with string
 * parameters under the key constants below and sends it with a fixed event name. Several log
 * methods share the view_item event and differ only by their item_category value. The track
 * methods have no logic of their own and forward to a log method, sometimes reordering arguments.
 * The caller supplies the event name only in logNavigateTo, trackEvent and trackRefresh, which
 * goes through trackEvent.
 */
package com.alvato.botola.data.firebase;

import android.os.Bundle;

import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsTracker implements AnalyticsTracker {

    //User Authentication
    private static final String EVENT_USER_SIGNUP = "sign_up";
    private static final String EVENT_USER_SIGNUP_SUCCESS = "sing_up_success";
    private static final String EVENT_USER_SIGNOUT = "sing_out";
    private static final String EVENT_USER_SIGNOUT_SUCCESS = "sing_out_success";

    //Select Content
    private static final String EVENT_SEARCH_ARTICLE = "search";

    private static final String EVENT_POST_SCORE = "post_score";

    private static final String EVENT_SELECT_CONTENT = "select_content";
    private static final String EVENT_VIEW_ITEM = "view_item";

    //Popup
    private static final String EVENT_OPEN_DRAWER_AFTER_SYNC = "open_drower_after_sync";

    //Info
    private static final String EVENT_COMMENT_UNAUTHORIZED = "user_unauthorized_to_comment";


    //Keys
    private static final String KEY_ITEM_ID = "item_id";
    private static final String KEY_ITEM_LOCATION_ID = "item_location_id";
    private static final String KEY_LEVEL_CLASSEMENT = "level";
    private static final String KEY_ITEM_CATEGORY = "item_category";
    private static final String KEY_CONTENT_TYPE = "content_type";
    /**
     * Carries different data per event: the action string in several events, but the post id in
     * post_score.
     */
    private static final String KEY_ITEM_ACTION = "cp1";

    private static final String KEY_METHOD = "sign_up_method";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_ORIGIN = "origin";

    //Constants (values)
    private static final String CATEGORY_NEWS = "category_news";
    private static final String CATEGORY_FANWALL = "category_fanwall";
    private static final String CATEGORY_VIDEO = "category_video";
    private static final String CATEGORY_CALENDAR = "category_calendar";

    private static final String CONTENT_TYPE_IMAGE = "content_type_image";

    /**
     * Used by every method here; the constructor stores it unchecked.
     */
    private final FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logSignUp(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_METHOD, method);
        analytics.logEvent(EVENT_USER_SIGNUP, bundle);
    }

    @Override
    public void logSignUpSuccess(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_METHOD, method);
        analytics.logEvent(EVENT_USER_SIGNUP_SUCCESS, bundle);
    }

    @Override
    public void logSignOut(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_METHOD, method);
        analytics.logEvent(EVENT_USER_SIGNOUT, bundle);
    }

    @Override
    public void logSignOutSuccess(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_METHOD, method);
        analytics.logEvent(EVENT_USER_SIGNOUT_SUCCESS, bundle);
    }

    @Override
    public void logNavigateTo(String destination) {
        // Builds the event name from the argument, so "home" becomes "navigate_to_home";
        // Bundle.EMPTY sends the event with no parameters.
        analytics.logEvent("navigate_to_" + destination, Bundle.EMPTY);
    }

    @Override
    public void logSearch(String keywords, String from) {
        Bundle bundle = new Bundle();
        // The search keywords go under the origin key, and the calling screen goes under location.
        bundle.putString(KEY_ORIGIN, keywords);
        bundle.putString(KEY_LOCATION, from);
        analytics.logEvent(EVENT_SEARCH_ARTICLE, bundle);
    }

    @Override
    public void logArticleView(String page, String postId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_ID, postId);
        bundle.putString(KEY_ORIGIN, page);
        // The fixed category keeps article views apart from the video, calendar and fanwall events
        // that share view_item.
        bundle.putString(KEY_ITEM_CATEGORY, CATEGORY_NEWS);
        analytics.logEvent(EVENT_VIEW_ITEM, bundle);
    }

    @Override
    public void logVideoView(String videoId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_ID, videoId);
        bundle.putString(KEY_ITEM_CATEGORY, CATEGORY_VIDEO);
        analytics.logEvent(EVENT_VIEW_ITEM, bundle);
    }

    @Override
    public void logCalendarItemView(String teamId, String matchId, String level) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_LOCATION_ID, teamId);
        bundle.putString(KEY_ITEM_ID, matchId);
        // The team id goes under item_location_id and the level under "level", so calendar events
        // carry four parameters.
        bundle.putString(KEY_LEVEL_CLASSEMENT, level);
        bundle.putString(KEY_ITEM_CATEGORY, CATEGORY_CALENDAR);
        analytics.logEvent(EVENT_VIEW_ITEM, bundle);
    }

    @Override
    public void logPostScore(String postId, boolean added) {
        Bundle bundle = new Bundle();
        // The boolean is sent as the text "true" or "false" under content_type, and the post id
        // goes under cp1.
        bundle.putString(KEY_CONTENT_TYPE, String.valueOf(added));
        bundle.putString(KEY_ITEM_ACTION, postId);
        analytics.logEvent(EVENT_POST_SCORE, bundle);
    }

    @Override
    public void logFanwallView(String action, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_ACTION, action);
        bundle.putString(KEY_ITEM_ID, id);
        bundle.putString(KEY_ITEM_CATEGORY, CATEGORY_FANWALL);
        analytics.logEvent(EVENT_VIEW_ITEM, bundle);
    }

    @Override
    public void logSelectContent(String action, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_ACTION, action);
        bundle.putString(KEY_SOURCE, content);
        bundle.putString(KEY_CONTENT_TYPE, CONTENT_TYPE_IMAGE);
        analytics.logEvent(EVENT_SELECT_CONTENT, bundle);
    }

    @Override
    public void logUnauthorizedComment(String action) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_ACTION, action);
        analytics.logEvent(EVENT_COMMENT_UNAUTHORIZED, bundle);
    }

    @Override
    public void logOpenDrawerAfterSync() {
        analytics.logEvent(EVENT_OPEN_DRAWER_AFTER_SYNC, Bundle.EMPTY);
    }

    @Override
    public void trackEvent(String action, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LOCATION, screen);
        // The action string is used as-is for the event name, and only the screen is sent as a
        // parameter.
        analytics.logEvent(action, bundle);
    }

    @Override
    public void trackRefresh(String action, String screen) {
        // Sends the same event as trackEvent, so a refresh cannot be told apart from other tracked
        // actions with the same name.
        trackEvent(action, screen);
    }

    @Override
    public void trackArticleView(String page, String articleId) {
        logArticleView(page, articleId);
    }

    @Override
    public void trackCommentSent(String userId, boolean withImage) {
        // The user id lands under cp1, and withImage becomes content_type "true" or "false" in a
        // post_score event.
        logPostScore(userId, withImage);
    }

    @Override
    public void trackCommentBlocked(String userId) {
        logUnauthorizedComment(userId);
    }

    @Override
    public void trackSharedImageClick(String userId, String postId) {
        // The user id goes under cp1 and the post id under source, with content_type fixed to the
        // image constant.
        logSelectContent(userId, postId);
    }

    @Override
    public void trackAttachmentType(String userId, String type) {
        // The arguments swap places: the attachment type fills the action key cp1, and the user id
        // fills item_id under the fanwall category.
        logFanwallView(type, userId);
    }

    @Override
    public void trackLoginAttempt(String method) {
        // A login attempt is recorded as the sign_up event, with the method as its parameter.
        logSignUp(method);
    }

    /** The login button of a logged-in user logs out. */
    @Override
    public void trackAlreadyLoggedIn(String method) {
        logSignOut(method);
    }

    @Override
    public void trackLogin(String method) {
        // A completed login is recorded as the sign-up success event.
        logSignUpSuccess(method);
    }

    /** A cancelled login signs the user out. */
    @Override
    public void trackLoginCancel(String method) {
        logSignOutSuccess(method);
    }
}
