// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose current API is not served here:
// replaces InitializationStatus (no adapter states: nothing reads them).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
