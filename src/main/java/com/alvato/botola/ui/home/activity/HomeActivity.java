package com.alvato.botola.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.alvato.botola.ui.actualites.adapter.ActualitesPagerAdapter;
import com.alvato.botola.ui.actualites.adapter.ArticleItem;
import com.alvato.botola.ui.actualites.fragment.ActualitesFragment;
import com.alvato.botola.ui.calendar.adapter.CupStagePagerAdapter;
import com.alvato.botola.ui.calendar.adapter.DayPagerAdapter;
import com.alvato.botola.ui.classement.adapter.ClassementPagerAdapter;
import com.alvato.botola.ui.classement.can.pager.ClassementCanPagerAdapter;
import com.alvato.botola.ui.common.adapter.BaseFragmentPagerAdapter;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.contactus.pager.ContactUsPagerAdapter;
import com.alvato.botola.ui.fanwall.adapter.FanwallPagerAdapter;
import com.alvato.botola.ui.home.drawer.DrawerItemHolder;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.ui.home.injection.HomeComponentImpl;
import com.alvato.botola.ui.home.presenter.HomePresenter;
import com.alvato.botola.ui.home.view.HomeView;
import com.alvato.botola.ui.injection.ComponentProvider;
import com.alvato.botola.ui.medias.adapter.MediasPagerAdapter;
import com.f2prateek.rx.preferences.Preference;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;

/**
 * Main screen: a drawer over the app's sections, each shown as a tabbed pager of fragments.
 */
public class HomeActivity extends BaseAdActivity implements HomeView, ComponentProvider<HomeComponent> {

    /** League matchdays: 16 clubs, home and away. */
    private static final int NB_JOURNEES = 30;

    static final int SECTION_NEWS = 1;
    static final int SECTION_CALENDAR = 2;
    static final int SECTION_CALENDAR_CAN = 3;
    static final int SECTION_STANDINGS = 4;
    static final int SECTION_STANDINGS_CAN = 5;
    static final int SECTION_FANWALL = 6;
    static final int SECTION_VIDEOS = 7;
    static final int SECTION_CONTACT = 8;
    static final int ITEM_CLUB_CHOICE = 9;
    static final int ITEM_LOGIN = 10;

    Preference<String> homeSubject;
    Preference<Integer> badgeCount;
    Preference<Integer> selectedCount;
    HomePresenter homePresenter;
    Preferences settings;

    private HomeComponent homeComponent;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Drawer drawer;
    private AccountHeader accountHeader;
    private BaseFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = ButterKnife.findById(this, R.id.home_toolbar);
        tabLayout = ButterKnife.findById(this, R.id.home_tabs);
        viewPager = ButterKnife.findById(this, R.id.home_pager);
        setSupportActionBar(toolbar);

        accountHeader = new DrawerItemHolder(new DrawerItemHolder.OnItemClickListener() {
            @Override public boolean onItemClick(View v, IProfile drawerItem) {
                component.openLogin(HomeActivity.this, v);
                return true;
            }
        }).withActivity(this)
                .withHeaderBackground(R.color.primary_dark)
                .withSelectionListEnabledForSingleProfile(false)
                .addProfiles(new ProfileDrawerItem().withName(getString(R.string.drawer_profile_logged_out)))
                .withSavedInstance(savedInstanceState)
                .build();
        drawer = new DrawerBuilder().withActivity(this)
                .withToolbar(toolbar)
                .withAccountHeader(accountHeader)
                .addDrawerItems(
                        new PrimaryDrawerItem().withIdentifier(SECTION_NEWS).withName(R.string.drawer_item_news),
                        new PrimaryDrawerItem().withIdentifier(SECTION_CALENDAR).withName(R.string.drawer_item_calendar),
                        new PrimaryDrawerItem().withIdentifier(SECTION_CALENDAR_CAN).withName(R.string.drawer_item_calendar_can),
                        new PrimaryDrawerItem().withIdentifier(SECTION_STANDINGS).withName(R.string.drawer_item_standings),
                        new PrimaryDrawerItem().withIdentifier(SECTION_STANDINGS_CAN).withName(R.string.drawer_item_standings_can),
                        new PrimaryDrawerItem().withIdentifier(SECTION_FANWALL).withName(R.string.drawer_item_fanwall),
                        new PrimaryDrawerItem().withIdentifier(SECTION_VIDEOS).withName(R.string.drawer_item_videos),
                        new PrimaryDrawerItem().withIdentifier(SECTION_CONTACT).withName(R.string.drawer_item_contact),
                        new DividerDrawerItem(),
                        new SecondaryDrawerItem().withIdentifier(ITEM_CLUB_CHOICE).withName(R.string.drawer_item_club_choice).withSelectable(false),
                        new SecondaryDrawerItem().withIdentifier(ITEM_LOGIN).withName(R.string.drawer_item_login).withSelectable(false))
                .withOnDrawerItemClickListener(DrawerItemClickListener.create(this))
                .withSavedInstance(savedInstanceState)
                .build();

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof ActualitesFragment) {
                    ((ActualitesFragment) fragment).scrollToTop();
                }
            }
        });

        homePresenter.attachView(this);
        drawer.setSelection(savedInstanceState == null ? SECTION_NEWS : drawer.getCurrentSelection(), true);
        showSync((SyncState) getIntent().getSerializableExtra("sync"));
    }

    boolean onDrawerItemClick(View view, int position, IDrawerItem drawerItem) {
        int section = (int) drawerItem.getIdentifier();
        if (section == ITEM_CLUB_CHOICE) {
            component.openClubChoiceFromHome(this);
            return false;
        }
        if (section == ITEM_LOGIN) {
            component.openLogin(this, view);
            return false;
        }
        String name = ((Nameable) drawerItem).getName().getText(this);
        getSupportActionBar().setTitle(name);
        analytics.logNavigateTo(name);
        adapter = newSectionAdapter(section);
        viewPager.setAdapter(adapter);
        if (section == SECTION_CALENDAR) {
            viewPager.setCurrentItem(badgeCount.get() - 1);
        } else if (section == SECTION_CALENDAR_CAN) {
            viewPager.setCurrentItem(selectedCount.get() - 1);
        }
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        return false;
    }

    private BaseFragmentPagerAdapter newSectionAdapter(int section) {
        FragmentManager fm = getSupportFragmentManager();
        switch (section) {
            case SECTION_CALENDAR:
                return new DayPagerAdapter(fm, getResources(), NB_JOURNEES);
            case SECTION_CALENDAR_CAN:
                return new CupStagePagerAdapter(fm);
            case SECTION_STANDINGS:
                return new ClassementPagerAdapter(fm, getString(R.string.home_standings_tab_clubs),
                        getString(R.string.home_standings_tab_scorers));
            case SECTION_STANDINGS_CAN:
                return new ClassementCanPagerAdapter(fm, getString(R.string.home_standings_can_tab));
            case SECTION_FANWALL:
                return new FanwallPagerAdapter(fm);
            case SECTION_VIDEOS:
                return new MediasPagerAdapter(fm);
            case SECTION_CONTACT:
                return new ContactUsPagerAdapter(fm);
            default:
                ActualitesPagerAdapter news = new ActualitesPagerAdapter(fm);
                news.addFragment(new ArticleItem(getString(R.string.home_news_tab_all), ArticleFilter.NO_FILTER));
                news.addFragment(new ArticleItem(getString(R.string.home_news_tab_favorites), ArticleFilter.FILTER_BY_FAVOS));
                news.addFragment(new ArticleItem(getString(R.string.home_news_tab_club), ArticleFilter.FILTER_BY_CLUB));
                return news;
        }
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(adapter.getFragmentTag(viewPager.getCurrentItem()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        homePresenter.subscribeEvents();
        homePresenter.loadProfile();
    }

    @Override
    protected void onStop() {
        super.onStop();
        homePresenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (component.isLoginResult(requestCode, resultCode)) {
            homePresenter.loadProfile();
        } else if (component.isArticleRequest(requestCode) && component.isArticleResult(requestCode, resultCode)) {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof ActualitesFragment) {
                ((ActualitesFragment) fragment).onNewIntent(data);
            }
        }
    }

    /**
     * A sync result shows the new articles, videos and comments as badges and opens the drawer on
     * them; the empty state of a launch without sync shows nothing.
     */
    @Override
    public void showSync(SyncState syncState) {
        if (syncState == null || syncState.getLaunchCount() == null) {
            return;
        }
        drawer.updateBadge(SECTION_NEWS, badge(syncState.getLaunchCount()));
        drawer.updateBadge(SECTION_VIDEOS, badge(syncState.getFontSize()));
        drawer.updateBadge(SECTION_FANWALL, badge(syncState.getCacheSize()));
        drawer.openDrawer();
        analytics.logOpenDrawerAfterSync();
    }

    private static StringHolder badge(Integer count) {
        return new StringHolder(count == null || count == 0 ? null : String.valueOf(count));
    }

    /**
     * The logged-in user's name and picture in the drawer header; both null when logged out.
     */
    @Override
    public void showProfile(String name, String pictureUrl) {
        ProfileDrawerItem profile = new ProfileDrawerItem();
        if (name == null) {
            profile.withName(getString(R.string.drawer_profile_logged_out));
        } else {
            profile.withName(name).withIcon(pictureUrl);
        }
        accountHeader.setProfiles(java.util.Collections.<IProfile>singletonList(profile));
    }

    @Override
    public HomeComponent getComponent() {
        return homeComponent;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        homeComponent = HomeComponentImpl.builder()
                .setUiModule(newActivityModule())
                .setAppComponent(appComponent)
                .build();
        homeComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_activity;
    }

    @Override
    public boolean shouldShowAd() {
        return settings.isHomeBannerAdEnabled();
    }

    @Override
    public String getAdUnitId() {
        return settings.getHomeBannerAdId();
    }
}
