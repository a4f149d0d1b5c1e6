package com.alvato.botola.ui.fanwall;

import static com.alvato.botola.ui.HomeScreen.idle;
import static com.alvato.botola.ui.HomeScreen.startApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvato.botola.BotolaApplication;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.ui.HomeScreen;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import stub.api.ApiServer;

/**
 * The fan wall, its photo viewer and the Facebook session, from the home screen of the app started
 * through BotolaApp, against the API stand-in. The Facebook sign-in itself can't reach Facebook
 * here: a login is stored where the app stores it (the fb_ifo preference).
 */
@RunWith(RobolectricTestRunner.class)
public class FanwallTest {

    /**
     * Started before and stopped after every test, so each test gets its own server.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = startApi(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void refreshListsTheServersCommentsNewestAtTheBottomOwnOnesAsSelfBubbles() throws Exception {
        // The controller is kept, not only the activity, so the test can stop and restart the
        // screen below.
        ActivityController<HomeActivity> screen = HomeScreen.open(R.string.drawer_item_fanwall).controller;
        HomeActivity home = screen.get();
        final RecyclerView list = (RecyclerView) home.findViewById(R.id.fanwall_comments_recyclerview_list);

        // The comments are fetched away from the main thread, so waitFor polls until the rows
        // arrive.
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        // The seed has three comments, one deleted by a moderator.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // No one is logged in yet, so even the first row uses the plain layout and is not drawn as
        // the fan's own.
        assertEquals(R.layout.fanwall_comments_item, list.getAdapter().getItemViewType(0));

        // The fan logs in away from home (as from the wall's login screen) and comes back: each
        // comment is still listed once.
        screen.pause().stop();
        // The login is stored while home is stopped, so home sees it only when it restarts and
        // resumes, the same way it would on a return from the login screen.
        storeLogin(1002, "Salma", "Supporter");
        screen.restart().start().resume();
        // This is real time, not looper time: a reply from the server arrives on another thread,
        // and idle() then delivers it.
        Thread.sleep(500); // time for a reload to arrive, were one started
        idle();
        // Still 2 and not 4: a reload that added rows instead of replacing them would list each
        // comment twice.
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 0 is drawn at the bottom of the reversed list: the newest, Salma's own.
        assertEquals(R.layout.fanwall_comments_self_item, list.getAdapter().getItemViewType(0));
        // The comment at position 0 now counts as the fan's own because the stored login is 1002.
        assertEquals("What a match yesterday", text(list, 0, R.id.fanwall_comment_body_text));
        assertEquals(R.layout.fanwall_comments_item, list.getAdapter().getItemViewType(1));
        assertEquals("Karim Fan", text(list, 1, R.id.fanwall_comment_author_name));
        assertEquals("Dima Raja!", text(list, 1, R.id.fanwall_comment_body_text));
    }

    /**
     * NATIVE graphics keep real pixels and real encoding, so the 5×3 photo keeps its size on the
     * way to the server and back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextWithACameraPhotoIsPostedComesBackAndItsPhotoOpensInTheViewer() throws Exception {
        // The login is stored before opening, because a logged-out send opens the login screen
        // instead of posting.
        storeLogin(1001, "Karim", "Fan");
        HomeActivity home = HomeScreen.open(R.string.drawer_item_fanwall).activity;
        final RecyclerView list = (RecyclerView) home.findViewById(R.id.fanwall_comments_recyclerview_list);
        // Nothing synced yet: the wall starts empty, and shows the list once the comment is sent.
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) home.findViewById(R.id.fanwall_input_comment_editText)).setText("Allez Raja");
        // The camera's answer to the fan wall's request 0: a small photo in the "data" extra.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888));
        // The camera can't run here, so its answer is handed to the fragment directly; the tag
        // string must match the one home gives the fan wall.
        home.getSupportFragmentManager().findFragmentByTag("com.bh.botola.FANWALL_FRAGMENT#")
                .onActivityResult(0, Activity.RESULT_OK, photo);
        // A visible thumbnail is the only sign that the photo was attached.
        assertEquals(View.VISIBLE, home.findViewById(R.id.fanwall_input_comment_thumbnail_container).getVisibility());
        home.findViewById(R.id.fanwall_input_comment_send).performClick();
        // The newest comment is at position 0, so this waits until the posted text itself is
        // there, not just any row.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "Allez Raja".equals(text(list, 0, R.id.fanwall_comment_body_text)));
        assertEquals(R.layout.fanwall_comments_self_item, list.getAdapter().getItemViewType(0));
        // The comment must be listed once: a local copy shown beside the server's copy would count
        // 2.
        assertEquals(1, HomeScreen.rows(list).stream().filter(row -> row.contains("Allez Raja")).count());
        // The attachment is cleared after a send.
        assertEquals(View.GONE, home.findViewById(R.id.fanwall_input_comment_thumbnail_container).getVisibility());
        // This row's image shares its id with the viewer's image.
        View shared = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fanwall_photo_viewer_image);
        assertEquals(View.VISIBLE, shared.getVisibility());

        shared.performClick();
        // Starting an activity is only recorded here, so the viewer is built by hand from the
        // recorded intent.
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        final PhotoViewerActivity photoViewer = Robolectric.buildActivity(PhotoViewerActivity.class, viewer).setup().get();
        waitFor(() -> ((android.widget.ImageView) photoViewer.findViewById(R.id.fanwall_photo_viewer_image)).getDrawable() != null);
        // The photo the server stored, not a placeholder.
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) photoViewer.findViewById(R.id.fanwall_photo_viewer_image)).getDrawable()).getBitmap();
        // 5 and 3 are the sizes of the bitmap handed in as the camera answer.
        assertEquals(5, shown.getWidth());
        assertEquals(3, shown.getHeight());
    }

    /**
     * The Bitmap shadow is replaced for this test only, to record which thread runs compress.
     */
    @Test
    @Config(shadows = CompressThread.class)
    public void aCameraAnswerWithoutDataAttachesNothingAndAPhotoIsEncodedOffTheMainThread() throws Exception {
        storeLogin(1001, "Karim", "Fan");
        HomeActivity home = HomeScreen.open(R.string.drawer_item_fanwall).activity;
        final RecyclerView list = (RecyclerView) home.findViewById(R.id.fanwall_comments_recyclerview_list);
        Fragment wall = home.getSupportFragmentManager().findFragmentByTag("com.bh.botola.FANWALL_FRAGMENT#");
        // A camera app may answer RESULT_OK with no intent at all.
        wall.onActivityResult(0, Activity.RESULT_OK, null);
        assertEquals(View.GONE, home.findViewById(R.id.fanwall_input_comment_thumbnail_container).getVisibility());

        ((EditText) home.findViewById(R.id.fanwall_input_comment_editText)).setText("Allez Raja");
        // This time the answer carries a photo, so the send below encodes it.
        wall.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888)));
        home.findViewById(R.id.fanwall_input_comment_send).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The thread's name is the failure message, so a failure shows which thread did the
        // encoding.
        assertTrue(CompressThread.thread.getName(), CompressThread.thread != Looper.getMainLooper().getThread());
    }

    /** Notes the thread that compresses a bitmap (the fan wall encodes an attached photo so). */
    @Implements(Bitmap.class)
    public static class CompressThread extends ShadowLegacyBitmap {
        /**
         * Volatile because it is written on the encoding thread and read on the test thread.
         */
        static volatile Thread thread;

        @Implementation
        protected boolean compress(Bitmap.CompressFormat format, int quality, OutputStream stream) {
            // Only the last compressing thread is kept.
            thread = Thread.currentThread();
            // The shadow still delegates, so the encoded bytes are still produced and the post
            // still carries the photo.
            return super.compress(format, quality, stream);
        }
    }

    @Test
    public void emptyCommentsAreNotSentLoggedOutFansGoToLoginAndBlockedAccountsAreTold() throws Exception {
        // No login is stored, so the fan is logged out.
        HomeActivity home = HomeScreen.open(R.string.drawer_item_fanwall).activity;
        final EditText input = (EditText) home.findViewById(R.id.fanwall_input_comment_editText);
        View send = home.findViewById(R.id.fanwall_input_comment_send);
        // Send stays disabled both for empty text and for text that is only spaces.
        assertFalse(send.isEnabled());
        input.setText("   ");
        assertFalse(send.isEnabled());

        input.setText("Salut");
        send.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The seed's account 1666 is disabled on the server.
        storeLogin(1666, "Blocked", "User");
        // The same text is sent again, now logged in; the server refuses it and the input shows
        // the error.
        send.performClick();
        waitFor(() -> input.getError() != null);
        // Compared with the string resource, so a change of wording doesn't break the test.
        assertEquals(home.getString(R.string.erro_send_comment_with_disable_accoutn), input.getError().toString());
    }

    @Test
    public void theDrawerHeaderShowsTheStoredLoginAndLoggingOutOnTheLoginScreenClearsIt() throws Exception {
        storeLogin(1001, "Karim", "Fan");
        // With a current token, Facebook's button counts as signed in; the token's user id matches
        // the stored login.
        AccessToken.setCurrentAccessToken(new AccessToken("token", FacebookSdk.getApplicationId(), "1001",
                null, null, null, null, null));
        ActivityController<HomeActivity> home = HomeScreen.open(R.string.drawer_item_fanwall).controller;
        assertEquals("Karim Fan", drawerHeaderName(home.get()));

        // Home is stopped before the login screen opens, as in a real move between screens.
        home.pause().stop();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Facebook's button, signed in, asks to confirm the log out.
        login.get().findViewById(R.id.login_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Preference<FanwallItem> profile = BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().playerStream();
        // The preference is cleared asynchronously after the confirmation, hence the wait.
        waitFor(() -> profile.get() == null);
        login.pause().stop().destroy();

        // The header shows the logged-out text only once home comes back through restart and
        // resume.
        home.restart().start().resume();
        idle();
        assertEquals(home.get().getString(R.string.drawer_profile_logged_out), drawerHeaderName(home.get()));
    }

    /** Stores a Facebook profile (the /me answer's fields) where the app keeps the logged-in fan. */
    public static void storeLogin(long id, String first, String last) throws Exception {
        // The id is a string, as in Graph's /me answer; the picture URL points at the local
        // server, one path per id.
        JSONObject me = new JSONObject()
                .put("id", String.valueOf(id)).put("first_name", first).put("last_name", last)
                .put("picture", new JSONObject().put("data", new JSONObject()
                        .put("url", "http://127.0.0.1:8089/avatars/" + id + "/picture")));
        // This is the same preference the drawer header and the fan wall follow.
        BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().playerStream()
                .set(FanwallItem.from(me));
    }

    private static String drawerHeaderName(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.material_drawer_account_header_name)).getText().toString();
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // A row that isn't laid out gives null, so waitFor conditions keep polling instead of
        // throwing.
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper, frames included (a list lays out new rows on the next frame), until the
     * condition holds: the app's Rx work ends there.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before any idling. Each round runs 20 ms of looper time, frames
        // included, and then sleeps 20 ms of real time so that background threads can finish; the
        // whole wait fails after 20 s.
        for (long end = System.currentTimeMillis() + 20000; !condition.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
