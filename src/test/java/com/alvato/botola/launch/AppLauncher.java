/*
 * Starts ApiServer on its default port, then steps through the app one screen at a time. It builds
 * the activity of the current intent, waits up to 15 s for that activity to start another, and
 * prints the visible texts of the screen it is leaving. The loop ends at the first screen that
 * starts nothing in that time.
 */
package com.alvato.botola.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.api.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (the README's start command): starts the API stand-in, then runs the app as Android
 * would (the manifest's application, then its launcher activity), follows each screen it opens
 * and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity is the first screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Cleared so that the wait below can tell whether this screen starts another.
            intent = null;
            for (long end = System.currentTimeMillis() + 15000; intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // Printed after the wait, so the output includes whatever loaded during it.
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Hidden views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, in depth-first order of the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
