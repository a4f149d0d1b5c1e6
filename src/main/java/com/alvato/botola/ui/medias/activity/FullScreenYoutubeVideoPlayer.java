/*
 * Plays one YouTube video full screen. onCreate binds the layout, reads the video id from the yid
 * extra and starts player initialization with this activity as the listener. On success the player
 * is kept, its fullscreen button is hidden, and the video is loaded unless the player state was
 * restored. On failure a recoverable error opens the library's dialog with request code 1, and
 * onActivityResult retries initialization for that code. Other errors show a toast.
 */
package com.alvato.botola.ui.medias.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class FullScreenYoutubeVideoPlayer extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener {

    @BindView(R.id.player) protected YouTubePlayerView youTubePlayerView;

    private String videoId;
    private YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_youtube_video_player);
        ButterKnife.bind(this);
        // Read before initialize, so videoId is already set when onInitializationSuccess runs.
        videoId = readVideoIdFromIntent();
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;
        player.setShowFullscreenButton(false);
        player.setOnFullscreenListener(this);
        // wasRestored means the player brought back its earlier state, so the video is loaded only
        // on a fresh start.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }
    @Override
    public void onFullscreen(boolean isFullscreen) {

    }
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, 1).show();
        } else {
            // The string resource is used as a format pattern, and the text of the failure result
            // is its argument.
            String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one passed to getErrorDialog above, so only a return from
        // that dialog triggers a retry.
        if (requestCode == 1) {
            // Retry initialization if user performed a recovery action
            youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }
    private String readVideoIdFromIntent() {
        Intent intent = getIntent();
        // A missing yid key stops the activity with an exception instead of playing with no id.
        if (!intent.getExtras().containsKey("yid")) {
            throw new IllegalStateException("Missing argument: yid");
        }
        return intent.getExtras().getString("yid");
    }

}
