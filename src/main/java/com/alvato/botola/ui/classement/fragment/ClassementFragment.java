/*
 * Fragment that shows either a club table or a striker ranking, chosen by the integer passed to
 * newInstance. onCreateView builds the view and inflates the header stub before the list is set
 * up. onActivityCreated injects dependencies, gives the presenter this fragment as its view,
 * creates the matching adapter and starts the presenter. The presenter refreshes in onStart and
 * stops in onStop, and both swipe and menu refreshes log an analytics event and ask it to reload.
 * The ClassementView callbacks push lists into the adapter, switch the animator or stop the
 * refresh spinner.
 */
package com.alvato.botola.ui.classement.fragment;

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
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.base.fragment.BaseFragment;
import com.alvato.botola.ui.classement.adapter.ClubListAdapter;
import com.alvato.botola.ui.classement.adapter.StrikerListAdapter;
import com.alvato.botola.ui.classement.di.ClassementComponent;
import com.alvato.botola.ui.classement.module.ClassementModule;
import com.alvato.botola.ui.classement.model.ClubStanding;
import com.alvato.botola.ui.classement.model.StrikerStanding;
import com.alvato.botola.ui.classement.presenter.ClassementPresenter;
import com.alvato.botola.ui.classement.view.ClassementView;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.ui.common.view.ListDividerDecoration;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.util.DimenUtils;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClassementFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ClassementView {

    @BindView(R.id.classement_list_header)
    ViewStub headerViewStub;

    @BindView(R.id.classement_list)
    RecyclerView recyclerView;

    @BindView(R.id.classement_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.classement_view_animator)
    BetterViewAnimator betterViewAnimator;

    /**
     * Filled by ClassementFragmentMembersInjector during injectDependencies, so these stay null
     * until onActivityCreated and must remain package-private.
     */
    ClassementPresenter presenter;
    Picasso picasso;
    AnalyticsTracker analytics;
    Preferences preferences;

    private View headerView;
    private Unbinder unbinder;

    /**
     * Only the adapter that matches classementType is created; the other one stays null.
     */
    private ClubListAdapter clubAdapter;
    private StrikerListAdapter strikerAdapter;
    // 0 lists clubs, any other value lists strikers
    private int classementType;


    /**
     * Stores the type in the arguments bundle so that it survives recreation of the fragment;
     * onCreate reads it back under the same key.
     */
    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("classementType", type);
        ClassementFragment fragment = new ClassementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been created through newInstance, because the arguments
        // bundle comes from there.
        classementType = getArguments().getInt("classementType");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classement_fragment_list, container, false);

        unbinder = ButterKnife.bind(this, view);


        // The header is inflated here so headerView is set before any scroll callback can use it.
        setupHeader();
        setupRecyclerView();
        setupRefresh();

        return view;
    }


    private void setupRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(lm);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext(), LinearLayout.VERTICAL, 0f, false));

        // Captured once at setup, so the listener does not see later layout changes to the list's
        // top.
        final int headerTop = recyclerView.getTop();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Lift the header while the list is scrolled beneath it
                View topView = recyclerView.getChildAt(0);
                // Example: with headerTop 0, a first child whose top is -12 after scrolling gives
                // the header elevation toPixels(4), and once the first child sits back at 0 or
                // below, elevation returns to toPixels(0); an empty list has no child 0 and also
                // gets zero.
                if (topView != null && topView.getTop() < headerTop) {
                    ViewCompat.setElevation(headerView, DimenUtils.toPixels(4));
                } else {
                    ViewCompat.setElevation(headerView, DimenUtils.toPixels(0));
                }
            }
        });
    }

    private void setupHeader() {
        if (classementType == 0) {
            headerViewStub.setLayoutResource(R.layout.classement_club_list_item_header);
        } else {
            headerViewStub.setLayoutResource(R.layout.classement_striker_list_item_header);

        }
        headerView = headerViewStub.inflate();
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.accent,
                R.color.primary,
                R.color.accent,
                R.color.primary);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come first, because presenter, picasso and preferences stay null until
        // it runs, and both setView and the adapters use them.
        injectDependencies();
        presenter.setView(this);
        setupAdapter();

        presenter.start();
    }

    private void setupAdapter() {
        if (classementType == 0) {
            clubAdapter = new ClubListAdapter(getContext(), picasso, preferences);
            recyclerView.setAdapter(clubAdapter);
        } else {
            strikerAdapter = new StrikerListAdapter(getContext(), picasso, preferences);
            recyclerView.setAdapter(strikerAdapter);
        }
    }

    private void injectDependencies() {
        // The module receives classementType, so the presenter it provides matches the list this
        // fragment shows; getComponent supplies the HomeComponent that the new component builds
        // on.
        ClassementComponent.builder()
                .homeComponent(getComponent(HomeComponent.class))
                .classementModule(new ClassementModule(classementType))
                .build().injectFragment(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        presenter.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed, since the fragment itself may
        // outlive its view.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_action_refresh:
                // The menu path turns the spinner on by hand, because only a swipe gesture shows
                // it automatically; stopRefreshing turns it off again.
                swipeRefreshLayout.setRefreshing(true);

                analytics.trackEvent("swipe", classementType == 0 ? "classement_clubt_botola" : "classement_striker_botola");

                presenter.reload();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showLoading() {
        // Nothing to do
    }

    @Override
    public void hideLoading() {
        // showLoading does nothing, so the animator keeps its current child until this switches it
        // to the content.
        betterViewAnimator.setDisplayedChildId(R.id.classement_content);
    }

    @Override
    public void showEmpty() {
        // getView() must be non-null here, so this only works while the fragment has a view.
        Snackbar.make(getView(), R.string.msg_offline, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showClubs(List<ClubStanding> clubs) {
        // Valid only for a club fragment, because clubAdapter is null when classementType is not
        // 0.
        clubAdapter.setItems(clubs);
    }

    @Override
    public void showStrikers(List<StrikerStanding> strikers) {
        // Valid only for a striker fragment, the only case in which strikerAdapter is created.
        strikerAdapter.setItems(strikers);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        analytics.trackEvent("swipe", classementType == 0 ? "classement_clubt_botola" : "classement_striker_botola");
        presenter.reload();
    }
}
