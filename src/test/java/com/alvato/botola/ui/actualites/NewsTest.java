package com.alvato.botola.ui.actualites;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bh.botola.R;
import com.alvato.botola.testsupport.TestApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.api.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news section, from the app's start against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static final int ALL = 0;
    private static final int FAVOURITES = 1;
    private static final int CLUB = 2;

    private ApiServer api;

    @After
    public void stopApi() {
        if (api != null) {
            api.stop();
        }
    }

    /** The seed's 9 live articles plus 6 older ones, so the list has a second page. */
    private static JsonObject seedWithOlderArticles() throws Exception {
        JsonObject seed = TestApp.seed();
        // Articles are tagged with the clubs' names, which the club choice saves lower-cased.
        for (JsonElement club : seed.getAsJsonArray("equipes")) {
            String id = "#" + club.getAsJsonObject().get("eid").getAsString() + "#";
            String name = "#" + club.getAsJsonObject().get("name").getAsString().toLowerCase() + "#";
            for (JsonElement article : seed.getAsJsonArray("actualites")) {
                JsonObject row = article.getAsJsonObject();
                row.addProperty("tags", row.get("tags").getAsString().replace(id, name));
            }
        }
        for (int i = 11; i <= 16; i++) {
            TestApp.addRow(seed, "actualites", TestApp.article(i, "Older story " + i, "#wydad casablanca#", 1699900000L - i * 3600));
        }
        return seed;
    }

    @Test
    public void tabsListTheServedArticlesPagesAndRefresh() throws Exception {
        JsonObject seed = seedWithOlderArticles();
        api = TestApp.startApi(seed);
        ActivityController<? extends Activity> home = TestApp.launchToHome("Hassania Agadir");

        // All: the newest first (the withdrawn article is not there), a header card first; the
        // list's scroll listener loads the older page after the first page of 10.
        RecyclerView all = showTab(home.get(), ALL, 15);
        assertEquals(Arrays.asList("Jadida back to winning ways", "National team squad announced",
                "Tetouan youth academy opens", "Hassania change coach", "Hassania Agadir top the table",
                "League: round 3 preview", "FAR stadium works finished", "Wydad sign a new striker",
                "Raja win the derby of the first round", "Older story 11", "Older story 12",
                "Older story 13", "Older story 14", "Older story 15", "Older story 16"), titles(all));
        assertEquals(R.layout.actualites_fragment_item_header_articles_list, all.getAdapter().getItemViewType(0));
        assertEquals(R.layout.actualites_fragment_item_articles_list, all.getAdapter().getItemViewType(1));

        // The club tab: the saved club's articles and those for every club.
        assertEquals(Arrays.asList("National team squad announced", "Hassania change coach",
                "Hassania Agadir top the table", "League: round 3 preview"), titles(showTab(home.get(), CLUB, 4)));

        // No favourite yet.
        showTab(home.get(), FAVOURITES, 0);

        // The refresh action brings a new article from the API to the top.
        api.stop();
        TestApp.addRow(seed, "actualites", TestApp.article(20, "Breaking: derby date set", "#all#", 1700100000L));
        api = TestApp.startApi(seed);
        ((ViewPager) home.get().findViewById(R.id.home_pager)).setCurrentItem(ALL);
        shadowOf(home.get()).clickMenuItem(R.id.home_action_refresh);
        TestApp.waitFor("the new article", () -> all.getAdapter().getItemCount() == 16);
        assertEquals("Breaking: derby date set", titles(all).get(0));

        // Leaving home and coming back neither reloads nor repeats it.
        home.pause().stop();
        home.restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(16, all.getAdapter().getItemCount());
    }

    static RecyclerView showTab(Activity home, int tab, int count) throws Exception {
        ((ViewPager) home.findViewById(R.id.home_pager)).setCurrentItem(tab);
        RecyclerView[] list = new RecyclerView[1];
        TestApp.waitFor("tab " + tab + " with " + count + " articles", () -> {
            Fragment fragment = currentFragment(home);
            list[0] = fragment == null || fragment.getView() == null ? null
                    : (RecyclerView) fragment.getView().findViewById(R.id.actualites_articles_list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    static Fragment currentFragment(Activity home) {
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
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View title = holder.itemView.findViewById(R.id.text_actualites_article_title);
            titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }
}
