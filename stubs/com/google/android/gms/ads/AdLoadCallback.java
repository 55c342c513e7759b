/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: only the members
 * this app calls. It never fills an ad: every load reports a failure, so each path goes on
 * without one.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** What every load of this stand-in ends in. */
    public static void noFill(AdLoadCallback<?> callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }
}
