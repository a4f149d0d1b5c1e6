package com.alvato.botola.ui.common.chromtab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Fallback of {@link ChromeTabLauncher}: offers the link to any app that can view it, under the
 * given title.
 */
public class ChromeTabCallback {

    public void openUri(Activity activity, Uri uri, String title) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), title));
    }
}
