// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose current API is not served here:
// replaces RewardItem.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();
}
