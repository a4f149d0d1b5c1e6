package com.alvato.botola.ui.common.chromtab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;

/**
 * Opens a link in a Custom Tab for a result; when no app can show it, the callback takes over.
 */
public final class ChromeTabLauncher {

    private ChromeTabLauncher() {
    }

    public static void launch(Activity activity, int requestCode, CustomTabsIntent customTabsIntent, Uri uri,
                              String title, ChromeTabCallback callback) {
        Intent intent = customTabsIntent.intent;
        intent.setData(uri);
        try {
            ActivityCompat.startActivityForResult(activity, intent, requestCode, customTabsIntent.startAnimationBundle);
        } catch (ActivityNotFoundException e) {
            callback.openUri(activity, uri, title);
        }
    }
}
