/*
 * Drives the app's news section end to end under Robolectric. Each test starts ApiServer on a JSON
 * seed built through TestApp, launches to the home screen for a saved club, and reads the news
 * pager's tabs. showTab switches the ViewPager and waits until the current tab's RecyclerView
 * holds an exact count. titles binds a fresh view holder for each position, so it reads every
 * card, on screen or not. An article is opened through tap, which returns the started Intent and
 * stops home; toggleFavourite collects the page's result, and returnTo restarts home and delivers
 * that result before resuming it.
 */
package com.alvato.botola.ui.actualites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bh.botola.R;
import com.alvato.botola.testsupport.TestApp;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stub.api.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news section, from the app's start against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Pager positions of the news tabs; they go to setCurrentItem and end the fragment tag that
     * currentFragment looks up.
     */
    private static final int ALL = 0;
    private static final int FAVOURITES = 1;
    private static final int CLUB = 2;

    private ApiServer api;

    @After
    public void stopApi() {
        // Null when a test fails before any server starts.
        if (api != null) {
            api.stop();
        }
    }

    /** The seed's 9 live articles plus 6 older ones, so the list has a second page. */
    private static JsonObject seedWithOlderArticles() throws Exception {
        JsonObject seed = TestApp.seed();
        // Adds articles 11 to 16, each with a value 3600 lower than the one before, so they sort
        // in that order after the seed's nine. That brings the total to 15, five more than the
        // first page of 10.
        for (int i = 11; i <= 16; i++) {
            TestApp.addRow(seed, "actualites", TestApp.article(i, "Older story " + i, "#wydad casablanca#", 1699900000L - i * 3600));
        }
        return seed;
    }

    @Test
    public void tabsListTheServedArticlesPagesAndRefresh() throws Exception {
        JsonObject seed = seedWithOlderArticles();
        api = TestApp.startApi(seed);
        ActivityController<? extends Activity> home = TestApp.launchToHome("HASSANIA AGADIR");
        // Registered on the adapter of the tab current at launch before any tab is shown, so it
        // hears every insert notice from then on; it starts from the adapter's count at this
        // moment.
        NoticedCount noticed = new NoticedCount(((RecyclerView) currentFragment(home.get()).getView()
                .findViewById(R.id.actualites_articles_list)).getAdapter());

        // All: the newest first (the withdrawn article is not there), a header card first; the
        // list's scroll listener loads the older page after the first page of 10, and the list's
        // change notices count the 15 cards it holds.
        RecyclerView all = showTab(home.get(), ALL, 15);
        // The observer's total equals 15 only if the adapter's insert and change notices account
        // for every card it now holds.
        assertEquals(15, noticed.count);
        assertEquals(Arrays.asList("Jadida back to winning ways", "National team squad announced",
                "Tetouan youth academy opens", "Hassania change coach", "Hassania Agadir top the table",
                "League: round 3 preview", "FAR stadium works finished", "Wydad sign a new striker",
                "Raja win the derby of the first round", "Older story 11", "Older story 12",
                "Older story 13", "Older story 14", "Older story 15", "Older story 16"), titles(all));
        // Position 0 uses the header layout yet still carries the newest title, as titles shows;
        // position 1 uses the plain card layout.
        assertEquals(R.layout.actualites_fragment_item_header_articles_list, all.getAdapter().getItemViewType(0));
        assertEquals(R.layout.actualites_fragment_item_articles_list, all.getAdapter().getItemViewType(1));

        // The club tab: the saved club's articles and those for every club.
        assertEquals(Arrays.asList("National team squad announced", "Hassania change coach",
                "Hassania Agadir top the table", "League: round 3 preview"), titles(showTab(home.get(), CLUB, 4)));

        // No favourite yet.
        showTab(home.get(), FAVOURITES, 0);

        // The refresh action brings a new article from the API to the top.
        api.stop();
        // The server is stopped, given article 20 for every club with a value above all the
        // others, and restarted so the next refresh can see it.
        TestApp.addRow(seed, "actualites", TestApp.article(20, "Breaking: derby date set", "#all#", 1700100000L));
        api = TestApp.startApi(seed);
        ((ViewPager) home.get().findViewById(R.id.home_pager)).setCurrentItem(ALL);
        // The refresh is clicked while the all tab is current; its list must grow from 15 to 16
        // cards with the new article first.
        shadowOf(home.get()).clickMenuItem(R.id.home_action_refresh);
        TestApp.waitFor("the new article", () -> all.getAdapter().getItemCount() == 16);
        assertEquals("Breaking: derby date set", titles(all).get(0));

        // A refresh on the club tab brings a new article for every club to its top as well.
        api.stop();
        TestApp.addRow(seed, "actualites", TestApp.article(21, "Cup draw tonight", "#all#", 1700200000L));
        api = TestApp.startApi(seed);
        // The club tab now holds 5 cards, its 4 plus article 20; this refresh adds article 21 for
        // 6.
        RecyclerView club = showTab(home.get(), CLUB, 5);
        shadowOf(home.get()).clickMenuItem(R.id.home_action_refresh);
        TestApp.waitFor("the new article on the club tab", () -> club.getAdapter().getItemCount() == 6);
        assertEquals("Cup draw tonight", titles(club).get(0));

        // Leaving home and coming back neither reloads nor repeats them.
        home.pause().stop();
        // Home is stopped and restarted as when the user leaves and comes back. After the main
        // looper runs, the all list must still hold 17: the 15 plus articles 20 and 21.
        home.restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(17, all.getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void articlePageShowsTheArticleAndItsFavouriteGoesToFavourites() throws Exception {
        api = TestApp.startApi(seedWithOlderArticles());
        ActivityController<? extends Activity> home = TestApp.launchToHome("HASSANIA AGADIR");
        RecyclerView all = showTab(home.get(), ALL, 15);

        // Tapping the newest article marks it read and opens its page with the article in the template.
        Intent open = tap(home, all, 0);
        // Position 0 is the header card, which holds the newest article; the Intent's arg_article
        // extra carries it already marked read.
        ArticleViewModel article = open.getParcelableExtra("arg_article");
        assertEquals("Jadida back to winning ways", article.getTitle());
        assertTrue(article.isRead());
        ActivityController<? extends Activity> page = TestApp.start(open);
        WebView content = (WebView) page.get().findViewById(R.id.actualites_detail_article_content);
        // The WebView receives its HTML through loadDataWithBaseURL, which Robolectric's shadow
        // records; the wait ends once a call has been recorded.
        TestApp.waitFor("the article's text", () -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(content).getLastLoadDataWithBaseURL().data;
        // The title and the text must be in place, and no double underscore may be left in the
        // markup.
        assertTrue(html, html.contains("<h1>Jadida back to winning ways</h1>")
                && html.contains("<div class=\"content\"><p>Jadida back to winning ways.</p>")
                && !html.contains("__"));

        // Favourite it and go back: it is under favourites once the section shows again.
        Intent result = toggleFavourite(page);
        assertTrue(((ArticleViewModel) result.getParcelableExtra("arg_article")).isFeatured());
        // The favourite result is delivered to home; then the news drawer item is clicked so the
        // section shows again and its favourites tab can be read.
        returnTo(home, open, result);
        TestApp.findRowWithText(home.get().getWindow().getDecorView(), home.get().getString(R.string.drawer_item_news)).performClick();
        RecyclerView favourites = showTab(home.get(), FAVOURITES, 1);
        assertEquals(Arrays.asList("Jadida back to winning ways"), titles(favourites));

        // Opened from favourites and no longer a favourite: the favourites list drops it on return.
        open = tap(home, favourites, 0);
        // The same article, now opened from favourites, is unmarked; once that result comes back,
        // the favourites tab must hold no cards.
        result = toggleFavourite(TestApp.start(open));
        returnTo(home, open, result);
        showTab(home.get(), FAVOURITES, 0);

        // With remote config browser_extern on, an article opens in a browser tab on its link.
        Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        ((Map<String, String>) defaults.get(FirebaseRemoteConfig.getInstance())).put("browser_extern", "true");
        // With that flag, card 1 opens through ACTION_VIEW on the article's link on the local
        // server rather than on the article page.
        open = tap(home, showTab(home.get(), ALL, 15), 1);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/botola/node/8", open.getDataString());
    }

    @Test
    public void withoutArticlesTheListSaysSoAndAnOfflineRefreshAsksForTheInternet() throws Exception {
        JsonObject seed = TestApp.seed();
        // An empty actualites array leaves the API with no articles, so the list's ViewAnimator
        // must settle on the empty-result child.
        seed.add("actualites", new JsonArray());
        api = TestApp.startApi(seed);
        ActivityController<? extends Activity> home = TestApp.launchToHome("HASSANIA AGADIR");
        Fragment news = currentFragment(home.get());
        ViewAnimator state = (ViewAnimator) news.getView().findViewById(R.id.actualites_articles_view_animator);
        TestApp.waitFor("the empty state", () -> state.getCurrentView().getId() == R.id.common_loading_empty_result);

        ConnectivityManager connectivity = (ConnectivityManager) home.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the shadow's active network set to null, getActiveNetworkInfo returns null before
        // the refresh is tapped.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(home.get()).clickMenuItem(R.id.home_action_refresh);
        TestApp.waitFor("the offline message", () -> hasText(home.get().getWindow().getDecorView(), "Connectez vous à internet"));
        // Once the offline message shows, the swipe layout's spinner must be off.
        assertFalse(((SwipeRefreshLayout) news.getView().findViewById(R.id.actualites_articles_refresh_layout)).isRefreshing());
    }

    /** The item count a list's observer learns from the adapter's change notices. */
    static final class NoticedCount extends RecyclerView.AdapterDataObserver {
        final RecyclerView.Adapter adapter;
        /**
         * Running total: a full change resets it to the adapter's count, and each insert raises it
         * by that insert's item count. Removal and range-change notices are not counted.
         */
        int count;

        NoticedCount(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            // Starts from the count at registration, so later inserts add to the cards already
            // there; e.g. 10 at registration plus a 5-item insert gives 15.
            count = adapter.getItemCount();
            adapter.registerAdapterDataObserver(this);
        }

        @Override
        public void onChanged() {
            count = adapter.getItemCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            count += itemCount;
        }
    }

    /**
     * Walks the view tree depth first and returns true as soon as any TextView's text equals text
     * exactly; contentEquals compares against the CharSequence directly.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the card at the position; returns the activity that opens, home having stopped. */
    static Intent tap(ActivityController<? extends Activity> home, RecyclerView list, int position) throws Exception {
        // The card must be laid out by the RecyclerView before it can be clicked; the holder
        // clicked is the attached one, not a fresh binding as in titles.
        TestApp.waitFor("card " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // TestApp.nextStarted gives the Intent that home started; home is then paused and stopped,
        // as Android does when another activity covers it.
        Intent next = TestApp.nextStarted(home.get());
        home.pause().stop();
        return next;
    }

    /** Back to home with the result of the activity it opened. */
    static void returnTo(ActivityController<? extends Activity> home, Intent opened, Intent result) {
        // The result arrives after start and before resume, the order in which Android calls
        // onActivityResult on a returning activity.
        home.restart().start();
        shadowOf(home.get()).receiveResult(opened, Activity.RESULT_OK, result);
        home.resume();
    }

    /** The article page's favourite action; returns the result it hands back. */
    static Intent toggleFavourite(ActivityController<? extends Activity> page) throws Exception {
        // Clicking the favourite item makes the page set a result. The test waits for it, requires
        // RESULT_OK, then destroys the page so no running activity is left behind.
        shadowOf(page.get()).clickMenuItem(R.id.actualites_detail_action_favorite);
        TestApp.waitFor("the article page's result", () -> shadowOf(page.get()).getResultIntent() != null);
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
        Intent result = shadowOf(page.get()).getResultIntent();
        page.pause().stop().destroy();
        return result;
    }

    static RecyclerView showTab(Activity home, int tab, int count) throws Exception {
        ((ViewPager) home.findViewById(R.id.home_pager)).setCurrentItem(tab);
        // A one-element array lets the lambda hand the list back, since lambdas can capture only
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        TestApp.waitFor("tab " + tab + " with " + count + " articles", () -> {
            Fragment fragment = currentFragment(home);
            // Null until the pager has created the tab's fragment and its view; the wait keeps
            // polling through that.
            list[0] = fragment == null || fragment.getView() == null ? null
                    : (RecyclerView) fragment.getView().findViewById(R.id.actualites_articles_list);
            // Only an exact count ends the wait; e.g. showTab(home, FAVOURITES, 0) returns only
            // once the favourites list has no cards.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    static Fragment currentFragment(Activity home) {
        // Tags are the fragment prefix plus the pager position, e.g. ending in #1 for FAVOURITES;
        // the result is null when no fragment with that tag has been added.
        int tab = ((ViewPager) home.findViewById(R.id.home_pager)).getCurrentItem();
        return ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag("com.bh.botola.ACTUALITES_FRAGMENT#" + tab);
    }

    /** The titles the list's cards show, in order. */
    @SuppressWarnings("unchecked")
    static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding a new holder for each position reads every card, including those never laid
            // out. Every layout, the header's included, must hold the title view, or getText below
            // throws.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View title = holder.itemView.findViewById(R.id.text_actualites_article_title);
            titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }
}
