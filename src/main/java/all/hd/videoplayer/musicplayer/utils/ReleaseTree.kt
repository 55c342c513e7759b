package all.hd.videoplayer.musicplayer.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Release logging: warnings and errors go to the crash reports, everything else is dropped. */
class ReleaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean =
        priority == Log.WARN || priority == Log.ERROR

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        FirebaseCrashlytics.getInstance().recordException(t ?: Exception(message))
    }
}
