package com.alvato.botola.ui.medias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.ui.HomeScreen;
import com.alvato.botola.ui.medias.activity.FullScreenYoutubeVideoPlayer;
import com.bh.botola.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import stub.api.ApiServer;

/**
 * The videos section from home's drawer after the app's start-up sync with the API stand-in: the
 * list, its refresh and next page, and the YouTube player a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    // The seed's videos, newest first (its video 5 is deleted on the server).
    private static final List<String> SEED_VIDEOS = Arrays.asList("Round 3: all the goals YouTube",
            "Berkane 3-1 Hassania: highlights YouTube", "Best saves of round 2 YouTube",
            "Wydad 1-1 Tetouan: highlights YouTube", "Raja 2-0 Difaa: the goals YouTube");

    /**
     * Set by syncedVideos and replaced in the refresh test; stopServer calls stop on it after
     * every test.
     */
    private ApiServer server;
    private HomeScreen home;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSyncedVideosShowNewestFirstAndARefreshAddsANewOneOnTop() throws Exception {
        RecyclerView list = syncedVideos(0);
        assertEquals(SEED_VIDEOS, HomeScreen.rows(list));

        server.stop();
        server = HomeScreen.startApi(seedWithVideos(1));
        shadowOf(home.activity).clickMenuItem(R.id.home_action_refresh);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.fragment(TAG).getView();
        // Waits both for the spinner to stop and for 6 rows: the 5 seed videos plus video 7.
        HomeScreen.waitUntil(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == 6);
        assertFalse(refresh.isRefreshing());
        List<String> rows = HomeScreen.rows(list);
        // seedWithVideos gives video 7 a later changed stamp than the seed's videos, so it sorts
        // on top.
        assertEquals("Video 7 YouTube", rows.get(0));
        assertEquals(SEED_VIDEOS, rows.subList(1, 6));
    }

    @Test
    public void scrollingLoadsTheNextPageOfOlderVideos() throws Exception {
        // 15 videos: the list starts with a page of 10, the newest.
        RecyclerView list = syncedVideos(10);
        // Row 9 is the last row of the first 10-row page; reaching it loads the older rows: videos
        // 16 to 7, then the 5 seed videos, 15 in all.
        list.scrollToPosition(9);
        HomeScreen.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        List<String> rows = HomeScreen.rows(list);
        assertEquals(15, rows.size());
        // Extra videos 7 to 16 sort by changed stamp, newest first, so video 16 is at row 0 and
        // video 7 at row 9.
        assertEquals("Video 16 YouTube", rows.get(0));
        assertEquals("Video 7 YouTube", rows.get(9));
        assertEquals(SEED_VIDEOS, rows.subList(10, 15));
    }

    @Test
    public void tappingAVideoOpensThePlayerOnItsYoutubeId() throws Exception {
        RecyclerView list = syncedVideos(0);
        // Row 1 may not be laid out yet right after the list fills.
        HomeScreen.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(FullScreenYoutubeVideoPlayer.class.getName(), started.getComponent().getClassName());
        // The id expected for row 1, the second-newest seed video.
        assertEquals("pL0oK9iJu8H", started.getStringExtra("yid"));
        FullScreenYoutubeVideoPlayer player = Robolectric.buildActivity(FullScreenYoutubeVideoPlayer.class, started)
                .setup().get();
        assertTrue(HomeScreen.find(player.findViewById(R.id.player), "YouTube pL0oK9iJu8H") != null);
    }

    /**
     * Tag of the videos fragment; its root view is the SwipeRefreshLayout that the refresh test
     * casts it to.
     */
    private static final String TAG = "com.bh.botola.MEDIAS_FRAGMENT#";

    /**
     * Starts the API stand-in with the seed plus that many newer videos, runs the app's start-up
     * sync and opens the videos section; returns its list once it shows the stored videos.
     */
    private RecyclerView syncedVideos(int extraVideos) throws Exception {
        server = HomeScreen.startApi(extraVideos == 0 ? null : seedWithVideos(extraVideos));
        // Starts the sync with flags 0 and start id 1; the service stopping itself marks the sync
        // as finished.
        ServiceController<SyncService> sync = Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        HomeScreen.waitUntil(() -> shadowOf(sync.get()).isStoppedBySelf());
        assertTrue(shadowOf(sync.get()).isStoppedBySelf());

        home = HomeScreen.open(R.string.drawer_item_videos);
        RecyclerView list = (RecyclerView) home.fragment(TAG).getView().findViewById(R.id.medias_list);
        // Only the first page of 10 shows at first. For example, 0 extra videos gives min(10, 5) =
        // 5 rows, and 10 extra gives min(10, 15) = 10.
        int shown = Math.min(10, SEED_VIDEOS.size() + extraVideos);
        HomeScreen.waitUntil(() -> list.getAdapter().getItemCount() == shown);
        return list;
    }

    /** The seed with videos 7, 8... added, each newer than the seed's. */
    private static Path seedWithVideos(int count) throws Exception {
        // The default seed is read as one UTF-8 JSON object, and new videos are appended to its
        // medias array.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray medias = seed.getAsJsonArray("medias");
        // For example, a count of 10 adds mids 7 to 16.
        for (int mid = 7; mid < 7 + count; mid++) {
            JsonObject video = new JsonObject();
            video.addProperty("mid", mid);
            video.addProperty("yid", "yid" + mid);
            video.addProperty("title", "Video " + mid);
            video.addProperty("source", "YouTube");
            video.addProperty("status", 0);
            video.addProperty("deleted", 0);
            // The stamp grows with mid, so a higher mid is newer, and each added video is ordered
            // above the seed's.
            video.addProperty("changed", 1800000000L + mid);
            medias.add(video);
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
