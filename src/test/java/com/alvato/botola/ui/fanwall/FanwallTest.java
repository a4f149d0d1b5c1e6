package com.alvato.botola.ui.fanwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvato.botola.BotolaApplication;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.ui.fanwall.activity.PhotoViewerActivity;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.alvato.botola.ui.login.activity.LoginActivity;
import com.bh.botola.R;
import com.f2prateek.rx.preferences.Preference;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.BindException;
import java.util.concurrent.Callable;

import stub.api.ApiServer;

/**
 * The fan wall, its photo viewer and the Facebook session, from the home screen of the app started
 * through BotolaApp, against the API stand-in. The Facebook sign-in itself can't reach Facebook
 * here: a login is stored where the app stores it (the fb_ifo preference).
 */
@RunWith(RobolectricTestRunner.class)
public class FanwallTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = startApi();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void refreshListsTheServersCommentsNewestAtTheBottomOwnOnesAsSelfBubbles() throws Exception {
        storeLogin(1002, "Salma", "Supporter");
        HomeActivity home = openSection(R.string.drawer_item_fanwall).get();
        final RecyclerView list = (RecyclerView) home.findViewById(R.id.fanwall_comments_recyclerview_list);

        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        // The seed has three comments, one deleted by a moderator.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Position 0 is drawn at the bottom of the reversed list: the newest, Salma's own.
        assertEquals(R.layout.fanwall_comments_self_item, list.getAdapter().getItemViewType(0));
        assertEquals("What a match yesterday", text(list, 0, R.id.fanwall_comment_body_text));
        assertEquals(R.layout.fanwall_comments_item, list.getAdapter().getItemViewType(1));
        assertEquals("Karim Fan", text(list, 1, R.id.fanwall_comment_author_name));
        assertEquals("Dima Raja!", text(list, 1, R.id.fanwall_comment_body_text));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextWithACameraPhotoIsPostedComesBackAndItsPhotoOpensInTheViewer() throws Exception {
        storeLogin(1001, "Karim", "Fan");
        HomeActivity home = openSection(R.string.drawer_item_fanwall).get();
        final RecyclerView list = (RecyclerView) home.findViewById(R.id.fanwall_comments_recyclerview_list);
        // Nothing synced yet: the wall starts empty, and shows the list once the comment is sent.
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) home.findViewById(R.id.fanwall_input_comment_editText)).setText("Allez Raja");
        // The camera's answer to the fan wall's request 0: a small photo in the "data" extra.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888));
        home.getSupportFragmentManager().findFragmentByTag("com.bh.botola.FANWALL_FRAGMENT#")
                .onActivityResult(0, Activity.RESULT_OK, photo);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fanwall_input_comment_thumbnail_container).getVisibility());
        home.findViewById(R.id.fanwall_input_comment_send).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "Allez Raja".equals(text(list, 0, R.id.fanwall_comment_body_text)));
        assertEquals(R.layout.fanwall_comments_self_item, list.getAdapter().getItemViewType(0));
        assertEquals(View.GONE, home.findViewById(R.id.fanwall_input_comment_thumbnail_container).getVisibility());
        View shared = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fanwall_photo_viewer_image);
        assertEquals(View.VISIBLE, shared.getVisibility());

        shared.performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        final PhotoViewerActivity photoViewer = Robolectric.buildActivity(PhotoViewerActivity.class, viewer).setup().get();
        waitFor(() -> ((android.widget.ImageView) photoViewer.findViewById(R.id.fanwall_photo_viewer_image)).getDrawable() != null);
        // The photo the server stored, not a placeholder.
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) photoViewer.findViewById(R.id.fanwall_photo_viewer_image)).getDrawable()).getBitmap();
        assertEquals(5, shown.getWidth());
        assertEquals(3, shown.getHeight());
    }

    @Test
    public void emptyCommentsAreNotSentLoggedOutFansGoToLoginAndBlockedAccountsAreTold() throws Exception {
        HomeActivity home = openSection(R.string.drawer_item_fanwall).get();
        final EditText input = (EditText) home.findViewById(R.id.fanwall_input_comment_editText);
        View send = home.findViewById(R.id.fanwall_input_comment_send);
        assertFalse(send.isEnabled());
        input.setText("   ");
        assertFalse(send.isEnabled());

        input.setText("Salut");
        send.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The seed's account 1666 is disabled on the server.
        storeLogin(1666, "Blocked", "User");
        send.performClick();
        waitFor(() -> input.getError() != null);
        assertEquals(home.getString(R.string.erro_send_comment_with_disable_accoutn), input.getError().toString());
    }

    @Test
    public void theDrawerHeaderShowsTheStoredLoginAndLoggingOutOnTheLoginScreenClearsIt() throws Exception {
        storeLogin(1001, "Karim", "Fan");
        AccessToken.setCurrentAccessToken(new AccessToken("token", FacebookSdk.getApplicationId(), "1001",
                null, null, null, null, null));
        ActivityController<HomeActivity> home = openSection(R.string.drawer_item_fanwall);
        assertNotNull(findText(home.get().getWindow().getDecorView(), "Karim Fan"));

        home.pause().stop();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Facebook's button, signed in, asks to confirm the log out.
        login.get().findViewById(R.id.login_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Preference<FanwallItem> profile = BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().playerStream();
        waitFor(() -> profile.get() == null);
        login.pause().stop().destroy();

        home.restart().start().resume();
        idle();
        assertNull(findText(home.get().getWindow().getDecorView(), "Karim Fan"));
        assertNotNull(findText(home.get().getWindow().getDecorView(), home.get().getString(R.string.drawer_profile_logged_out)));
    }

    /** Stores a Facebook profile (the /me answer's fields) where the app keeps the logged-in fan. */
    public static void storeLogin(long id, String first, String last) throws Exception {
        JSONObject me = new JSONObject()
                .put("id", String.valueOf(id)).put("first_name", first).put("last_name", last)
                .put("picture", new JSONObject().put("data", new JSONObject()
                        .put("url", "http://127.0.0.1:8089/avatars/" + id + "/picture")));
        BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().playerStream()
                .set(FanwallItem.from(me));
    }

    /** Starts the home screen and taps the drawer item with that name. */
    public static ActivityController<HomeActivity> openSection(int drawerItem) {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        String name = home.get().getString(drawerItem);
        View item = findText(home.get().getWindow().getDecorView(), name);
        RecyclerView drawer = (RecyclerView) home.get().findViewById(R.id.material_drawer_recycler_view);
        for (int i = 0; item == null && i < drawer.getAdapter().getItemCount(); i++) {
            drawer.scrollToPosition(i);
            idle();
            item = findText(drawer, name);
        }
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle();
        return home;
    }

    /** The API stand-in's port is shared with other test runs on this machine: wait until it is free. */
    public static ApiServer startApi() throws Exception {
        for (long end = System.currentTimeMillis() + 300000; ; Thread.sleep(500)) {
            try {
                return ApiServer.start(ApiServer.DEFAULT_PORT);
            } catch (BindException e) {
                assertTrue("port " + ApiServer.DEFAULT_PORT + " stays busy", System.currentTimeMillis() < end);
            }
        }
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Runs the main looper's work, frames included (a list lays out its new rows on the next frame). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Polls the main looper until the condition holds: the app's Rx work ends there. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; !condition.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }
}
