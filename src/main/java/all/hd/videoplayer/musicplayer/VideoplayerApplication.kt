/*
 * Application entry point that sets up ads, Firebase crash reporting, logging and the tag library,
 * then starts Koin with every app module. It registers itself for activity lifecycle callbacks, so
 * each activity registers the network receiver on resume and unregisters it on pause. A static
 * companion holds the application instance and an AppOpenManager for code that works outside
 * dependency injection.
 */
package all.hd.videoplayer.musicplayer

import all.hd.videoplayer.MostCommon.AppOpenManager
import all.hd.videoplayer.MostCommon.CommonMthds
import all.hd.videoplayer.musicplayer.notifications.notificationModule
import all.hd.videoplayer.musicplayer.playback.playbackModule
import all.hd.videoplayer.musicplayer.repository.repositoriesModule
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.viewModelModule
import all.hd.videoplayer.musicplayer.utils.ReleaseTree
import all.hd.videoplayer.musicplayer.utils.utilsModule
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.StrictMode
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jaudiotagger.tag.TagOptionSingleton
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class VideoplayerApplication : Application(), Application.ActivityLifecycleCallbacks
{
    override fun onCreate()
    {
        super.onCreate()
        // Assigned before any other setup below; it stays null until onCreate runs.
        Companion.context = this
        // The completion listener is empty, so nothing waits for ad initialisation to finish.
        MobileAds.initialize(
            this
        ) { }
        appOpenManager = AppOpenManager(this)
        // An empty builder produces a VM policy with no checks or penalties, which replaces any
        // policy set earlier.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        registerActivityLifecycleCallbacks(this)
        TagOptionSingleton.getInstance().setAndroid(true)

        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        Timber.plant(ReleaseTree())

        val appModule = listOf(
            mainModule,
            notificationModule,
            playbackModule,
            repositoriesModule,
            viewModelModule,
            utilsModule
        )
        // Started last, so Koin dependencies can't be resolved earlier in onCreate; androidContext
        // supplies the Context mainModule reads.
        startKoin {
            androidContext(this@VideoplayerApplication)
            modules(appModule)
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    // Paired with onActivityPaused, so each activity holds the network receiver from resume until
    // pause.
    override fun onActivityResumed(activity: Activity) {
        CommonMthds.registerNetworkReceiver(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        CommonMthds.unregisterNetworkReceiver(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    companion object {
        @JvmStatic
        var context: VideoplayerApplication? = null
        @JvmStatic
        var appOpenManager: AppOpenManager? = null
    }
}
