// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose current API is not served here:
// replaces AdSize. The adaptive size keeps the given width, with a plain 50 dp banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
