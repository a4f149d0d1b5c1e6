/*
 * Shows the group standings screen: a list of groups under a fixed header, with pull-to-refresh
 * and a menu refresh action. onCreateView binds the views, inflates the header and sets up the
 * list and the refresh layout. onActivityCreated injects the presenter, Picasso and the analytics
 * tracker, attaches itself as the presenter's view, sets the adapter and starts the first load.
 * The presenter then calls back through the view methods: showRanking hands groups to the adapter,
 * hideLoading switches the animator to the content child, and showContent stops the refresh
 * spinner.
 */
package com.alvato.botola.ui.classement.can.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bh.botola.R;
import com.alvato.botola.util.DimenUtils;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.base.fragment.BaseFragment;
import com.alvato.botola.ui.classement.can.di.component.ClassementCanComponentImpl;
import com.alvato.botola.ui.classement.can.di.module.ClassementCanModule;
import com.alvato.botola.ui.classement.can.model.ClassementGroup;
import com.alvato.botola.ui.classement.can.pager.ClassementCanAdapter;
import com.alvato.botola.ui.classement.can.presenter.ClassementCanPresenter;
import com.alvato.botola.ui.classement.can.view.ClubCanClassementView;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.ui.common.view.ListDividerDecoration;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClassementCanFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        ClubCanClassementView {

    /**
     * Set by the members injector in onActivityCreated, so it is null before that and must not be
     * touched from onCreateView.
     */
    ClassementCanPresenter presenter;

    Picasso picasso;

    @BindView(R.id.classement_list_header)
    ViewStub headerViewStub;

    @BindView(R.id.classement_list)
    RecyclerView recyclerView;

    @BindView(R.id.classement_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.classement_view_animator)
    BetterViewAnimator betterViewAnimator;

    /**
     * Injected with the presenter and used only to record the two refresh triggers.
     */
    AnalyticsTracker analytics;

    /**
     * Header inflated from the stub; the scroll listener changes its elevation.
     */
    private View headerView;
    private Unbinder unbinder;
    private ClassementCanAdapter adapter;

    public static Fragment newInstance() {
        return new ClassementCanFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.classement_club_can_fragment_list, container, false);

        // Kept so onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, layout);

        // Must run before setupRecyclerView, because the scroll listener it adds uses headerView.
        setupHeader();

        setupRecyclerView();

        setupRefreshLayout();

        return layout;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
                new ListDividerDecoration(recyclerView.getContext(), LinearLayout.VERTICAL, 0f, false));
        // Read once when the view is built and never updated later; every scroll compares the
        // first row against this value.
        final int listTop = recyclerView.getTop();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Lifts the header 4dp once the first row moves above the list top, and flattens
                // it again at the top or when the list has no row.
                if (recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getTop() < listTop) {
                    ViewCompat.setElevation(headerView, DimenUtils.dpToPx(4));
                } else {
                    ViewCompat.setElevation(headerView, DimenUtils.dpToPx(0));
                }
            }
        });
    }

    private void setupHeader() {
        headerViewStub.setLayoutResource(R.layout.classement_club_can_list_item_header);
        // inflate replaces the stub in the hierarchy, so it can run only once per stub; each new
        // view creation binds a new stub.
        headerView = headerViewStub.inflate();
    }

    private void setupRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent,
                R.color.primary,
                R.color.accent,
                R.color.primary);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection comes first because presenter is null until then, and attachView comes before
        // init so the presenter has a view when its results arrive.
        injectDependencies();
        presenter.attachView(this);
        // The adapter is set before init, so showRanking always finds an adapter.
        setupAdapter();
        presenter.init();

    }

    private void setupAdapter() {
        adapter = new ClassementCanAdapter(picasso);
        recyclerView.setAdapter(adapter);
    }

    private void injectDependencies() {
        ClassementCanComponentImpl.builder()
                .appComponent(getComponent(HomeComponent.class))
                .module(new ClassementCanModule())
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter does nothing here; loading starts from init in onActivityCreated, not on
        // each start.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clears the presenter's subscriptions, so loads still running stop delivering to this
        // view.
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the four bound views; the presenter keeps its reference to this fragment.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_action_refresh:
                // The menu path turns the spinner on by hand, since a swipe only does so through
                // the widget's own gesture; showContent turns it off either way.
                swipeRefreshLayout.setRefreshing(true);
                // Event arguments name the trigger and the screen, so the menu and swipe refreshes
                // are counted apart.
                analytics.trackEvent("menu_button", "classement_can");
                presenter.refresh();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onRefresh() {
        // Called by the refresh layout after a swipe, with the spinner already shown.
        analytics.trackEvent("swipe", "classement_can");
        presenter.refresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Switches the animator to the child holding the list, which the presenter triggers when a
        // load completes or fails.
        betterViewAnimator.setDisplayedChildId(R.id.classement_content);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {
        // Called by the presenter when a refresh is asked for with no connection; the offline
        // snackbar needs a view, so the fragment's view must exist.
        Snackbar.make(getView(), R.string.msg_offline, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showRanking(List<ClassementGroup> groups) {
        // Replaces the adapter's groups with the newly mapped list each time data arrives, from
        // the cache or from a refresh.
        adapter.setItems(groups);
    }

    @Override
    public void showContent() {
        // Stops the refresh spinner, whichever path started it.
        swipeRefreshLayout.setRefreshing(false);
    }
}
