/*
 * Drives the home screen's contact form against a local ApiServer, opened on the contact section
 * through HomeScreen. Each test fills the email, the subject spinner and the message, then sends
 * with the toolbar's refresh item, which this section titles as the send action. Results are read
 * from the server's stored contacts and from texts found in the window. The failure cases stop the
 * ApiServer and bind a bare HttpServer to the same port. Afterwards they start a new ApiServer
 * into the field, because stopServer stops whatever the field holds.
 */
package com.alvato.botola.ui.contactus;

import static com.alvato.botola.ui.HomeScreen.find;
import static com.alvato.botola.ui.HomeScreen.idle;
import static com.alvato.botola.ui.HomeScreen.startApi;
import static com.alvato.botola.ui.fanwall.FanwallTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.alvato.botola.ui.HomeScreen;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.bh.botola.R;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import stub.api.ApiServer;

/** The contact form of the home screen, sent to the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private ApiServer server;
    private HomeScreen screen;
    private HomeActivity home;

    @Before
    public void openTheForm() throws Exception {
        server = startApi(null);
        // Opens home on the drawer section whose label is this string. The activity and its
        // controller are kept for clicks and lifecycle steps.
        screen = HomeScreen.open(R.string.drawer_item_contact);
        home = screen.activity;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theToolbarActionSendsTheFormWithTheChosenSubject() throws Exception {
        // In this section the toolbar's refresh item carries the send title, so clicking it sends
        // the form.
        assertEquals(home.getString(R.string.contactus_send_msg), ((android.support.v7.widget.Toolbar) home.findViewById(R.id.home_toolbar))
                .getMenu().findItem(R.id.home_action_refresh).getTitle().toString());
        // Subject position 2 reaches the server as the string "2" in "sujet".
        fill("fan@example.com", 2, "Bravo pour l'application");
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);

        // Sending is asynchronous; waitFor runs the main looper until the confirmation text
        // appears.
        waitFor(() -> shown(R.string.contactus_email_is_send));
        JsonObject sent = server.store().contacts().get(0);
        assertEquals("fan@example.com", sent.get("email").getAsString());
        assertEquals("2", sent.get("sujet").getAsString());
        assertEquals("Bravo pour l'application", sent.get("message").getAsString());
        // A successful send empties the message field.
        assertEquals("", input(R.id.contactus_message_input).getText().toString());
    }

    @Test
    public void aMalformedEmailOrAnEmptyMessageIsRefusedWithoutARequest() throws Exception {
        // "fan@example" must be refused as an email, so the error lands on the email field.
        fill("fan@example", 0, "Bonjour");
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        assertEquals(home.getString(R.string.contactus_email_notvalid_error), input(R.id.contactus_email_input).getError().toString());

        fill("fan@example.com", 0, "");
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        // Each send validates again: with the email corrected, its error is cleared and the empty
        // message is flagged instead.
        assertNull(input(R.id.contactus_email_input).getError());
        assertEquals(home.getString(R.string.contactus_content_notvalid_error), input(R.id.contactus_message_input).getError().toString());

        // Lets pending work finish, so any request that had been sent would already be counted.
        idle();
        assertEquals(0, server.store().contacts().size());
    }

    @Test
    public void aServerFailureOffersARetryThatSendsTheFormAgain() throws Exception {
        // Frees the port so the failing server below can bind it.
        server.stop();
        HttpServer failing = answering(exchange -> {
            // Status 500 with length -1 sends no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        fill("fan@example.com", 1, "Le calendrier ne charge pas");
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        waitFor(() -> shown(R.string.contactus_send_error));
        // stop(0) closes at once, freeing the port for the new ApiServer.
        failing.stop(0);

        server = startApi(null);
        // The retry action is found by its text and resends the same form.
        find(home.getWindow().getDecorView(), home.getString(R.string.contactus_send_retrey)).performClick();
        waitFor(() -> shown(R.string.contactus_email_is_send));
        assertEquals("Le calendrier ne charge pas", server.store().contacts().get(0).get("message").getAsString());
    }

    @Test
    public void closingTheScreenWhileSendingTakesTheWaitDialogAway() throws Exception {
        server.stop();
        // Never answers, so the request stays pending and the wait dialog stays up.
        HttpServer silent = answering(exchange -> { });
        fill("fan@example.com", 1, "Bonjour");
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        // Tearing the activity down while the request hangs must dismiss the dialog.
        screen.controller.pause().stop().destroy();
        assertFalse(wait.isShowing());
        silent.stop(0);
        // A running ApiServer again, for stopServer to stop.
        server = startApi(null);
    }

    /** A server on the API's port that answers each request with the handler. */
    private static HttpServer answering(HttpHandler handler) throws Exception {
        // Retries the bind every 500 ms while the port is still held, failing after 300,000 ms
        // (five minutes).
        for (long end = System.currentTimeMillis() + 300000; ; Thread.sleep(500)) {
            try {
                // Loopback only, on the port the app calls. Backlog 0 leaves the queue length to
                // the system default.
                HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), ApiServer.DEFAULT_PORT), 0);
                // The root context catches every request path.
                failing.createContext("/", handler);
                failing.start();
                return failing;
            } catch (BindException e) {
                assertTrue("port stays busy", System.currentTimeMillis() < end);
            }
        }
    }

    private void fill(String email, int subject, String message) {
        input(R.id.contactus_email_input).setText(email);
        ((Spinner) home.findViewById(R.id.contactus_subject_suggestions)).setSelection(subject);
        input(R.id.contactus_message_input).setText(message);
    }

    private EditText input(int id) {
        return (EditText) home.findViewById(id);
    }

    /**
     * True once a view showing this string's text is found anywhere in the window.
     */
    private boolean shown(int message) {
        return find(home.getWindow().getDecorView(), home.getString(message)) != null;
    }
}
