package com.alvato.botola.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Dimension and keyboard helpers; conversions use the system display density.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * The result is rounded to the nearest pixel: at density 1.5, 3dp gives 4.5, which becomes
     * 5px.
     */
    public static int dpToPx(int dp) {
        return Math.round(toPixels(dp));
    }

    /**
     * Uses the system resources' density rather than an activity's: at density 2.0, 16dp gives
     * 32.0.
     */
    public static float toPixels(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
