/*
 * Shows one article that arrives as a Parcelable extra; inject reads it and hands it to
 * ActualitesModule, so the presenter is built around that article. onCreate binds the views and
 * toolbar, then attaches itself to the presenter and asks it to load the content and mark the
 * article read. The presenter answers through the ArticleActionView callbacks: header image, HTML
 * content, favourite state, loading and errors. Read and favourite changes become the activity
 * result, and the lifecycle calls are forwarded to the presenter.
 */
package com.alvato.botola.ui.actualites.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bh.botola.R;
import com.alvato.botola.AppComponent;
import com.alvato.botola.ui.actualites.injection.component.DaggerActualitesDetailArticleComponent;
import com.alvato.botola.ui.actualites.presenter.ArticleDetailPresenter;
import com.alvato.botola.ui.actualites.provider.ActualitesModule;
import com.alvato.botola.ui.actualites.view.ArticleActionView;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.squareup.picasso.Picasso;

/**
 * The article page: header image, the article filled into the HTML template, a favourite toggle
 * and share. Opened by Navigator.openArticleDetail with the "arg_article" extra; any change to the
 * article is returned as the result under the same key.
 */
public class ActualitesDetailArticleActivity extends BaseAdActivity implements ArticleActionView {

    /**
     * Package-private so the members injector can assign these two fields directly.
     */
    Picasso picasso;
    ArticleDetailPresenter presenter;

    private ImageView headerImage;
    private WebView contentView;
    private View progress;
    /**
     * Mirrors the favourite state for the menu; it starts false, so the first menu shows the
     * border icon until showFavorite runs.
     */
    private boolean featured;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerImage = (ImageView) findViewById(R.id.actualites_detail_article_image);
        contentView = (WebView) findViewById(R.id.actualites_detail_article_content);
        progress = findViewById(R.id.actualites_detail_article_progress);
        // Fixed transition name for the header; a shared-element transition into this screen only
        // matches if the other screen uses the same string.
        ViewCompat.setTransitionName(headerImage, "detail:header:image");

        setSupportActionBar((Toolbar) findViewById(R.id.actualites_detail_article_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The view is attached before loading so the presenter's callbacks have a target;
        // presenter must already be injected here, or this line throws.
        presenter.setView(this);
        presenter.loadContent();
        presenter.markAsRead();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // getParcelableExtra returns null when the extra is absent, and that null then goes into
        // ActualitesModule.
        ArticleViewModel article = getIntent().getParcelableExtra("arg_article");
        DaggerActualitesDetailArticleComponent.builder()
                .setActivityModule(newActivityModule())
                .setActualitesModule(new ActualitesModule(article))
                .setAppComponent(appComponent)
                .build().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.actualites_detail_article_activity;
    }

    @Override
    public boolean shouldShowAd() {
        // This page never shows an ad, which is why getAdUnitId can return null.
        return false;
    }

    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_article, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Reads featured, and runs again after showFavorite calls supportInvalidateOptionsMenu, so
        // the icon follows the latest state.
        menu.findItem(R.id.actualites_detail_action_favorite).setIcon(
                featured ? R.drawable.actualites_ic_favorite : R.drawable.actualites_ic_favorite_border);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.actualites_detail_action_favorite:
                presenter.toggleFavorite();
                return true;
            case R.id.actualites_detail_action_share:
                // Shares only the article link, as plain text, through a system chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, presenter.getArticleLink());
                startActivity(Intent.createChooser(share, getString(R.string.actualites_detail_share_title)));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** The favourite state changed: hand the article back to the list. */
    @Override
    public void onFavoriteChanged(ArticleViewModel articleViewModel) {
        // Replaces any earlier result, so the list receives the model from whichever of this and
        // onArticleRead ran last.
        setResult(RESULT_OK, new Intent().putExtra("arg_article", articleViewModel));
    }

    /** The article was marked read: hand it back to the list. */
    @Override
    public void onArticleRead(ArticleViewModel articleViewModel) {
        setResult(RESULT_OK, new Intent().putExtra("arg_article", articleViewModel));
    }

    @Override
    public void showMessage(String message) {
        // The message is loaded as HTML; with a null base URL, relative links or images inside it
        // have nothing to resolve against.
        contentView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        hideLoading();
    }

    /** Shows whether the article is a favourite. */
    @Override
    public void showFavorite(boolean favorite) {
        featured = favorite;
        supportInvalidateOptionsMenu();
    }

    /** Loads the header image from the given URL. */
    @Override
    public void showHeaderImage(String imageUrl) {
        picasso.load(imageUrl).placeholder(R.drawable.default_placeholder).into(headerImage);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        // The message argument is not shown; a fixed string appears in a snackbar anchored to the
        // content view.
        Snackbar.make(contentView, R.string.actualites_detail_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Only hides the spinner; the content area is left as it is.
        hideLoading();
    }

    /**
     * Nothing to hide, since this page has no separate empty view.
     */
    @Override
    public void hideEmpty() {
    }
}
