package all.hd.videoplayer.musicplayer.notifications

import all.hd.videoplayer.R
import all.hd.videoplayer.musicplayer.models.Song
import android.app.Notification
import android.support.v4.media.session.MediaSessionCompat

/** The media notification shown while a song plays. */
interface MediaNotifications {
    /** The notification of that song with previous, play or pause, and next. */
    fun buildNotification(song: Song, isPlaying: Boolean, token: MediaSessionCompat.Token): Notification

    fun notify(notification: Notification)

    companion object {
        const val NOTIFICATION_ID = 1007
        const val CHANNEL_ID = "music_playback"
        val SMALL_ICON = R.mipmap.ic_launcher
    }
}
