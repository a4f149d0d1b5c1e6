/*
 * Drives the standings screens through HomeScreen helpers, with a fresh ApiServer before each
 * test. The league screen has two pager fragments reached by tag, clubs and scorers; one menu
 * refresh fills both, and rows reads each table row as one string. Tests that need changed data
 * load the default seed file, edit it with Gson, and call serve to restart the server on a
 * temporary copy. They then refresh again and wait through waitForRefresh until the spinner stops
 * and the table shows the change. The offline test removes the active network and checks that a
 * refresh reports it and leaves the stored table in place.
 */
package com.alvato.botola.ui.classement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alvato.botola.ui.HomeScreen;
import com.bh.botola.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import stub.api.ApiServer;

/**
 * Standings from home's drawer, against the API stand-in: the league clubs' and scorers' tables,
 * their refresh and offline behaviour, and the CAN groups.
 */
@RunWith(RobolectricTestRunner.class)
public class StandingsTest {

    /**
     * Fragment tags of the league pages: the clubs' table at position 0 and the scorers' at 1. The
     * CAN screen's table is reached through the #0 tag as well.
     */
    private static final String CLUBS = "com.bh.botola.CLASSEMENT_FRAGMENT#0";
    private static final String SCORERS = "com.bh.botola.CLASSEMENT_FRAGMENT#1";
    /**
     * Rows as rows() reads them: rank, club, then points, matches played and wins, then two more
     * counts. E.g. Hassania Agadir's 6 3 2 becomes 9 4 3 once the server adds a win.
     */
    private static final List<String> SEED_CLUBS = Arrays.asList(
            "1 HASSANIA AGADIR 6 3 2 0 1", "2 WYDAD CASABLANCA 5 3 1 2 0", "3 RS BERKANE 5 3 1 2 0",
            "4 RAJA CASABLANCA 5 3 1 2 0", "5 MOGHREB TETOUAN 5 3 1 2 0", "6 AS FAR 3 3 1 0 2",
            "7 FUS RABAT 1 3 0 1 2", "8 DIFAA EL JADIDA 1 3 0 1 2");

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = HomeScreen.startApi(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void refreshShowsTheApiClubsAndScorersInRankOrder() {
        HomeScreen home = refreshedStandings();
        assertEquals(SEED_CLUBS, HomeScreen.rows(list(home, CLUBS)));
        // The same answer fills the scorers' tab, best scorer first (the deleted one left out).
        RecyclerView scorers = list(home, SCORERS);
        // The scorers' tab is awaited separately until it holds its 7 rows.
        HomeScreen.waitUntil(() -> scorers.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("1 Youssef El Fahli 6", "2 Ayoub El Kaabi 5", "3 Abdelilah Hafidi 4",
                "4 Karim El Berkaoui 4", "5 Hamza Sakhi 3", "6 Mohamed Fouzair 2", "7 Zakaria Hadraf 2"),
                HomeScreen.rows(scorers));
    }

    @Test
    public void aRefreshThatBringsAChangedRowUpdatesTheTable() throws Exception {
        HomeScreen home = refreshedStandings();

        // Hassania Agadir win a fourth match on the server.
        JsonObject seed = shippedSeed();
        // Only Hassania Agadir changes: 6 to 9 points, 3 to 4 matches and 2 to 3 wins, with a
        // larger changed value.
        for (JsonElement club : seed.getAsJsonArray("equipes")) {
            if (club.getAsJsonObject().get("name").getAsString().equals("HASSANIA AGADIR")) {
                club.getAsJsonObject().addProperty("points", 9);
                club.getAsJsonObject().addProperty("matchs", 4);
                club.getAsJsonObject().addProperty("gagne", 3);
                club.getAsJsonObject().addProperty("changed", 1800000000L);
            }
        }
        serve(seed);

        shadowOf(home.activity).clickMenuItem(R.id.home_action_refresh);
        RecyclerView clubs = list(home, CLUBS);
        // The rows list's toString starts with "[", so this checks that the first row begins with
        // the new 9 points.
        waitForRefresh(home, CLUBS, () -> HomeScreen.rows(clubs).toString().startsWith("[1 HASSANIA AGADIR 9"));
        // The row is replaced, not added: the table keeps its eight clubs.
        List<String> rows = HomeScreen.rows(clubs);
        assertEquals("1 HASSANIA AGADIR 9 4 3 0 1", rows.get(0));
        // Rows 1 to 7 must still equal the seed's, so the change replaced a row instead of adding
        // one.
        assertEquals(SEED_CLUBS.subList(1, 8), rows.subList(1, 8));
    }

    @Test
    public void offlineARefreshSaysSoAndTheStoredTableStays() {
        refreshedStandings();
        // The application's connectivity manager reports no active network for the rest of the
        // test.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Reopened offline, the eight rows can only come from what the earlier refresh stored.
        HomeScreen home = HomeScreen.open(R.string.drawer_item_standings);
        RecyclerView clubs = list(home, CLUBS);
        HomeScreen.waitUntil(() -> clubs.getAdapter().getItemCount() == 8);
        shadowOf(home.activity).clickMenuItem(R.id.home_action_refresh);
        HomeScreen.idle();
        // find must locate a view that shows the offline message string.
        assertNotNull(HomeScreen.find(home.activity.getWindow().getDecorView(),
                home.activity.getString(R.string.msg_offline)));
        assertEquals(SEED_CLUBS, HomeScreen.rows(clubs));
    }

    @Test
    public void canGroupsComeUnderTheirHeaders() {
        HomeScreen home = HomeScreen.open(R.string.drawer_item_standings_can);
        shadowOf(home.activity).clickMenuItem(R.id.home_action_refresh);
        // The CAN screen's only table sits in the fragment tagged #0.
        RecyclerView groups = (RecyclerView) home.fragment("com.bh.botola.CLASSEMENT_FRAGMENT#0").getView()
                .findViewById(R.id.classement_list);
        // 20 rows: four groups, each a header followed by four teams.
        HomeScreen.waitUntil(() -> groups.getAdapter().getItemCount() == 20);
        List<String> rows = HomeScreen.rows(groups);
        assertEquals(Arrays.asList("Groupe A", "1 Morocco 6 2 2 0 0 +6", "2 DR Congo 2 2 0 2 0 0",
                "3 Zambia 1 2 0 1 1 -3", "4 Tanzania 1 2 0 1 1 -3", "Groupe B"), rows.subList(0, 6));
        // Headers at positions 0, 5, 10 and 15 confirm that each group has four team rows after
        // it.
        assertEquals(Arrays.asList("Groupe C", "Groupe D", "1 Gambia 6 2 2 0 0 +2"),
                Arrays.asList(rows.get(10), rows.get(15), rows.get(16)));
    }

    @Test
    public void canTableEmptiedByTheServerLeavesAnEmptyList() throws Exception {
        HomeScreen home = HomeScreen.open(R.string.drawer_item_standings_can);
        shadowOf(home.activity).clickMenuItem(R.id.home_action_refresh);
        RecyclerView groups = list(home, CLUBS);
        // Waits until the list has laid out at least one child, so the later drop to zero is a
        // real change.
        HomeScreen.waitUntil(() -> groups.getChildCount() > 0);

        // The server withdraws every CAN team; the list's rows go, and with them its first child.
        JsonObject seed = shippedSeed();
        for (JsonElement team : seed.getAsJsonArray("canEquipes")) {
            // Every CAN team is marked deleted, with a larger changed value.
            team.getAsJsonObject().addProperty("deleted", 1);
            team.getAsJsonObject().addProperty("changed", 1800000000L);
        }
        serve(seed);

        shadowOf(home.activity).clickMenuItem(R.id.home_action_refresh);
        // The adapter must report no items once the refresh has ended.
        waitForRefresh(home, CLUBS, () -> groups.getAdapter().getItemCount() == 0);
        HomeScreen.idle();
        // After another layout pass, the RecyclerView must hold no child views.
        assertEquals(0, groups.getChildCount());
    }

    /** Home's league standings after a menu refresh brought the API's tables. */
    private static JsonObject shippedSeed() throws Exception {
        // Parses the file at ApiServer.DEFAULT_SEED as UTF-8 JSON, freshly on each call, so one
        // test's edits don't carry over.
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Restarts the API stand-in on the given seed. */
    private void serve(JsonObject seed) throws Exception {
        // The edited seed goes to a temporary file. The old server stops before the new one starts
        // on that file, and server keeps the new one for @After.
        Path changed = Files.createTempFile("seed", ".json");
        Files.write(changed, seed.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = HomeScreen.startApi(changed);
    }

    private static HomeScreen refreshedStandings() {
        // Opens the league standings, refreshes, and waits until the clubs' table equals
        // SEED_CLUBS and the spinner has stopped.
        HomeScreen home = HomeScreen.open(R.string.drawer_item_standings);
        shadowOf(home.activity).clickMenuItem(R.id.home_action_refresh);
        RecyclerView clubs = list(home, CLUBS);
        waitForRefresh(home, CLUBS, () -> HomeScreen.rows(clubs).equals(SEED_CLUBS));
        return home;
    }

    /** The refresh spinner stops when the API's answer reaches the table. */
    private static void waitForRefresh(HomeScreen home, String tag, Callable<Boolean> answered) {
        // The fragment's root view is the SwipeRefreshLayout. A stopped spinner and the condition
        // are awaited together, so a refresh that hasn't started yet cannot pass.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.fragment(tag).getView();
        HomeScreen.waitUntil(() -> !refresh.isRefreshing() && answered.call());
        assertFalse(refresh.isRefreshing());
    }

    private static RecyclerView list(HomeScreen home, String tag) {
        // Finds the table inside the fragment with that tag; the fragment and its view must
        // already exist.
        return (RecyclerView) home.fragment(tag).getView().findViewById(R.id.classement_list);
    }
}
