/*
 * Builds and posts the playback service's one media notification. The constructor creates its
 * channel before any notification uses CHANNEL_ID. buildNotification makes a notification whose
 * three buttons are PendingIntents that start BeatPlayerService with an action string, which its
 * onStartCommand handles. notify posts it under NOTIFICATION_ID, so each call replaces the
 * notification shown before.
 */
package all.hd.videoplayer.musicplayer.notifications

import all.hd.videoplayer.R
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.playback.services.BeatPlayerService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle

class MediaNotificationsImplementation(private val context: Context) : MediaNotifications {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from Android O, and NotificationCompat ignores the channel id below
        // that. IMPORTANCE_LOW shows the notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                MediaNotifications.CHANNEL_ID, context.getString(R.string.music_player), NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun buildNotification(song: Song, isPlaying: Boolean, token: MediaSessionCompat.Token): Notification {
        // Null when the package has no launch activity, and then the notification gets no content
        // intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The compact view's indices 0, 1 and 2 are the actions in the order they are added:
        // previous, play or pause, next. Adding or reordering an action shifts them.
        // setOnlyAlertOnce keeps a rebuilt notification under the same id from alerting again.
        return NotificationCompat.Builder(context, MediaNotifications.CHANNEL_ID)
            .setSmallIcon(MediaNotifications.SMALL_ICON)
            .setContentTitle(song.title)
            .setContentText(song.artist)
            .setContentIntent(launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .addAction(android.R.drawable.ic_media_previous, context.getString(R.string.previous), action(BeatPlayerService.ACTION_PREVIOUS))
            .addAction(
                if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
                context.getString(if (isPlaying) R.string.pause else R.string.play),
                action(BeatPlayerService.ACTION_PLAY_PAUSE)
            )
            .addAction(android.R.drawable.ic_media_next, context.getString(R.string.next), action(BeatPlayerService.ACTION_NEXT))
            .setStyle(MediaStyle().setMediaSession(token).setShowActionsInCompactView(0, 1, 2))
            .build()
    }

    override fun notify(notification: Notification) {
        // When the user has turned the app's notifications off, posting is skipped and nothing is
        // kept for later.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            notificationManager.notify(MediaNotifications.NOTIFICATION_ID, notification)
        }
    }

    /**
     * The intent carries the action, which onStartCommand reads back, and the action's hashCode is
     * the request code. So previous, play or pause, and next each get their own PendingIntent.
     * FLAG_IMMUTABLE is the mutability flag that newer Android versions require.
     */
    private fun action(action: String): PendingIntent = PendingIntent.getService(
        context, action.hashCode(), Intent(context, BeatPlayerService::class.java).setAction(action), PendingIntent.FLAG_IMMUTABLE
    )
}
