/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: only the members
 * this app calls. It never fills an ad: every load reports a failure, so each path goes on
 * without one.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
    }
}
