// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose current API is not served here:
// replaces OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
