/*
 * Keeps at most one loaded interstitial and one loaded native ad in static fields, filled by the
 * load methods' callbacks. showInterstitial consumes the interstitial: it clears the field, runs
 * the caller's action when the ad is dismissed and starts the next load. With nothing loaded it
 * runs the action at once and starts a load. The native ad is not consumed, so every screen that
 * asks gets the same loaded ad until a failed load clears it.
 */
package all.hd.videoplayer.MostCommon;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.VideoplayerApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's interstitial and native ads. A screen never waits for an ad: when none is loaded,
 * the action that the ad stands before runs at once.
 */
public class AdManager {
    public static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Null until a load succeeds, and null again once the ad is taken for display or a later load
     * fails.
     */
    private static InterstitialAd interstitialAd;
    private static NativeAd nativeAd;

    public static void load_Google_interstitial() {
        Context context = VideoplayerApplication.getContext();
        // Each call starts a new request, and its callback overwrites the field, so a failed load
        // after an earlier success leaves no ad.
        InterstitialAd.load(context, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    public static void load_Google_native() {
        Context context = VideoplayerApplication.getContext();
        new AdLoader.Builder(context, NATIVE_ID)
                .forNativeAd(ad -> nativeAd = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        nativeAd = null;
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Shows a loaded interstitial, then finishes the activity; finishes at once when none is loaded. */
    public static void show_GoogleInterstitialAd_Backpress(Activity activity) {
        showInterstitial(activity, activity::finish);
    }

    /** Shows a loaded interstitial, then starts the intent; starts it at once when none is loaded. */
    public static void show_GoogleInterstitialAd_Intent(Activity activity, Intent intent) {
        showInterstitial(activity, () -> activity.startActivity(intent));
    }

    private static void showInterstitial(Activity activity, @NonNull Runnable after) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            after.run();
            load_Google_interstitial();
            return;
        }
        // Cleared before show so the same interstitial is never shown twice.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Waiting for dismissal keeps the next screen from opening under the ad, and the
                // next interstitial is requested only once this one is gone.
                after.run();
                load_Google_interstitial();
            }
        });
        ad.show(activity);
    }

    /** Fills the screen's own TemplateView (id templateView). */
    public static void admobNativeSmallAd(Activity activity) {
        // findViewById returns null when the layout has no templateView, and the next method
        // treats that as nothing to fill.
        admobNativeSmallAdwithTemplate(activity, activity.findViewById(R.id.templateView));
    }

    public static void admobNativeSmallAdwithTemplate(Activity activity, TemplateView templateView) {
        if (templateView == null) {
            return;
        }
        // With no native ad the view is hidden and a load is started; the ad appears only on a
        // later call, not in this view.
        if (nativeAd == null) {
            templateView.setVisibility(View.GONE);
            load_Google_native();
        } else {
            templateView.setNativeAd(nativeAd);
            templateView.setVisibility(View.VISIBLE);
        }
    }
}
