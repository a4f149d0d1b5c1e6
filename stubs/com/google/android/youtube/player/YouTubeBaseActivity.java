// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served by any
// registry here): the base activity of a screen holding a YouTubePlayerView, a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * A plain Activity; the library's base activity also drives its YouTubePlayerViews through the
 * activity lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
