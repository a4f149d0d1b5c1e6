/*
 * Starts app screens and outside apps from activities and fragments, and helps callers recognise
 * what comes back. Each screen opened for a result uses one of six private request codes. The
 * isXxxRequest and isXxxResult methods let an onActivityResult handler match a code to its screen
 * without seeing the numbers. Shared-element launches set a transition name on the clicked view
 * and build their options from the same name. The preferences decide whether an article opens in
 * the app or in a custom tab. Data travels as Intent extras under string keys, which the target
 * screens must read with the same keys.
 */
package com.alvato.botola.ui.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.Toast;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.CollectionUtils;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.actualites.activity.ActualitesDetailArticleActivity;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.calendar.activity.DetailMatchActivity;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.common.chromtab.ChromeTabCallback;
import com.alvato.botola.ui.common.chromtab.ChromeTabLauncher;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.fanwall.activity.PhotoViewerActivity;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.alvato.botola.ui.lancement.acitvity.ClubChoiceActivity;
import com.alvato.botola.ui.lancement.acitvity.SplashScreenActivity;
import com.alvato.botola.ui.login.activity.LoginActivity;
import com.alvato.botola.ui.medias.activity.FullScreenYoutubeVideoPlayer;

public class Navigator {

    /**
     * These codes are only exposed through the is... methods, so each must stay unique for a
     * result to be matched to the screen that produced it.
     */
    private static final int RC_LOGIN = 1;
    private static final int RC_OPEN_ARTICLE = 2;
    private static final int RC_OPEN_CHROME_TAB = 3;
    private static final int RC_OPEN_YOUTUBE = 4;
    private static final int RC_OPEN_MATCH = 5;
    private static final int RC_OPEN_PHOTO = 6;

    /**
     * The browser choice is read on every openArticleDetail call, so a changed preference applies
     * from the next click.
     */
    private final Preferences settings;

    public Navigator(Preferences settings) {
        this.settings = settings;
    }

    public void openArticleDetail(Activity activity, View clickedView, ArticleViewModel viewModel) {
        // With browser_extern set, the article opens in a custom tab on its link instead of the in-app detail
        // screen, and no shared-element transition is set up.
        if (settings.isBrowserExtern()) {
            // The custom tab slides in from the right, leaves with the platform slide animations,
            // uses the app's primary colours, shows a back-arrow close icon, the page title and a
            // share item, and loads the article's link under RC_OPEN_CHROME_TAB.
            ChromeTabLauncher.launch(activity, RC_OPEN_CHROME_TAB,
                    new CustomTabsIntent.Builder().setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                            .setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                            .setToolbarColor(activity.getResources().getColor(R.color.primary))
                            .setSecondaryToolbarColor(activity.getResources().getColor(R.color.primary_dark))
                            .setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_arrow_back))
                            .setShowTitle(true)
                            .addDefaultShareMenuItem()
                            .build(),
                    Uri.parse(viewModel.getLink()), viewModel.getTitle(), new ChromeTabCallback());
            // Returning here stops the in-app detail screen from also opening.
            return;
        }
        // The same name is set on the view and paired in the options; if the two strings differ,
        // the shared-element animation has nothing to pair.
        ViewCompat.setTransitionName(clickedView, "detail:header:image");
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, new Pair<View, String>(clickedView, "detail:header:image"));

        Intent intent = new Intent(activity, ActualitesDetailArticleActivity.class);
        // The whole view model travels under "arg_article", so the detail screen needs no further
        // lookup to show it.
        intent.putExtra("arg_article", viewModel);
        // ActivityCompat uses the transition bundle only where the platform supports scene
        // transitions.
        ActivityCompat.startActivityForResult(activity, intent, RC_OPEN_ARTICLE, activityOptions.toBundle());
    }

    public void openMatchDetail(Activity activity, View clickedView, Match match, boolean isDomicile) {
        ViewCompat.setTransitionName(clickedView, "detail:match");
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, new Pair<View, String>(clickedView, "detail:match"));

        Intent intent = new Intent(activity, DetailMatchActivity.class);
        // Only the match ID and the isDomicile flag are passed, under "match_id" and "botola"; the
        // Match object itself is not put in the Intent.
        intent.putExtra("match_id", match.getId());
        intent.putExtra("botola", isDomicile);
        ActivityCompat.startActivityForResult(activity, intent, RC_OPEN_MATCH, activityOptions.toBundle());
    }

    public void openClubChoiceFromSplash(SplashScreenActivity activity, SyncState sync) {
        Intent intent = new Intent(activity, ClubChoiceActivity.class);
        intent.putExtra("sync", sync);
        intent.putExtra("origine", "splashScreen");
        activity.startActivity(intent);
        // Finishing the splash screen removes it from the back stack, so Back from club choice
        // does not return to it.
        activity.finish();
    }

    public void openClubChoiceFromHome(HomeActivity activity) {
        Intent intent = new Intent(activity, ClubChoiceActivity.class);
        // Home is not finished, so Back from club choice returns to it.
        intent.putExtra("origine", "home");
        activity.startActivity(intent);
    }

    public boolean isFromSplashScreen(Bundle savedInstanceState) {
        return isOrigin(savedInstanceState, "splashScreen");
    }

    /**
     * The "origine" key is the one set by the two openClubChoice methods, so callers must pass the
     * bundle that holds those extras. A missing key gives false. A stored "home" makes
     * isFromSplashScreen false, and a stored null also fails the equals test.
     */
    public boolean isOrigin(Bundle savedInstanceState, String origin) {
        CollectionUtils.checkNotNull(savedInstanceState);

        return savedInstanceState.containsKey("origine")
                ? origin.equals(savedInstanceState.getString("origine"))
                : false;
    }

    /**
     * The sync state is passed on to home, and the current activity is finished so Back cannot
     * return to it.
     */
    public void openHome(Activity activity, SyncState sync) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("sync", sync);
        activity.startActivity(intent);
        activity.finish();
    }

    public void openLogin(Activity activity, View clickedView) {
        ViewCompat.setTransitionName(clickedView, "login:toolbar:title");
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, new Pair<View, String>(clickedView, "login:toolbar:title"));

        Intent intent = new Intent(activity, LoginActivity.class);
        ActivityCompat.startActivityForResult(activity, intent, RC_LOGIN, activityOptions.toBundle());
    }

    public void openPhotoViewer(Activity activity, View clickedView, FanwallPost post) {
        // The thumbnail URL is both the transition name and the "photo_uri" extra, so each photo
        // gets its own name and the viewer knows which image to show.
        ViewCompat.setTransitionName(clickedView, post.getThumbnailUrl());
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, clickedView, post.getThumbnailUrl());

        Intent intent = new Intent(activity, PhotoViewerActivity.class);
        intent.putExtra("photo_uri", post.getThumbnailUrl());
        ActivityCompat.startActivityForResult(activity, intent, RC_OPEN_PHOTO, activityOptions.toBundle());
    }

    /**
     * On KitKat and later the picker first tries ACTION_OPEN_DOCUMENT. If no app handles it, it
     * retries with ACTION_GET_CONTENT, and if that also has no handler it shows a toast. The
     * result reaches the fragment under the caller's requestCode.
     */
    public void openMediaPicker(Fragment fragment, String mimeType, int requestCode) {
        Intent pickPicture = new Intent();
        pickPicture.setType(mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            pickPicture.setAction(Intent.ACTION_OPEN_DOCUMENT);
            try {
                fragment.startActivityForResult(pickPicture, requestCode);
                // Returning on success stops a second picker from opening through
                // ACTION_GET_CONTENT.
                return;
            } catch (ActivityNotFoundException e) {
                Logger.warn("Navigator", "couldn't complete ACTION_OPEN_DOCUMENT, no activity found. falling back.");
            }
        }

        // setAction replaces the earlier action on the same Intent, and the MIME type stays set.
        pickPicture.setAction(Intent.ACTION_GET_CONTENT);
        try {
            fragment.startActivityForResult(pickPicture, requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.warn("Navigator", "couldn't complete ACTION_GET_CONTENT intent, no activity found. falling back.");
            Toast.makeText(fragment.getContext(), R.string.fanwall_input_attachement_cant_open_media_selection, Toast.LENGTH_LONG).show();
        }
    }

    public void openCamera(Fragment fragment, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            // No output location extra is set, so a camera app following the platform contract
            // returns only a small bitmap in the result data.
            fragment.startActivityForResult(takePictureIntent, requestCode);
        } else {
            // Unlike the media picker, this case only logs and shows the user nothing.
            Logger.warn("Navigator", "couldn't start camera for take photo, no activity found.");
        }
    }

    public boolean isLoginResult(int requestCode, int resultCode) {
        // A cancelled login returns false even though the request code matches.
        return RC_LOGIN == requestCode && Activity.RESULT_OK == resultCode;
    }

    public boolean isArticleResult(int requestCode, int resultCode) {
        return RC_OPEN_ARTICLE == requestCode && Activity.RESULT_OK == resultCode;
    }

    public boolean isArticleRequest(int requestCode) {
        // Unlike isArticleResult, this ignores the result code, so cancelled returns also match.
        return RC_OPEN_ARTICLE == requestCode;
    }

    public boolean isChromeTabRequest(int requestCode) {
        return RC_OPEN_CHROME_TAB == requestCode;
    }

    public boolean isMatchRequest(int requestCode) {
        return RC_OPEN_MATCH == requestCode;
    }

    public boolean isPhotoRequest(int requestCode) {
        return RC_OPEN_PHOTO == requestCode;
    }

    public boolean isYoutubeRequest(int requestCode) {
        return RC_OPEN_YOUTUBE == requestCode;
    }

    /**
     * The system picks any app that handles ACTION_VIEW for the parsed URI; nothing comes back, so
     * no request code is used.
     */
    public void openUrl(Activity activity, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        activity.startActivity(intent);
    }

    public void openYoutubeVideo(Activity activity, String youtubeId) {
        Intent intent = new Intent(activity, FullScreenYoutubeVideoPlayer.class);
        intent.putExtra("yid", youtubeId);
        // The video ID goes under "yid", and the return is matched through isYoutubeRequest.
        activity.startActivityForResult(intent, RC_OPEN_YOUTUBE);
    }
}
