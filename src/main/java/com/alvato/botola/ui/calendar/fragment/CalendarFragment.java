/*
 * Shows one page of the match calendar. The day number and the league flag arrive through the
 * arguments, and the injected presenter loads that day's MatchDay sections. The presenter then
 * calls back into the CalendarView methods, which switch the animator between its loading, list
 * and error children and fill the adapter. Injection must finish in onActivityCreated before the
 * adapter and presenter are used, and the presenter is attached before the first load so its
 * callbacks reach this view. Pull-to-refresh and the toolbar refresh action share onRefresh, and
 * the presenter follows the fragment's start, pause and destroy.
 */
package com.alvato.botola.ui.calendar.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.base.fragment.BaseFragment;
import com.alvato.botola.ui.calendar.adapter.MatchAdapter;
import com.alvato.botola.ui.calendar.di.DaggerCalendarFragmentComponent;
import com.alvato.botola.ui.calendar.di.module.ServiceModule;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.model.MatchDay;
import com.alvato.botola.ui.calendar.presenter.CalendarPresenter;
import com.alvato.botola.ui.calendar.view.CalendarView;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The matches of one league matchday (botola) or one CAN week, grouped by date; a tap opens the
 * match page.
 */
public class CalendarFragment extends BaseFragment
        implements CalendarView, MatchAdapter.MatchClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys; newInstance writes both and onCreate reads both back, so the two places must
     * stay in step.
     */
    private static final String ARG_DAY = "day";
    private static final String ARG_BOTOLA = "botola";

    /**
     * Package-private rather than private so that CalendarFragment_MembersInjector, in the same
     * package, can assign them; they stay null until onActivityCreated injects them.
     */
    CalendarPresenter presenter;
    Picasso picasso;
    Navigator navigator;
    AnalyticsTracker analytics;
    Preferences preferences;

    private SwipeRefreshLayout swipeRefreshLayout;
    private BetterViewAnimator viewAnimator;
    private RecyclerView recyclerView;
    private MatchAdapter adapter;
    private int day;
    private boolean botola;

    /**
     * Passes the day and league flag through the arguments Bundle, which the framework keeps when
     * it re-creates the fragment, instead of through constructor parameters.
     */
    public static Fragment newInstance(int day, boolean botola) {
        Bundle args = new Bundle();
        args.putInt(ARG_DAY, day);
        args.putBoolean(ARG_BOTOLA, botola);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        day = getArguments().getInt(ARG_DAY);
        botola = getArguments().getBoolean(ARG_BOTOLA);
        // Needed for onOptionsItemSelected to receive the refresh action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.calendar_fragment_match_list, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.calendar_refresh_layout);
        viewAnimator = (BetterViewAnimator) rootView.findViewById(R.id.calendar_view_animator);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.calendar_match_list);
        // One span in vertical orientation gives a single column of match cards.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The botola flag goes into ServiceModule, and the host's HomeComponent supplies the
        // shared dependencies; the adapter below needs picasso, so this must run first.
        DaggerCalendarFragmentComponent.builder()
                .serviceModule(new ServiceModule(botola))
                .homeComponent(getComponent(HomeComponent.class))
                .build()
                .inject(this);
        adapter = new MatchAdapter(picasso, this, botola);
        recyclerView.setAdapter(adapter);
        // Attaching before loading gives the presenter a view to report loading, data or errors
        // to.
        presenter.attachView(this);
        presenter.loadMatches(day);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The load started in onActivityCreated is not started again at onStart, so it is
        // released here.
        presenter.onStop();
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_action_refresh) {
            // A menu tap does not start the swipe gesture, so the spinner is turned on by hand
            // here; refresh() turns it off again.
            swipeRefreshLayout.setRefreshing(true);
            onRefresh();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Both refresh paths land here, so each refresh is tracked as one event labelled by
        // league.
        analytics.trackEvent("swipe", botola ? "calendar_botola" : "calendar_can");
        presenter.refreshMatchesOfDay(day);
    }

    @Override
    public void onMatchClick(Match match, View matchView) {
        navigator.openMatchDetail(getActivity(), matchView, match, botola);
    }

    @Override
    public void showDays(List<MatchDay> days) {
        adapter.setSections(days);
    }

    @Override
    public void refresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        viewAnimator.setDisplayedChildId(R.id.common_loading);
    }

    @Override
    public void hideLoading() {
        viewAnimator.setDisplayedChildId(R.id.calendar_match_list);
    }

    @Override
    public void showError(String message) {
        viewAnimator.setDisplayedChildId(R.id.common_loading_error);
    }

    @Override
    public void showEmpty() {
        Snackbar.make(getView(), R.string.msg_offline, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideEmpty() {
    }
}
