package com.alvato.botola.testsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import stub.api.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test set-up, not a test: runs the app from its launcher activity against the API stand-in.
 */
public final class TestApp {

    private TestApp() {
    }

    /** The stand-in's seed data, to add rows to before {@link #startApi(JsonObject)}. */
    public static JsonObject seed() throws IOException {
        // Parses the seed file again on every call, so rows added to one copy never reach another.
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** An article row as the stand-in serves it. */
    public static JsonObject article(long aid, String title, String tags, long date) {
        JsonObject row = new JsonObject();
        row.addProperty("aid", aid);
        row.addProperty("title", title);
        row.addProperty("content", "<p>" + title + ", the full story.</p>");
        row.addProperty("image", "article" + aid + ".jpg");
        row.addProperty("source", "Botola");
        // Left as {base}. NewsTest expects the served link to start with the local server's
        // address instead.
        row.addProperty("link", "{base}botola/node/" + aid);
        row.addProperty("lang", "fr");
        row.addProperty("bigImage", "article" + aid + "_big.jpg");
        row.addProperty("tags", tags);
        row.addProperty("date", date);
        row.addProperty("status", 0);
        row.addProperty("deleted", 0);
        // Changed is always 100000 after the date. For example, date 1699860400 gives changed
        // 1699960400.
        row.addProperty("changed", date + 100000);
        return row;
    }

    /**
     * The table must already be a JSON array in the seed, otherwise this throws.
     */
    public static void addRow(JsonObject seed, String table, JsonObject row) {
        JsonArray rows = seed.getAsJsonArray(table);
        rows.add(row);
    }

    /**
     * Starts the stand-in on the port host_api_url names, waiting while another test run on this
     * machine holds it.
     */
    public static ApiServer startApi(JsonObject seed) throws Exception {
        // The server takes its seed as a file, so each start writes the edited seed to a new
        // temporary file.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // Retries every 500 ms for up to 600000 ms (10 minutes) while the port is taken. Any other
        // failure ends at once.
        long end = System.currentTimeMillis() + 600000;
        while (true) {
            try {
                return ApiServer.start(ApiServer.DEFAULT_PORT, file);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** Runs the main looper (and Rx work on other threads) until the condition holds. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Checks first, so a condition that already holds returns without running the looper. Each
        // round gives the main looper 50 ms and other threads 20 ms of real sleep.
        for (long end = System.currentTimeMillis() + 30000; !condition.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The activity the given one starts next, waiting for it. */
    public static Intent nextStarted(final Activity activity) throws Exception {
        // An array, because the lambda can only write to an element of an effectively final local.
        final Intent[] next = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * From the launcher activity to home: splash, then club choice, where the fan taps the club
     * of the given name.
     */
    public static ActivityController<? extends Activity> launchToHome(String club) throws Exception {
        // Starts the splash activity, then the club choice it opens.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent choice = nextStarted(start(launch).get());
        final Activity clubChoice = start(choice).get();
        final View[] row = new View[1];
        waitFor("the club " + club + " in the club choice", () -> {
            row[0] = findRowWithText(clubChoice.getWindow().getDecorView(), club);
            return row[0] != null;
        });
        // Clicks the clickable ancestor of the club's label, as a tap on the row would.
        row[0].performClick();
        // Returns the controller of the screen the club choice opens next.
        return start(nextStarted(clubChoice));
    }

    /**
     * Builds the activity the intent names, with the intent attached, and runs it through setup.
     */
    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** The clickable view (a list row) holding a text view that shows the given text. */
    public static View findRowWithText(View view, String text) {
        // contentEquals compares the characters of whatever CharSequence the view holds, so styled
        // text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Walks up to the first clickable ancestor. The result is null when nothing up to the
            // root is clickable.
            while (row != null && !row.isClickable()) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
