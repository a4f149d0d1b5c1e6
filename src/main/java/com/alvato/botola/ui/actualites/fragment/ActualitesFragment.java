/*
 * Shows a pull-to-refresh, endlessly scrolling list of articles for one ArticleFilter and hands
 * user actions to an ArticlesPresenter, which answers through the ArticlesView methods to fill the
 * list and switch between loading, list and error panels. The filter travels in the arguments
 * bundle from newInstance to onCreate, then into the Dagger component and every presenter load.
 * Views are bound in onCreateView, dependencies injected in onActivityCreated, the scroll listener
 * added in onStart and removed in onStop, and bindings released in onDestroyView. Opening an
 * unread article is a two-step exchange with the presenter that keeps the tapped row in
 * selectedView.
 */
package com.alvato.botola.ui.actualites.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.ui.actualites.adapter.ArticlesAdapter;
import com.alvato.botola.ui.actualites.decoration.SpacingItemDecoration;
import com.alvato.botola.ui.actualites.injection.component.DaggerActualitesFragmentComponent;
import com.alvato.botola.ui.actualites.provider.FilterPresenterModule;
import com.alvato.botola.ui.actualites.presenter.ArticlesPresenter;
import com.alvato.botola.ui.actualites.view.ArticlesView;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.base.EndlessScrollListener;
import com.alvato.botola.ui.base.fragment.BaseFragment;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The fragment showing articles.
 */
public class ActualitesFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ArticlesAdapter.OnArticleClickListener, ArticlesView {



    /**
     * Set by the Dagger component in injectDependencies, so these five fields are null until
     * onActivityCreated.
     */
    ArticlesPresenter presenter;
    Picasso picasso;
    Navigator navigator;
    AnalyticsTracker analytics;
    Preferences repository;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to null the
     * three bound views.
     */
    private Unbinder unbinder;
    private ArticlesAdapter adapter;

    /**
     * Use for open article flow
     */
    private View selectedView;

    /**
     * Filter of articles shown by the fragment.
     */
    private ArticleFilter filter;

    /**
     * The bound views exist only between onCreateView and onDestroyView; after unbind they are
     * null.
     */
    @BindView(R.id.actualites_articles_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.actualites_articles_list)
    RecyclerView recyclerView;
    @BindView(R.id.actualites_articles_view_animator)
    BetterViewAnimator viewAnimator;


    /**
     * The filter is stored as a Serializable under the "filter" key, which onCreate reads back;
     * the arguments bundle is kept by the framework when the fragment is recreated.
     */
    public static ActualitesFragment newInstance(ArticleFilter filter) {
        Bundle args = new Bundle();
        args.putSerializable("filter",filter);
        ActualitesFragment fragment = new ActualitesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the instance to come from newInstance, since only then does the arguments
        // bundle hold the filter.
        filter = (ArticleFilter) getArguments().get("filter");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.actualites_fragment_articles_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The layout manager must be set here, because onStart casts it back to
        // LinearLayoutManager for the endless scroll listener.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(recyclerView.getContext());

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(createItemDecoration());

        setupRefresh();
        return view;
    }

    /**
     * getDimensionPixelSize converts each dimension to whole pixels, for example 8dp on a
     * density-2 screen gives 16.
     */
    private SpacingItemDecoration createItemDecoration() {
        int vertical = getResources().getDimensionPixelSize(R.dimen.actualites_article_divider_vertical);
        int horizontal = getResources().getDimensionPixelSize(R.dimen.actualites_article_divider_hrizontal);
        return new SpacingItemDecoration(vertical, horizontal);
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // Four colours alternate the spinner between accent and primary as it cycles.
        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary, R.color.accent, R.color.primary);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: setupAdapter reads the injected repository and picasso, and the presenter
        // needs to be injected and to have this view set before the first load.
        injectDependencies();
        setupAdapter();
        presenter.setView(this);
        presenter.onCreate();
        presenter.loadArticles(filter);
    }

    private void setupAdapter() {
        adapter = new ArticlesAdapter(getContext(), repository, picasso, this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
        // A new listener is added on every start and onStop clears all listeners, so returning
        // from the background does not stack duplicates that would request each page more than
        // once.
        recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(final int page) {
                // Paging reuses the same filter as the first load, so later pages stay within one
                // category.
                presenter.loadPage(page,filter);
            }
        });
    }

    private void injectDependencies() {
        DaggerActualitesFragmentComponent.builder().homeComponent(getComponent(HomeComponent.class))
                .filterPresenterModule(new FilterPresenterModule(filter))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onRefresh() {
        // Reached by the swipe gesture, where the layout has already started its own spinner,
        // which only hideRefreshing stops.
        analytics.trackEvent("swipe", "actualites");
        loadArticles(filter);
    }

    private void loadArticles(ArticleFilter filter) {
        presenter.refreshArticles(filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the tapped row so a later openArticle does not animate from a view saved before
        // the pause.
        clearSelectedView();
    }

    @Override
    public void onStop() {
        super.onStop();
        recyclerView.clearOnScrollListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        // Must come before unbind, which sets swipeRefreshLayout to null.
        swipeRefreshLayout.setOnRefreshListener(null);
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.home_action_refresh:
                analytics.trackEvent("menu_button", "actualites");
                // The menu path does not start the spinner by itself the way a swipe does, so it
                // is shown here before the refresh.
                swipeRefreshLayout.setRefreshing(true);
                presenter.refreshArticles(filter);
                break;
            default:
                // Other items go to the superclass, whose result becomes the return value.
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setArticles(final List<ArticleViewModel> articles, boolean replace) {
        adapter.addArticles(articles, replace, recyclerView);
    }

    @Override
    public void addArticles(final List<ArticleViewModel> articles) {
        // The paging path appends, while setArticles passes the presenter's replace flag through
        // to the adapter.
        adapter.appendArticles(articles, recyclerView);
    }

    @Override
    public void hideRefreshing() {
        // Guarded so that a call when no spinner is showing changes nothing.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        // The animator shows one child at a time, chosen by view id; the list itself is one of
        // those children, as hideLoading shows.
        viewAnimator.setDisplayedChildId(R.id.common_loading);
    }

    @Override
    public void hideLoading() {
        viewAnimator.setDisplayedChildId(R.id.actualites_articles_list);
    }

    @Override
    public void showEmpty() {
        Snackbar.make(getView(),"Connectez vous à internet",Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideEmpty() {
        viewAnimator.setDisplayedChildId(R.id.common_loading_empty_result);
    }

    @Override
    public void showError(String msg) {
        viewAnimator.setDisplayedChildId(R.id.common_loading_error);
    }

    @Override
    public void onArticleClick(final ArticleViewModel article, final View view, final int position) {
        // An unread article is marked read and its row redrawn; the presenter later
        // calls openArticle, which uses the view saved here.
        if (article.isRead()) {
            // A read article opens at once, with the tapped row as the transition view.
            navigator.openArticleDetail(getActivity(), view, article);
        } else {
            setSelectedView(view);
            article.setRead(true);
            adapter.notifyItemChanged(position);
            // The presenter receives the article after setRead(true), so it sees the updated flag.
            presenter.markAsRead(article);
        }
    }

    @Override
    public void openArticle(final ArticleViewModel article) {
        // The filter's name in lower case labels the tracking event, so a name TOP would become
        // top.
        analytics.trackArticleView(filter.name().toLowerCase(), String.valueOf(article.getId()));
        navigator.openArticleDetail(getActivity(), selectedView, article);
        // Cleared after use, so each saved view serves only one open.
        clearSelectedView();
    }

    @Override
    public void updateArticle(final ArticleViewModel article) {
        adapter.updateArticle(article);
    }

    private void clearSelectedView() {
        selectedView = null;
    }

    private void setSelectedView(View view) {
        this.selectedView = view;
    }

    public void onNewIntent(Intent intent) {
        // Routes the article through the presenter rather than opening it directly.
        presenter.openArticle(extractArticle(intent));
    }

    private ArticleViewModel extractArticle(Intent intent) {
        // The extras must carry a parcelable under "arg_article"; otherwise this throws
        // IllegalStateException before the presenter is called.
        if (!intent.getExtras().containsKey("arg_article")) {
            throw new IllegalStateException("Missing argument ARG_ARTICLE ");
        }
        return intent.getExtras().getParcelable("arg_article");
    }

    public void scrollToTop() {
        // Jumps to the first row without a smooth scroll.
        recyclerView.scrollToPosition(0);
    }
}
