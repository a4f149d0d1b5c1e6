package com.alvato.botola.ui.medias.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.base.EndlessScrollListener;
import com.alvato.botola.ui.base.fragment.BaseFragment;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.ui.medias.adapter.MediasAdapter;
import com.alvato.botola.ui.medias.component.DaggerMediasComponent;
import com.alvato.botola.ui.medias.model.MediaItem;
import com.alvato.botola.ui.medias.presenter.MediasPresenter;
import com.alvato.botola.ui.medias.view.MediasView;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The videos section: a list of video cards (with native ads when enabled), pull or menu refresh
 * for new videos, older ones paged in while scrolling; a tap opens the YouTube player.
 */
public class MediasFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, MediasView, MediasAdapter.OnMediaSelectedListener {

    MediasPresenter presenter;
    Picasso picasso;
    Navigator navigator;
    AnalyticsTracker analytics;
    Preferences preferences;

    private SwipeRefreshLayout swipeRefreshLayout;
    private BetterViewAnimator viewAnimator;
    private RecyclerView recyclerView;
    private TextView errorView;
    private MediasAdapter adapter;

    public static Fragment newInstance() {
        return new MediasFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.medias_fragment_videos_list, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.medias_refresh_layout);
        viewAnimator = (BetterViewAnimator) view.findViewById(R.id.medias_view_animator);
        recyclerView = (RecyclerView) view.findViewById(R.id.medias_list);
        errorView = (TextView) view.findViewById(R.id.medias_error);

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.loadMediasPage(page);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary, R.color.accent, R.color.primary);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerMediasComponent.builder()
                .setHomeComponent(getComponent(HomeComponent.class))
                .build().inject(this);
        adapter = new MediasAdapter(getContext(), preferences, picasso, this);
        recyclerView.setAdapter(adapter);
        presenter.attachView(this);
        // The stored videos are loaded once for this view, not on every start, since each load
        // adds its videos to the list.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
        presenter.detachView();
        swipeRefreshLayout.setOnRefreshListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_action_refresh:
                analytics.trackEvent("menu_button", "medias");
                swipeRefreshLayout.setRefreshing(true);
                presenter.loadMediasIfOnline();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        analytics.trackEvent("swipe", "medias");
        presenter.loadMediasIfOnline();
    }

    @Override
    public void onMediaSelected(MediaItem mediaItem) {
        // The item's title holds the YouTube id (see MediaItemMapper).
        navigator.openYoutubeVideo(getActivity(), mediaItem.getTitle());
    }

    @Override
    public void addVideos(List<MediaItem> videos, boolean append) {
        adapter.addItems(videos, append);
    }

    @Override
    public void addPage(List<MediaItem> videos) {
        adapter.addItems(videos);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        viewAnimator.setDisplayedChildId(R.id.medias_loading);
    }

    @Override
    public void hideLoading() {
        viewAnimator.setDisplayedChildId(R.id.medias_list);
    }

    @Override
    public void showEmpty() {
        Snackbar.make(getView(), R.string.msg_offline, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showError(String message) {
        errorView.setText(message);
        viewAnimator.setDisplayedChildId(R.id.medias_error);
    }
}
