// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose current API is not served here:
// replaces AdLoadCallback, the base of the full-screen ads' load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
