// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose current API is not served here:
// replaces AdListener (banner and native load events).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
