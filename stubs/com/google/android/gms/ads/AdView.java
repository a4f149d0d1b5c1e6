// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads, not served by any registry
// here); see BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
