/*
 * Shows one fan wall photo full screen; its URI comes from the launching intent's "photo_uri"
 * extra. onCreate binds the views and names the image for a shared-element transition after that
 * URI. It then sets up a toolbar that shows only the up arrow, and has the injected Picasso load
 * the URI into a PhotoView wrapped by a PhotoViewAttacher for zooming. Ads are switched off for
 * this screen.
 */
package com.alvato.botola.ui.fanwall.activity;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.AppComponent;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.fanwall.component.DaggerPhotoViewerComponent;
import com.alvato.botola.util.StringUtils;
import com.alvato.botola.util.log.Logger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewerActivity extends BaseAdActivity {
    /**
     * Set directly by PhotoViewerMembersInjector during inject, and must be non-null by the time
     * onCreate reaches the load call.
     */
    Picasso picasso;

    @BindView(R.id.fanwall_photo_viewer_toolbar) protected Toolbar toolbar;
    @BindView(R.id.fanwall_photo_viewer_image) PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the transition name and the load, because both use photoView.
        ButterKnife.bind(this);
        final String photoUri = getPhotoUri();
        // The URI doubles as the transition name, so the shared-element animation pairs this view
        // with a source view given the same string.
        ViewCompat.setTransitionName(photoView, photoUri);

        setupToolbar();
        if (!StringUtils.isEmpty(photoUri)) {
            // Created before loading so the success callback can refresh it. update recomputes
            // zoom and scale for the drawable that Picasso has just set.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
            picasso.load(photoUri).into(photoView, new Callback() {
                @Override
                public void onSuccess() {
                    attacher.update();
                }

                @Override
                public void onError() {
                    // On failure the view keeps whatever it showed before, and only a log line is
                    // written.
                    Logger.error("PhotoView Picasso load image Error");
                }
            });
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Hides the title so only the back arrow shows over the photo.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fanwall_activity_photo_viewer;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        DaggerPhotoViewerComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build().inject(this);
    }

    @Override
    public boolean shouldShowAd() {
        return false;
    }

    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated like the back button;
        // the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private String getPhotoUri() {
        // A missing key throws at once rather than opening an empty viewer. A present key returns
        // its string value, which onCreate loads only when StringUtils.isEmpty reports it
        // non-empty.
        if (getIntent().getExtras().containsKey("photo_uri")) {
            return getIntent().getExtras().getString("photo_uri");
        }

        throw new IllegalStateException("Missing argument ARG_URI ");
    }
}
