/*
 * Follows the app's launch from SplashScreenActivity. A first launch syncs with the local server
 * and goes to ClubChoiceActivity with a SyncState in the "sync" extra. Choosing a club opens
 * HomeActivity, and later launches go straight home and start SyncService. Robolectric only
 * records the intent an activity starts, so each next screen is built by hand from that intent.
 * Offline cases clear the active network and check the bundled club list. They also check the
 * connectivity receiver, which SyncService enables while offline and which disables itself once
 * the network is back.
 */
package com.alvato.botola.ui.lancement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.alvato.botola.ui.lancement.LaunchTestSupport.drawerBadge;
import static com.alvato.botola.ui.lancement.LaunchTestSupport.findText;
import static com.alvato.botola.ui.lancement.LaunchTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.testsupport.TestApp;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.alvato.botola.ui.lancement.acitvity.ClubChoiceActivity;
import com.alvato.botola.ui.lancement.acitvity.SplashScreenActivity;
import com.bh.botola.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.api.ApiServer;

/** The launch: splash, first-launch sync, club choice, home, and the sync waiting for the network. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LaunchFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, stopped in stopServer.
        server = LaunchTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstLaunchSyncsAndAsksForAClubWhichOpensHomeAndLaterLaunchesGoHome() throws Exception {
        // A null intent starts the splash screen as a plain launch.
        Intent next = launch(SplashScreenActivity.class, null);
        assertEquals(ClubChoiceActivity.class.getName(), next.getComponent().getClassName());
        // What the sync counted from the stand-in: 10 articles, 6 videos, 2 comments (one of 3 is deleted).
        SyncState sync = (SyncState) next.getSerializableExtra("sync");
        // The getters' names differ from what they hold. The drawer badges below confirm
        // launchCount carries articles, fontSize videos and cacheSize comments.
        assertEquals(Integer.valueOf(10), sync.getLaunchCount());
        assertEquals(Integer.valueOf(6), sync.getFontSize());
        assertEquals(Integer.valueOf(2), sync.getCacheSize());

        // The 8 clubs of the bundled data_equipe.json; a tap chooses one (not the first) and goes home.
        ClubChoiceActivity choice = Robolectric.buildActivity(ClubChoiceActivity.class, next).setup().get();
        // Waits until the adapter has items and rows are laid out, so rows can be found by text.
        RecyclerView clubs = clubList(choice);
        assertEquals(8, clubs.getAdapter().getItemCount());
        TestApp.findRowWithText(clubs, "MOGHREB TETOUAN").performClick();
        // waitFor returns the started intent once the click has produced one.
        Intent home = waitFor(() -> shadowOf(choice).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The sync travels on from the club choice to home in the same extra.
        assertEquals(sync.getLaunchCount(), ((SyncState) home.getSerializableExtra("sync")).getLaunchCount());

        // Home lists the sections in its drawer, open on the sync's new articles, videos and comments.
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The drawer's list appears only after setup work, so it is waited for rather than read at
        // once.
        View drawer = waitFor(() -> homeScreen.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view));
        for (int section : new int[] {R.string.drawer_item_news, R.string.drawer_item_calendar, R.string.drawer_item_calendar_can,
                R.string.drawer_item_standings, R.string.drawer_item_standings_can, R.string.drawer_item_fanwall,
                R.string.drawer_item_videos, R.string.drawer_item_contact, R.string.drawer_item_club_choice, R.string.drawer_item_login}) {
            // Each of the ten section labels must be present in the drawer.
            assertNotNull(waitFor(() -> findText(drawer, homeScreen.getString(section))));
        }
        // After a first launch, home opens with its drawer already open.
        assertTrue(((DrawerLayout) homeScreen.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals(Arrays.asList("10", "6", "2"), Arrays.asList(drawerBadge(homeScreen, homeScreen.getString(R.string.drawer_item_news)),
                drawerBadge(homeScreen, homeScreen.getString(R.string.drawer_item_videos)), drawerBadge(homeScreen, homeScreen.getString(R.string.drawer_item_fanwall))));

        // Later launches start the background sync and go home; the club choice shows the chosen club.
        shadowOf(app).clearStartedServices();
        // A club is stored now, so the splash goes straight to home.
        assertEquals(HomeActivity.class.getName(), launch(SplashScreenActivity.class, null).getComponent().getClassName());
        assertEquals(SyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // "origine" set to "home" opens the club choice as when reached from home's drawer.
        ClubChoiceActivity again = Robolectric.buildActivity(ClubChoiceActivity.class,
                new Intent(app, ClubChoiceActivity.class).putExtra("origine", "home")).setup().get();
        RecyclerView list = clubList(again);
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A view holder exists only for rows laid out on screen, so every club row must fit.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A club counts as marked when its favourite icon was created from the filled-heart
            // drawable.
            if (shadowOf(((ImageView) row.findViewById(R.id.image_club_favoris)).getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_black_24dp) {
                marked.add(((TextView) row.findViewById(R.id.text_club_name)).getText().toString());
            }
        }
        // Only the club chosen during the first launch is marked.
        assertEquals(Arrays.asList("MOGHREB TETOUAN"), marked);
    }

    @Test
    public void aFirstLaunchSentToTheBackgroundGoesOnToTheClubChoiceOnItsReturn() throws Exception {
        // Created and started but not resumed, then stopped and brought back, as when the app goes
        // to the background mid-launch.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).create().start();
        splash.stop().restart().start().resume();
        Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(ClubChoiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, clubList(Robolectric.buildActivity(ClubChoiceActivity.class, next).setup().get()).getAdapter().getItemCount());
    }

    @Test
    public void aClubChosenAfterAReturnFromTheBackgroundOpensHome() throws Exception {
        ActivityController<ClubChoiceActivity> choice = Robolectric.buildActivity(ClubChoiceActivity.class, launch(SplashScreenActivity.class, null)).setup();
        RecyclerView clubs = clubList(choice.get());
        // The same RecyclerView is used after the return to the foreground; the click must still
        // open home.
        choice.pause().stop().restart().start().resume();
        TestApp.findRowWithText(clubs, "MOGHREB TETOUAN").performClick();
        assertEquals(HomeActivity.class.getName(), waitFor(() -> shadowOf(choice.get()).getNextStartedActivity()).getComponent().getClassName());
    }

    @Test
    public void offlineFirstLaunchAsksForAClubFromTheBundledList() throws Exception {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent next = launch(SplashScreenActivity.class, null);
        assertEquals(ClubChoiceActivity.class.getName(), next.getComponent().getClassName());
        // Offline, no sync runs, so the SyncState carries no counts.
        assertNull(((SyncState) next.getSerializableExtra("sync")).getLaunchCount());
        assertEquals(8, clubList(Robolectric.buildActivity(ClubChoiceActivity.class, next).setup().get()).getAdapter().getItemCount());
    }

    @Test
    public void offlineSyncEnablesTheReceiverWhichRestartsItOnceTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ComponentName receiver = new ComponentName(app, SyncService.SyncOnConnectionAvailable.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Runs one start of the service with flags 0 and start id 1 while offline.
        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        // An offline sync enables the receiver so that it can react when connectivity changes.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));

        // A connected Wi-Fi network as the active one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app).clearStartedServices();
        // The broadcast is delivered directly to a new receiver instance.
        new SyncService.SyncOnConnectionAvailable().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Once online, the receiver disables itself and starts SyncService again.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
        assertEquals(SyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Starts the activity and returns the intent of the screen it goes to. */
    private Intent launch(Class<? extends Activity> activity, Intent intent) throws Exception {
        // setup() runs create, start and resume.
        Activity started = Robolectric.buildActivity(activity, intent).setup().get();
        return waitFor(() -> shadowOf(started).getNextStartedActivity());
    }

    private RecyclerView clubList(Activity activity) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.club_choice_list);
        // Returns the list only once it has adapter items and laid-out children, ending the wait.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 ? list : null);
        return list;
    }
}
