package all.hd.videoplayer.musicplayer.utils

import android.content.Context

/** The music player's settings, kept in SharedPreferences. */
class SettingsUtility(context: Context) {
    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** Whether Now playing shows the song's bit rate, type, frequency and queue position. */
    var isExtraInfo: Boolean
        get() = preferences.getBoolean(EXTRA_INFO, false)
        set(value) = preferences.edit().putBoolean(EXTRA_INFO, value).apply()

    /** Whether the mini player shows previous and next. */
    var isExtraAction: Boolean
        get() = preferences.getBoolean(EXTRA_ACTION, false)
        set(value) = preferences.edit().putBoolean(EXTRA_ACTION, value).apply()

    /** How far forward and rewind jump, in milliseconds. */
    var forwardRewindTime: Int
        get() = preferences.getInt(FORWARD_REWIND_TIME, 10000)
        set(value) = preferences.edit().putInt(FORWARD_REWIND_TIME, value).apply()

    companion object {
        private const val NAME = "music_settings"
        private const val EXTRA_INFO = "extra_info"
        private const val EXTRA_ACTION = "extra_action"
        private const val FORWARD_REWIND_TIME = "forward_rewind_time"
    }
}
