/*
 * Sets up an activity's screen with an optional banner ad. attachToActivity installs the ad-frame
 * layout as the content view. When the activity's shouldShowAd is true, it adds a banner AdView
 * using the activity's ad unit id to the ad container and requests an ad. The container is then
 * shown when the ad loads and hidden when loading fails.
 */
package com.alvato.botola.ui;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdFrameContentContainer implements ContentContainer {

  @Override
  public ViewGroup attachToActivity(BaseAdActivity activity) {
    activity.setContentView(R.layout.release_activity_ad_frame);
    ButterKnife.bind(this, activity);

    if (activity.shouldShowAd()) {
      final ViewGroup adContainer = (ViewGroup) ButterKnife.findById(activity, R.id.adView_container);
      final AdView adView = new AdView(activity);
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId(activity.getAdUnitId());

      adContainer.addView(adView);
      final AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
      adView.setAdListener(new AdListener() {
        @Override public void onAdLoaded() {
          super.onAdLoaded();
          adContainer.setVisibility(View.VISIBLE);
        }

        @Override public void onAdFailedToLoad(int i) {
          super.onAdFailedToLoad(i);
          adContainer.setVisibility(View.GONE);
        }
      });
    }

    // BaseAdActivity inflates its screen layout into this view, whether or not an ad was set up.
    return (ViewGroup) ButterKnife.findById(activity, R.id.release_content);
  }

}
