/*
 * Drives the calendar sections and the match page under Robolectric, with ApiServer started and a
 * fresh HomeActivity built before each test. openSection clicks a drawer row and selects a tab by
 * its label, and list finds the current pager page's RecyclerView. rows turns each adapter
 * position into one string by binding a fresh holder and joining its visible texts and the
 * resource ids of two status images. byDate, played, day and hour build the expected rows the same
 * way, so drawable ids and the JVM's date formats appear in them. Some tests route RxJava's IO
 * work through a TestScheduler, via RxJavaHooks, to hold it until after a lifecycle round trip,
 * and waitFor polls the main looper until a callable returns non-null.
 */
package com.alvato.botola.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.ui.calendar.activity.DetailMatchActivity;
import com.alvato.botola.ui.calendar.adapter.MatchAdapter;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.model.MatchDay;
import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.bh.botola.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import stub.api.ApiServer;

/** The calendars and the match page, from the home screen, over the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    private ApiServer server;
    private HomeActivity home;
    private ActivityController<HomeActivity> homeController;

    @Before
    public void startAppAndServer() throws Exception {
        server = com.alvato.botola.ui.HomeScreen.startApi(null);
        // setup runs create, start and resume and makes the activity visible, so its drawer and
        // pager exist before the tests click them.
        home = (homeController = Robolectric.buildActivity(HomeActivity.class).setup()).get();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void calendarsListTheServersMatchesByDateAndKeepThemOffline() throws Exception {
        openSection(R.string.drawer_item_calendar, "Journée 3");
        // Four played matches of round 3; byDate adds a day header before the first and before any
        // match whose day differs from the previous one.
        List<String> round3 = byDate(new long[] {1699472600, 1699473200, 1699473800, 1699474400},
                played("RAJA CASABLANCA", 1, 1, "WYDAD CASABLANCA"), played("AS FAR", 2, 0, "FUS RABAT"),
                played("RS BERKANE", 3, 1, "HASSANIA AGADIR"), played("MOGHREB TETOUAN", 0, 0, "DIFAA EL JADIDA"));
        assertEquals(round3, refreshAndRead());

        openSection(R.string.drawer_item_calendar_can, "Semaine 1");
        // Eight CAN matches, two for each distinct value; each new day gets its own header.
        assertEquals(byDate(new long[] {1699136000, 1699136000, 1699222400, 1699222400, 1699308800, 1699308800, 1699395200, 1699395200},
                played("Morocco", 3, 0, "Zambia"), played("Tanzania", 1, 1, "DR Congo"), played("Nigeria", 2, 1, "Ivory Coast"), played("Equatorial Guinea", 0, 0, "Guinea-Bissau"),
                played("Egypt", 1, 0, "Ghana"), played("Cape Verde", 2, 2, "Mozambique"), played("Senegal", 0, 1, "Cameroon"), played("Guinea", 1, 2, "Gambia")), refreshAndRead());

        // Offline: the server is gone and the network too; the stored round still shows, a refresh keeps it.
        server.stop();
        // Nulled so @After skips it. With no network and no server, only data stored by the
        // refreshes above can fill the list.
        server = null;
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        openSection(R.string.drawer_item_calendar, "Journée 3");
        assertEquals(round3, rows(list()));
        // The refresh must leave the stored rows exactly as they were.
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        idle();
        assertEquals(round3, rows(list()));
    }

    @Test
    public void aCalendarLeftBeforeItsMatchesAreReadShowsThemOnReturn() throws Exception {
        TestScheduler io = new TestScheduler();
        // While this hook is set, every Schedulers.io() call returns this TestScheduler, so IO
        // work the calendar posts waits until triggerActions.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        drawerItem(home.getString(R.string.drawer_item_calendar)).performClick();
        idle();
        // Home goes through stop and back to resume while its matches are still unread.
        homeController.pause().stop().restart().start().resume();
        // Reset before triggering, so IO work scheduled later runs on the normal scheduler.
        RxJavaHooks.reset();
        io.triggerActions();
        // The list must show once the held work finishes after the round trip.
        waitFor(() -> list() != null && list().isShown() ? list() : null);
    }

    @Test
    public void matchPageListsAPlayedMatchsEventsOrTheDateOfOneToCome() throws Exception {
        // The start-up sync the splash screen starts stores every round.
        SyncService sync = Robolectric.buildService(SyncService.class).create().get();
        // Runs the sync service's start command directly with startId 1, then waits until the
        // service has stopped itself.
        sync.onStartCommand(SyncService.createIntent(home), 0, 1);
        waitFor(() -> shadowOf(sync).isStoppedBySelf() ? sync : null);
        openSection(R.string.drawer_item_calendar, "Journée 3");

        // Raja - Wydad: the end first, then the events from the last one, then the kick-off.
        DetailMatchActivity page = openMatch(1);
        RecyclerView events = (RecyclerView) page.findViewById(R.id.calendar_detail_match_event_list);
        assertEquals(Arrays.asList("Fin du match",
                "61' " + R.drawable.carton_jaune + " Ayoub El Kaabi", "20' " + R.drawable.ic_ball + " Ayoub El Kaabi",
                "10' " + R.drawable.ic_ball + " Abdelilah Hafidi", "Coup d'envoi"),
                waitFor(() -> events.isShown() ? rows(events) : null));
        // The away team's events sit on the right, the home team's on the left.
        assertEquals(Arrays.asList(-2, -2, -1), Arrays.asList(events.getAdapter().getItemViewType(1),
                events.getAdapter().getItemViewType(2), events.getAdapter().getItemViewType(3)));

        // Wydad - AS FAR, round 4, is still to be played: its date instead of events.
        openSection(R.string.drawer_item_calendar, "Journée 4");
        // Row 1 of round 4 shows the kick-off hour between the teams, with the gray oval image in
        // place of scores.
        assertEquals("WYDAD CASABLANCA  " + R.drawable.ovale_shape_gray + " " + hour(1700079800) + "  AS FAR", rows(list()).get(1));
        page = openMatch(1);
        TextView date = (TextView) page.findViewById(R.id.calendar_detail_match_date);
        // The page must show the match's day, as day() formats it.
        assertEquals(day(1700079800), waitFor(() -> date.isShown() ? date.getText().toString() : null));

        // Left before the match is read and come back to, the page still gets its match.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        // The off-screen holder is clicked; the page built from the started Intent is paused,
        // stopped and restarted while its IO work is held.
        holder(list(), 1).itemView.performClick();
        ActivityController<DetailMatchActivity> left = Robolectric.buildActivity(DetailMatchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().pause().stop().restart().start().resume();
        RxJavaHooks.reset();
        // The held work runs only now, after the page has resumed.
        io.triggerActions();
        TextView leftDate = (TextView) left.get().findViewById(R.id.calendar_detail_match_date);
        assertEquals(day(1700079800), waitFor(() -> leftDate.isShown() ? leftDate.getText().toString() : null));
    }

    @Test
    public void aChildAfterAnEmptySectionGetsItsPositionAmongTheChildren() {
        List<Integer> positions = new ArrayList<>();
        // The subclass records the position argument that each child view-type call receives.
        MatchAdapter adapter = new MatchAdapter(null, null, true) {
            @Override public int getChildViewType(int section, int childPosition, int position) {
                positions.add(position);
                return super.getChildViewType(section, childPosition, position);
            }
        };
        // An empty section placed ahead of one that holds two matches.
        adapter.setSections(Arrays.asList(new MatchDay("Hier", new ArrayList<>()),
                new MatchDay("Demain", Arrays.asList(new Match(), new Match()))));
        // Three adapter positions in all. Positions 1 and 2 are the two matches, and their
        // position arguments must be 0 and 1, counted among the children alone.
        assertEquals(3, adapter.getItemCount());
        adapter.getItemViewType(1);
        adapter.getItemViewType(2);
        assertEquals(Arrays.asList(0, 1), positions);
    }

    private void openSection(int drawerItem, String tab) throws Exception {
        drawerItem(home.getString(drawerItem)).performClick();
        idle();
        TabLayout tabs = (TabLayout) home.findViewById(R.id.home_tabs);
        // Every tab whose label equals tab is selected; if none does, the current tab stays
        // selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        // Waits until the current page's list exists and is shown.
        waitFor(() -> list() != null && list().isShown() ? list() : null);
    }

    private List<String> refreshAndRead() throws Exception {
        shadowOf(home).clickMenuItem(R.id.home_action_refresh);
        // Returns as soon as the list has any row, reading whatever it holds at that moment.
        return waitFor(() -> list().getAdapter().getItemCount() > 0 ? rows(list()) : null);
    }

    private DetailMatchActivity openMatch(int row) throws Exception {
        // The row's holder is freshly bound, not the one on screen; its click still makes home
        // start the match page.
        RecyclerView.ViewHolder holder = holder(list(), row);
        holder.itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(DetailMatchActivity.class, intent).setup().get();
    }

    /** The current page's match list. */
    private RecyclerView list() {
        ViewPager pager = (ViewPager) home.findViewById(R.id.home_pager);
        // The pager adapter names each page's fragment; the result is null until that fragment and
        // its view exist.
        String tag = ((BaseFragmentPagerAdapter) pager.getAdapter()).getFragmentTag(pager.getCurrentItem());
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || fragment.getView() == null ? null
                : (RecyclerView) fragment.getView().findViewById(R.id.calendar_match_list);
    }

    /** The rows a list grouped by date shows: a date header before the first match of each day. */
    private static List<String> byDate(long[] dates, String... matches) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < dates.length; i++) {
            // E.g. dates {a, a, b}, with b on another day than a, give [day(a), m1, m2, day(b),
            // m3]; matches past dates.length are ignored.
            if (i == 0 || !day(dates[i]).equals(day(dates[i - 1]))) rows.add(day(dates[i]));
            rows.add(matches[i]);
        }
        return rows;
    }

    /** Each row as the adapter binds it: its texts (and images' drawables) joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            StringBuilder row = new StringBuilder();
            // all() lists the item view first and then its descendants in order, so the parts
            // follow the layout.
            for (View v : all(holder(list, i).itemView)) {
                // Hidden TextViews are skipped; the two status images contribute the resource id
                // their drawable was created from, as Robolectric records it.
                if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                    row.append(' ').append(((TextView) v).getText());
                } else if (v.getId() == R.id.calendar_detail_match_event_type || v.getId() == R.id.calendar_match_item_status_image) {
                    row.append(' ').append(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
                }
            }
            // trim removes the space added before the first part.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // The detached item view gets MATCH_PARENT by WRAP_CONTENT RecyclerView params before it
        // is bound.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** A played match's row: teams, scores and the "over" mark between them. */
    private static String played(String home, int homeScore, int awayScore, String away) {
        // E.g. played("AS FAR", 2, 0, "FUS RABAT") gives "AS FAR 2 <id> 0 FUS RABAT", with the
        // finished-match drawable's id between the scores.
        return home + " " + homeScore + " " + R.drawable.match_status_termine + " " + awayScore + " " + away;
    }

    private static String day(long seconds) {
        // Seconds are multiplied by 1000 for Date's milliseconds; the JVM's default locale and
        // time zone decide the text.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(seconds * 1000));
    }

    private static String hour(long seconds) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(seconds * 1000));
    }

    /** The drawer row showing this text (the toolbar title may show it too, but is no row). */
    private View drawerItem(String text) {
        for (View v : all(home.getWindow().getDecorView())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                // From the matching TextView up through its parents, the first clickable view is
                // taken as the row; the loop ends when getParent returns something that is not a
                // View.
                for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
                    if (((View) p).isClickable()) return (View) p;
                }
            }
        }
        // Reached only when no TextView with that exact text has a clickable ancestor.
        throw new AssertionError("no drawer item " + text);
    }

    /** The view and its descendants, in layout order. */
    private static List<View> all(View root) {
        // Pre-order: a view, then each child's subtree in index order.
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return views;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T waitFor(Callable<T> shown) throws Exception {
        // Polls for up to 15000 ms. Each pass runs the main looper, calls shown and sleeps 20 ms
        // so other threads, such as the server's, can progress; the first non-null value is
        // returned.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            T value = shown.call();
            if (value != null) return value;
        }
        throw new AssertionError("timed out");
    }
}
