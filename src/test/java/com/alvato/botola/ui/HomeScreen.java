package com.alvato.botola.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvato.botola.ui.home.activity.HomeActivity;
import com.bh.botola.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.api.ApiServer;

import java.net.BindException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Test driver of the home screen: opens a drawer section as a person would (a tap on its name),
 * waits for the app's background work and reads the rows a list shows.
 */
public final class HomeScreen {

    public final ActivityController<HomeActivity> controller;
    public final HomeActivity activity;

    private HomeScreen(ActivityController<HomeActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the home screen and taps the drawer item named by the string resource. */
    public static HomeScreen open(int sectionName) {
        // Runs HomeActivity through setup without an intent.
        HomeScreen home = new HomeScreen(Robolectric.buildActivity(HomeActivity.class).setup());
        View decor = home.activity.getWindow().getDecorView();
        // Opens without animation, so the drawer's items are laid out after a single idle.
        drawerLayout(decor).openDrawer(GravityCompat.START, false);
        idle();
        String name = home.activity.getString(sectionName);
        View item = find(decor, name);
        // Items below the screen's height are laid out once the drawer's list scrolls to them.
        RecyclerView drawerList = (RecyclerView) home.activity.findViewById(R.id.material_drawer_recycler_view);
        // Scrolls one position at a time until the item appears. If it never appears, item stays
        // null and the climb below throws.
        for (int i = 0; item == null && i < drawerList.getAdapter().getItemCount(); i++) {
            drawerList.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            item = find(drawerList, name);
        }
        // Climbs from the text to the list's direct child, the row that takes the click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle();
        return home;
    }

    private static DrawerLayout drawerLayout(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DrawerLayout found = drawerLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Starts the API stand-in on the port host_api_url names, with the given seed file (null: the
     * default seed), waiting while another test run on this machine holds the port.
     */
    public static ApiServer startApi(Path seed) throws Exception {
        // Retries every 200 ms for up to 600000 ms while the port is in use. Any other failure
        // ends at once.
        for (long end = System.currentTimeMillis() + 600000; ; Thread.sleep(200)) {
            try {
                return ApiServer.start(ApiServer.DEFAULT_PORT, seed != null ? seed : Paths.get(ApiServer.DEFAULT_SEED));
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
    }

    /**
     * Runs the main looper (where Rx work delivers its results) until the condition holds or 20
     * seconds have passed; the caller then asserts what the screen shows.
     */
    public static void waitUntil(Callable<Boolean> condition) {
        try {
            // After 20 seconds this returns silently, and the caller's assertions report the
            // failure.
            for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                idle();
                if (condition.call()) {
                    return;
                }
            }
        } catch (Exception e) {
            // An exception from the condition or the sleep fails the test.
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every row of the list as its adapter binds it: the row's texts joined by " ". */
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds each position on a new holder instead of reading attached views, so rows off
            // screen are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Each text ends in a space, and trim drops the last one. For example, "A " + "B "
            // gives "A B".
            rows.add(texts(holder.itemView).trim());
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The visible view showing exactly this text, or null. */
    public static View find(View view, String text) {
        // A view that is not visible hides everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
