/*
 * Registers itself for every activity's lifecycle and starts loading an app-open ad at
 * construction. On each activity start it checks for a loaded ad, takes it out of the field, shows
 * it over that activity and fetches the next one after the ad is dismissed. isShowingAd, set once
 * the ad appears, keeps an activity start during the ad from showing another. The other lifecycle
 * callbacks do nothing.
 */
package all.hd.videoplayer.MostCommon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ads: one is fetched when the app starts and shown over the next activity that comes to
 * the front, then the next one is fetched.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    /**
     * Null while a load is pending, after a failed load, and from the moment an ad is taken for
     * display until the next fetch completes.
     */
    private AppOpenAd appOpenAd;
    private boolean isShowingAd;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        fetchAd(application);
    }

    private void fetchAd(Application application) {
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                appOpenAd = null;
            }
        });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (appOpenAd == null || isShowingAd) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Taken out before show so that another activity starting meanwhile cannot show the same
        // ad.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                // The next fetch starts only after dismissal, so at most one app-open ad is loaded
                // or showing at a time.
                fetchAd(activity.getApplication());
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
