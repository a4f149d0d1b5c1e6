// Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served by any registry here).
package com.google.android.gms.ads;

/**
 * Has only these two callbacks; the library's AdListener also has onAdOpened and onAdClosed.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
