/*
 * Formats playback times as clock text and reads the screen size from the system display metrics.
 */
package all.hd.videoplayer.musicplayer.utils

import android.content.res.Resources
import java.util.Locale

object GeneralUtils {

    /** A time as m:ss, or h:mm:ss from an hour up; e.g. 65000 gives 1:05. */
    fun formatMilliseconds(milliseconds: Int): String {
        // Negative input counts as zero. For example, 3725000 ms gives 3725 s, which is 1 hour, 62
        // % 60 = 2 minutes and 5 seconds, so 1:02:05.
        val seconds = milliseconds.coerceAtLeast(0) / 1000
        val hours = seconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
        }
    }

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
