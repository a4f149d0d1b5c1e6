// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served by any
// registry here): a plain player view. initialize hands the listener a player that keeps the video it
// is asked to load and shows its id; there is no YouTube service to stream it.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView label;
    private StandInPlayer player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Answers at once and never fails; the library connects to the YouTube app first and answers
     * later.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        boolean wasRestored = player != null;
        if (player == null) {
            player = new StandInPlayer();
        }
        listener.onInitializationSuccess(this, player, wasRestored);
    }

    private final class StandInPlayer implements YouTubePlayer {
        private String videoId;

        @Override public void loadVideo(String videoId) {
            this.videoId = videoId;
            label.setText("YouTube " + videoId);
        }

        @Override public void setShowFullscreenButton(boolean show) {
        }

        @Override public void setOnFullscreenListener(OnFullscreenListener listener) {
        }
    }
}
