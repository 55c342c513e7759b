/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: only the members
 * this app calls. It never fills an ad: every load reports a failure, so each path goes on
 * without one.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
