/*
 * Builds HomeActivity against a server started by LaunchTestSupport, on a 1000dp-tall screen. It
 * checks the tabs each drawer section shows and how a sync event posted to the cache opens the
 * drawer with badge counts. It also checks that the drawer header follows the player profile
 * preference and that backing out of the login screen reports a cancel. Sections are opened by
 * clicking their drawer labels and waiting for the toolbar title. LaunchTestSupport.waitFor keeps
 * looping while its lambda returns null, which is why conditions end in "? true : null".
 */
package com.alvato.botola.ui.home;

import static com.alvato.botola.ui.lancement.LaunchTestSupport.drawerBadge;
import static com.alvato.botola.ui.lancement.LaunchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alvato.botola.AppComponent;
import com.alvato.botola.BotolaApplication;
import com.alvato.botola.core.cache.model.ServiceEvent;
import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.alvato.botola.ui.lancement.LaunchTestSupport;
import com.alvato.botola.ui.login.activity.LoginActivity;
import com.bh.botola.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.api.ApiServer;

/** Home: the drawer's sections and their tabs, the sync result, the logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeActivityTest {

    /**
     * The application and component are shared with the code under test, so values set through
     * them reach the activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponent component = BotolaApplication.get(app).getAppComponent();
    private ApiServer server;
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        server = LaunchTestSupport.startServer();
        // Set before the activity is built; with 3 here, the calendar test below expects "Journée
        // 3" to be the selected tab.
        component.integerSource().set(3);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachSectionShowsItsPagerWithItsTabs() throws Exception {
        // The section home opens on has these three tabs.
        assertEquals(Arrays.asList("À la une", "Favoris", "Mon club"), tabs());
        open(R.string.drawer_item_calendar);
        // The calendar section has one tab per round, 30 in all.
        assertEquals(30, tabs().size());
        assertEquals("Journée 3", tabs().get(selectedTab()));
        open(R.string.drawer_item_calendar_can);
        assertEquals(Arrays.asList("Semaine 1", "Semaine 2", "Semaine 3", "Quart de finale", "Demi-finale", "3eme Place", "Finale"), tabs());
        open(R.string.drawer_item_standings);
        assertEquals(Arrays.asList("Clubs", "Buteurs"), tabs());
        // These sections have a single page: the tab strip is hidden and the toolbar shows the
        // section name.
        for (int single : new int[] {R.string.drawer_item_standings_can, R.string.drawer_item_fanwall,
                R.string.drawer_item_videos, R.string.drawer_item_contact}) {
            open(single);
            assertFalse(home.findViewById(R.id.home_tabs).isShown());
            assertEquals(home.getString(single), ((Toolbar) home.findViewById(R.id.home_toolbar)).getTitle());
        }
    }

    @Test
    public void aSyncThatSyncServicePostsOpensTheDrawerOnItsCounts() throws Exception {
        // A sync result posted as if by SyncService: 4 news, 0 videos and 2 fan wall comments.
        component.cache().put(new ServiceEvent(SyncService.class,
                new SyncState.SyncStateBuilder().launchCount(4).fontSize(0).cacheSize(2).build()));
        DrawerLayout drawer = (DrawerLayout) home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout);
        // The drawer slides open frame by frame.
        waitFor(() -> {
            // Each pass advances the drawer's slide and runs one 16 ms frame of the looper until
            // the drawer is fully open.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return drawer.isDrawerOpen(GravityCompat.START) ? true : null;
        });
        // Badges follow the counts in the order news, videos, fan wall. The count of 0 shows no
        // badge, hence null.
        assertEquals(Arrays.asList("4", null, "2"), Arrays.asList(drawerBadge(home, home.getString(R.string.drawer_item_news)),
                drawerBadge(home, home.getString(R.string.drawer_item_videos)), drawerBadge(home, home.getString(R.string.drawer_item_fanwall))));
    }

    @Test
    public void theDrawerHeaderShowsTheLoggedInUserAndFollowsLogins() throws Exception {
        TextView name = (TextView) home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_name);
        // With no stored profile, the header first shows the logged-out text.
        waitFor(() -> home.getString(R.string.drawer_profile_logged_out).contentEquals(name.getText()) ? true : null);
        // Storing a profile in playerStream must update the header without reopening the screen.
        component.playerStream().set(FanwallItem.from(new JSONObject(
                "{id: '7', first_name: 'Ali', last_name: 'Alaoui', picture: {data: {url: 'http://127.0.0.1:8089/avatars/7/picture'}}}")));
        waitFor(() -> "Ali Alaoui".contentEquals(name.getText()) ? true : null);
    }

    @Test
    public void leavingTheLoginScreenWithoutLoggingInReportsNoLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.onBackPressed();
        // Backing out of the login screen without logging in must answer RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
    }

    private void open(int section) throws Exception {
        View item = LaunchTestSupport.findText(home.getWindow().getDecorView(), home.getString(section));
        // The label's TextView may not be clickable itself, so the walk climbs to the nearest
        // clickable ancestor, the drawer row.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // The section counts as open once the toolbar title equals its label.
        waitFor(() -> home.getString(section).equals(((Toolbar) home.findViewById(R.id.home_toolbar)).getTitle()) ? true : null);
    }

    private List<String> tabs() {
        TabLayout tabs = (TabLayout) home.findViewById(R.id.home_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab with no text into "null" instead of failing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    private int selectedTab() {
        return ((TabLayout) home.findViewById(R.id.home_tabs)).getSelectedTabPosition();
    }
}
