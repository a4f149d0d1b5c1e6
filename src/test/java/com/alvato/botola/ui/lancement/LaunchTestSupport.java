package com.alvato.botola.ui.lancement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

import stub.api.ApiServer;

/** Shared by the launch and home tests. */
public final class LaunchTestSupport {

    private LaunchTestSupport() {
    }

    /** The API stand-in on its port; other test runs on this machine may hold the port for a while. */
    public static ApiServer startServer() throws Exception {
        // The same server the fan wall tests start.
        return com.alvato.botola.ui.HomeScreen.startApi(null);
    }

    /** Runs the main looper until the value is there (background work included), 30 s at most. */
    public static <T> T waitFor(Callable<T> value) throws Exception {
        // idle() runs only the tasks already due and never moves the clock. A null result means
        // keep waiting, so callers return null instead of false; the wait gives up after 30 s.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("timed out");
    }

    /** The view showing this text, shown or not. */
    public static View findText(View view, String text) {
        // contentEquals, because getText may hold styled text that equals() would not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first, so the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The drawer's item with this name, and its badge: null when it shows none. */
    public static String drawerBadge(Activity activity, String item) {
        ViewGroup list = (ViewGroup) activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        View row = findText(list, item);
        // The search climbs to the list's direct child, so the badge lookup stays within this row.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        TextView badge = (TextView) row.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_badge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }
}
