/*
 * Drives the app's repositories, taken from the component BotolaApplication builds, against one
 * ApiServer shared by the whole class. It checks them through rows put in and read back with a
 * DatabaseHelper on the same application. Each data test keeps the same order: insert a row the
 * server lists as deleted, fetch, read the stored table, then fetch again. The get helper blocks
 * on each Rx stream on an IO thread and checks that it yields at most one value. The service tests
 * start SyncService under Robolectric and idle the main looper, where its results arrive.
 */
package com.alvato.botola.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alvato.botola.AppComponent;
import com.alvato.botola.BotolaApplication;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.model.ArticleDomain;
import com.alvato.botola.data.dao.DatabaseHelper;
import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.data.entity.ClubCanEntity;
import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;
import com.alvato.botola.data.entity.MediaEntity;
import com.alvato.botola.data.entity.StrikerEntity;
import com.alvato.botola.core.cache.model.ServiceEvent;
import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.model.Article;
import com.alvato.botola.items.model.Media;
import com.alvato.botola.preferences.comment.ApiException;
import com.alvato.botola.preferences.comment.model.Comment;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;
import com.alvato.botola.preferences.util.model.FeedEntry;
import com.j256.ormlite.table.TableUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import stub.api.ApiServer;

/**
 * Each kind of data syncs from the API stand-in (over HTTP on localhost) through the repositories
 * the app's Dagger graph wires into the real SQLite database, and reads back: a row the server marks
 * deleted (seeded there for every kind) leaves the database, and a second sync gets an empty answer
 * and keeps what is stored. SyncService, as the app starts it, runs every kind's sync and posts the
 * resulting state.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {

    /**
     * Static and started once for the class, so every test talks to the same server process on the
     * default port.
     */
    private static ApiServer server;
    /**
     * Taken anew in each test, from the application Robolectric gives that test.
     */
    private AppComponent component;
    /**
     * Opened on the same application as the component, so rows created through its DAOs are the
     * ones the repositories read and delete.
     */
    private DatabaseHelper database;

    @BeforeClass
    public static void startServer() throws Exception {
        // A null seed means the default seed file; startApi retries binding every 200 ms for up to
        // ten minutes while another run holds the port.
        server = com.alvato.botola.ui.HomeScreen.startApi(null);
    }

    @AfterClass
    public static void stopServer() {
        // Frees the port for any other run waiting in startApi.
        server.stop();
    }

    @Before
    public void setUp() {
        component = BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
        database = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void articles() throws Exception {
        database.getArticleDao().create(article(9)); // stored by an earlier sync; the server has deleted it since
        ArticleRepository repository = component.articleRepository();

        // loadPopular gives what this fetch received: all 10 rows, including the one for id 9 that
        // the server marks deleted.
        assertEquals(10, get(repository.loadPopular(ArticleFilter.NO_FILTER)).size());
        // loadLatest reads the table: 10 received, minus the deleted id 9, leaves 9 rows.
        List<ArticleDomain> stored = get(repository.loadLatest(ArticleFilter.NO_FILTER));
        assertEquals(Arrays.asList(10L, 8L, 7L, 6L, 5L, 4L, 3L, 2L, 1L), articleIds(stored)); // newest first
        assertEquals(1699992800L * 1000L, stored.get(0).getDate()); // server seconds stored as milliseconds

        component.stringSource().set("raja casablanca"); // the favourite club, as the club choice saves it: its own articles and those for every club
        // The stored club string has to be set before this load, since the filter reads it. Id 9
        // was tagged with that club by the article helper, yet it stays out because the sync
        // removed it.
        assertEquals(Arrays.asList(8L, 4L, 1L), articleIds(get(repository.loadLatest(ArticleFilter.FILTER_BY_CLUB))));

        // The second fetch gets an empty answer, so there is nothing new to give.
        assertTrue(get(repository.loadPopular(ArticleFilter.NO_FILTER)).isEmpty());
        // An empty answer leaves the 9 stored rows in place.
        assertEquals(9, get(repository.loadLatest(ArticleFilter.NO_FILTER)).size());
    }

    @Test
    public void articlesNotSavedAreFetchedAgain() throws Exception {
        // Without the table, the save that follows the fetch throws SQLException.
        TableUtils.dropTable(database.getConnectionSource(), ArticleEntity.class, false); // the save fails
        ArticleRepository repository = component.articleRepository();
        try {
            get(repository.loadPopular(ArticleFilter.NO_FILTER));
            fail("the articles could not be saved");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof SQLException);
        }

        // Once the table exists again, the next fetch receives all 10 rows anew, so the failed
        // batch was not counted as fetched.
        TableUtils.createTable(database.getConnectionSource(), ArticleEntity.class);
        assertEquals(10, get(repository.loadPopular(ArticleFilter.NO_FILTER)).size());
        assertEquals(9, get(repository.loadLatest(ArticleFilter.NO_FILTER)).size());
    }

    @Test
    public void videos() throws Exception {
        MediaEntity removed = new MediaEntity();
        removed.setMid(5);
        // Id 5 is one of the videos the server reports deleted.
        database.getMediaDao().create(removed);
        MediaApi videos = component.itemRepository();

        // Six videos received; the stored list drops id 5 and so holds 5.
        assertEquals(6, get(videos.fetchRecent()).size());
        List<Media> stored = get(videos.fetchItems());
        assertEquals(5, stored.size());
        // The first stored video is id 6.
        assertEquals(6L, stored.get(0).getId());
        assertEquals("aS1dF3gH5jK", stored.get(0).getYid());

        // A second fetch gets nothing new, and the stored 5 remain.
        assertTrue(get(videos.fetchRecent()).isEmpty());
        assertEquals(5, get(videos.fetchItems()).size());
    }

    @Test
    public void standingsAndScorers() throws Exception {
        StrikerEntity gone = new StrikerEntity();
        gone.setBid(199);
        // Scorer id 199 is one the server reports deleted, so it must be gone from the 7 stored
        // scorers.
        database.getStrikerDao().create(gone);
        PreferencesRepository standings = component.preferencesRepository();

        // A single load brings both tables: the club standings as sections and the scorers as
        // articles.
        FeedBundle bundle = get(standings.loadPreferences());
        List<FeedEntry> clubs = bundle.getSections();
        assertEquals(8, clubs.size());
        assertEquals("HASSANIA AGADIR", clubs.get(0).getTitle()); // by rank
        assertEquals(6, clubs.get(0).getShares()); // its points
        List<RankedItem> scorers = bundle.getArticles();
        assertEquals(7, scorers.size());
        assertEquals("Youssef El Fahli", scorers.get(0).getTitle()); // most goals first
        assertEquals(6, scorers.get(0).getRank());

        FeedBundle unchanged = get(standings.loadPreferences()); // nothing new: the stored tables
        assertEquals(8, unchanged.getSections().size());
        assertEquals(7, unchanged.getArticles().size());
        // loadCategories and loadItems each read one stored table, giving the same 8 and 7.
        assertEquals(8, get(standings.loadCategories()).size());
        assertEquals(7, get(standings.loadItems()).size());
    }

    @Test
    public void canStandings() throws Exception {
        ClubCanEntity withdrawn = new ClubCanEntity();
        withdrawn.setEid(299);
        // Id 299 is a club the server lists as withdrawn.
        database.getClubCanDao().create(withdrawn);

        List<FeedEntry> clubs = get(component.clubCanRepository().getClubCans());
        assertEquals(16, clubs.size());
        assertEquals("Morocco", clubs.get(0).getTitle()); // group A first, by rank
        // In this list the image-url field carries the group letter.
        assertEquals("A", clubs.get(0).getImageUrl());
        assertEquals("DR Congo", clubs.get(1).getTitle());
        // Index 4 is the first group-B club, so group A fills indices 0 to 3: four clubs per
        // group, which gives 16 clubs across the groups.
        assertEquals("B", clubs.get(4).getImageUrl());

        assertFalse(get(component.clubCanRepository().hasClubCans())); // nothing changed since
        // The cached read still returns all 16 stored clubs.
        assertEquals(16, get(component.clubCanRepository().getCachedClubCans()).size());
    }

    @Test
    public void comments() throws Exception {
        CommentEntity removed = new CommentEntity();
        removed.setCid(3);
        // Comment id 3 is one the server reports deleted.
        database.getCommentDao().create(removed);
        RemoteItemApi comments = component.remoteItemApi();

        assertEquals(2, get(comments.loadCachedItems()).size()); // the deleted one is not shown
        // loadItems reads the stored comments: the 2 the server sent, with id 3 dropped.
        List<Comment> stored = get(comments.loadItems());
        assertEquals(2, stored.size());
        assertEquals("What a match yesterday", stored.get(0).getAuthorTeam()); // newest first
        assertEquals(1002L, stored.get(0).getAuthorId()); // from the author's picture URL
        // A second call brings nothing new.
        assertTrue(get(comments.loadCachedItems()).isEmpty());

        // Posting reloads the wall, which then holds the new comment with its picture.
        List<Comment> posted = get(comments.searchItems("Allez!", 1001L, "iVBORw0KGgo="));
        assertEquals(1, posted.size());
        assertEquals("Allez!", posted.get(0).getAuthorTeam());
        assertEquals("Karim Fan", posted.get(0).getAuthorName());
        assertTrue(posted.get(0).isOwner());
        assertEquals(3, get(comments.loadItems()).size());

        try {
            get(comments.searchItems("spam", 1666L, ""));
            fail("a blocked account may not post");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ApiException);
        }
    }

    @Test
    public void leagueMatches() throws Exception {
        MatchEntity cancelled = new MatchEntity();
        cancelled.setMid(99);
        cancelled.setJournee(3);
        // Match 99 in round 3 is one the server reports cancelled.
        database.getMatchDao().create(cancelled);
        ArticleDataSource matches = component.articleDataSource();
        // This flag chooses which competition's matches the calls below fetch and read; canMatches
        // sets it to false.
        matches.setOffline(true); // the league

        List<Article> round = get(matches.fetchFeed(3));
        assertEquals(Arrays.asList(9L, 10L, 11L, 12L), matchIds(round)); // by kick-off time
        assertEquals("RAJA CASABLANCA", round.get(0).getTitle());
        assertEquals("WYDAD CASABLANCA", round.get(0).getDescription());
        // Kick-off seconds from the server, stored as milliseconds.
        assertEquals(1699472600L * 1000L, round.get(0).getPublishedAt());
        // fetchArticle reads a single match by its id.
        Article match = get(matches.fetchArticle(11));
        assertEquals(3, match.getCommentCount()); // home score
        assertEquals(4, match.getTags().size()); // four goals in the match events

        // A second fetch of round 3 brings nothing, and the 4 stored matches remain.
        assertTrue(get(matches.fetchFeed(3)).isEmpty());
        assertEquals(4, get(matches.fetchArticles(3)).size());
    }

    @Test
    public void canMatches() throws Exception {
        MatchCanEntity cancelled = new MatchCanEntity();
        cancelled.setMid(1099);
        cancelled.setJournee(2);
        // Match 1099 in week 2 is one the server reports cancelled.
        database.getMatchCanDao().create(cancelled);
        ArticleDataSource matches = component.articleDataSource();
        matches.setOffline(false); // the CAN

        List<Article> week = get(matches.fetchFeed(2));
        List<Long> ids = matchIds(week);
        // The ids are sorted first because this test does not check their order.
        java.util.Collections.sort(ids);
        assertEquals(Arrays.asList(1009L, 1010L, 1011L, 1012L, 1013L, 1014L, 1015L, 1016L), ids);
        assertEquals(2, week.get(0).getLikeCount()); // played

        // Again, a second fetch is empty and the stored rows stay: 8 matches.
        assertTrue(get(matches.fetchFeed(2)).isEmpty());
        assertEquals(8, get(matches.fetchArticles(2)).size());
    }

    @Test
    public void syncServiceFetchesEveryKindAndPostsItsState() throws Exception {
        List<ServiceEvent> posted = new ArrayList<>();
        // Subscribed before the service starts, so the event it posts is captured.
        component.cache().request(ServiceEvent.class).subscribe(posted::add);

        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        // Sync work runs on other threads and delivers on the main looper, so the test idles the
        // looper every 20 ms for up to 60 s until an event arrives.
        for (long end = System.currentTimeMillis() + 60000; posted.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no event arrived in time, this get fails the test.
        SyncState state = posted.get(0).getSyncState();
        assertEquals(Integer.valueOf(10), state.getLaunchCount()); // articles the server sent
        assertEquals(Integer.valueOf(6), state.getFontSize()); // videos
        // The expected count is read back rather than written as a number, so the check holds for
        // whatever the server's comment wall holds at this point.
        assertEquals(Integer.valueOf(get(component.remoteItemApi().loadItems()).size()), state.getCacheSize()); // comments shown
        // All four boolean fields of the posted state must be set.
        assertTrue(state.getVibrationEnabled() && state.getSoundEnabled() && state.getOfflineMode() && state.getAutoPlay());
        // The service's own sync stored the articles: 10 received, one deleted, 9 kept.
        assertEquals(9, get(component.articleRepository().loadLatest(ArticleFilter.NO_FILTER)).size());
    }

    @Test
    public void withoutAConnectionTheSyncWaitsForOne() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the service does not fetch.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        // Instead of syncing, the service turns this component on so that a sync can follow once a
        // connection appears.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(app, SyncService.SyncOnConnectionAvailable.class)));
    }

    /** The one list a repository stream gives, or an empty list when it completes without one. */
    private static <T> T get(Observable<T> stream) {
        // toList always emits exactly one list, so single cannot fail here; subscribeOn keeps the
        // repository work off the test thread.
        List<T> items = stream.subscribeOn(Schedulers.io()).toList().toBlocking().single();
        if (items.isEmpty()) {
            // A stream that completes without a value becomes an empty list, returned as T for
            // callers that expect a list.
            return (T) new ArrayList<Object>();
        }
        // More than one emitted value fails the test.
        assertEquals(1, items.size());
        return items.get(0);
    }

    private static ArticleEntity article(long aid) {
        ArticleEntity article = new ArticleEntity();
        article.setAid(aid);
        // The tag uses the same form the club filter matches, so a kept row would have shown up in
        // the filtered list.
        article.setTags("#raja casablanca#");
        return article;
    }

    private static List<Long> articleIds(List<ArticleDomain> articles) {
        List<Long> ids = new ArrayList<>();
        for (ArticleDomain article : articles) {
            ids.add(article.getId());
        }
        return ids;
    }

    private static List<Long> matchIds(List<Article> matches) {
        List<Long> ids = new ArrayList<>();
        for (Article match : matches) {
            // For matches, the article-id field carries the match id.
            ids.add(match.getArticleId());
        }
        return ids;
    }
}
