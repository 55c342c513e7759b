/*
 * Runs the music player behind a media session that clients reach through the media browser
 * service. Session callbacks and the notification's action intents both call into the injected
 * BeatPlayer. Each player change runs publish, which writes state, repeat and shuffle to the
 * session. It writes the queue and metadata only when they differ from what was last written, then
 * rebuilds the notification. The service stays in the foreground while playing and leaves it,
 * keeping the notification, otherwise.
 */
package all.hd.videoplayer.musicplayer.playback.services

import all.hd.videoplayer.musicplayer.models.ExtraInfo
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.notifications.MediaNotifications
import all.hd.videoplayer.musicplayer.playback.BeatPlayer
import all.hd.videoplayer.musicplayer.playback.toDescription
import all.hd.videoplayer.musicplayer.playback.toMetadata
import all.hd.videoplayer.musicplayer.repository.SongsRepository
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import org.jaudiotagger.audio.AudioFileIO
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.io.File

/**
 * The music playback service: a media browser service whose media session drives a [BeatPlayer].
 * It runs in the foreground with the media notification while a song plays.
 */
class BeatPlayerService : MediaBrowserServiceCompat() {
    private val player: BeatPlayer by inject()
    private val notifications: MediaNotifications by inject()
    private val songsRepository: SongsRepository by inject()
    private lateinit var mediaSession: MediaSessionCompat
    /**
     * These hold the last queue and the last (song, index, queue size) handed to the session.
     * Equality with them skips rewriting the queue, and the metadata that reads the audio file, on
     * every state change or seek.
     */
    private var publishedQueue: List<Song>? = null
    private var publishedItem: Triple<Song, Int, Int>? = null
    /**
     * Records whether startForeground is in effect; it decides when startForegroundService and
     * stopForeground are called.
     */
    private var isForeground = false

    private val callback = object : MediaSessionCompat.Callback() {
        /** Plays the song of that id from the queue of [EXTRA_QUEUE]'s ids, or of all songs. */
        override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) {
            val ids = extras?.getLongArray(EXTRA_QUEUE)
            // Without a queue extra, the queue is every song from getSongs(). An id missing from
            // the list makes BeatPlayer start from the first song.
            val songs = if (ids != null) songsRepository.getSongsForIds(ids.toList()) else songsRepository.getSongs()
            player.playSongs(songs, mediaId.toLong(), extras?.getString(EXTRA_QUEUE_TITLE) ?: "")
        }

        override fun onPlay() = player.play()
        override fun onPause() = player.pause()
        override fun onStop() = player.stop()
        override fun onSkipToNext() = player.next()
        override fun onSkipToPrevious() = player.previous()
        // Queue item ids are the indices that publish assigns, so the id is a place in playing
        // order.
        override fun onSkipToQueueItem(id: Long) = player.skipTo(id.toInt())
        override fun onSeekTo(pos: Long) = player.seekTo(pos.toInt())
        override fun onFastForward() = player.fastForward()
        override fun onRewind() = player.rewind()
        override fun onSetShuffleMode(shuffleMode: Int) = player.setShuffleMode(shuffleMode)
        override fun onSetRepeatMode(repeatMode: Int) = player.setRepeatMode(repeatMode)
    }

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, TAG).apply {
            setCallback(callback)
            isActive = true
        }
        // Browser clients can finish connecting only once the service has a session token.
        sessionToken = mediaSession.sessionToken
        // This is set after the session exists because publish writes to it; from here on, every
        // player change reaches the session.
        player.onChange = { publish() }
    }

    /** The notification's buttons arrive here. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // This is the same toggle as PlaybackConnection.playOrPause, but it reads the player's
            // own state.
            ACTION_PLAY_PAUSE -> if (player.state == PlaybackStateCompat.STATE_PLAYING) player.pause() else player.play()
            ACTION_NEXT -> player.next()
            ACTION_PREVIOUS -> player.previous()
        }
        // START_NOT_STICKY means the system does not restart the service after killing it.
        return Service.START_NOT_STICKY
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(ROOT, null)

    /**
     * Browsing returns no items; clients use only the session token from the root.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(mutableListOf())
    }

    override fun onDestroy() {
        // Cleared before releasing, so no late player callback publishes to a released session.
        player.onChange = {}
        player.release()
        mediaSession.release()
        super.onDestroy()
    }

    /** Hands the player's state, queue and song to the session, and shows the notification. */
    private fun publish() {
        // The position is taken now, and readers project it forward at speed 1 while the player is
        // playing.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setActiveQueueItemId(player.queueIndex.toLong())
                .setState(player.state, player.position.toLong(), 1f)
                .build()
        )
        mediaSession.setRepeatMode(player.repeatMode)
        mediaSession.setShuffleMode(player.shuffleMode)
        val queue = player.queue
        // List equality compares songs field by field, so an unchanged order is not sent again,
        // while a new shuffle is.
        if (queue != publishedQueue) {
            publishedQueue = queue
            mediaSession.setQueueTitle(player.queueTitle)
            mediaSession.setQueue(queue.mapIndexed { i, song -> MediaSessionCompat.QueueItem(song.toDescription(), i.toLong()) })
        }
        // With no current song, the session keeps its last metadata and the notification is left
        // as it is.
        val song = player.currentSong ?: return
        if (publishedItem != Triple(song, player.queueIndex, queue.size)) {
            publishedItem = Triple(song, player.queueIndex, queue.size)
            // The queue position is 1-based: the third of ten songs gives "3/10".
            mediaSession.setMetadata(song.toMetadata(extraInfo(song, "${player.queueIndex + 1}/${queue.size}")))
        }
        showNotification(song)
    }

    /**
     * If the file's audio header cannot be read, the info keeps only the file extension and
     * queuePosition, and its other two fields are empty.
     */
    private fun extraInfo(song: Song, queuePosition: String): String = try {
        ExtraInfo.createFromAudioFile(AudioFileIO.read(File(song.path)), queuePosition).toString()
    } catch (e: Exception) {
        Timber.w(e, "No audio header in %s", song.path)
        ExtraInfo("", File(song.path).extension, "", queuePosition).toString()
    }

    private fun showNotification(song: Song) {
        val playing = player.state == PlaybackStateCompat.STATE_PLAYING
        val notification = notifications.buildNotification(song, playing, mediaSession.sessionToken)
        if (playing) {
            // This makes the service a started service, not only a bound one, before
            // startForeground. It runs only on the first playing change of each foreground
            // stretch.
            if (!isForeground) ContextCompat.startForegroundService(this, Intent(this, BeatPlayerService::class.java))
            // From Android Q, the media playback foreground type is passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(MediaNotifications.NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(MediaNotifications.NOTIFICATION_ID, notification)
            }
            isForeground = true
        } else {
            // DETACH leaves the notification showing after leaving the foreground, and notify then
            // updates it to the paused or stopped state.
            if (isForeground) ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
            isForeground = false
            notifications.notify(notification)
        }
    }

    companion object {
        private const val TAG = "BeatPlayerService"
        private const val ROOT = "root"
        const val EXTRA_QUEUE = "queue"
        const val EXTRA_QUEUE_TITLE = "queue_title"
        const val ACTION_PLAY_PAUSE = "all.hd.videoplayer.music.PLAY_PAUSE"
        const val ACTION_NEXT = "all.hd.videoplayer.music.NEXT"
        const val ACTION_PREVIOUS = "all.hd.videoplayer.music.PREVIOUS"
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM or PlaybackStateCompat.ACTION_SEEK_TO or
            PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_REWIND or
            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_SET_REPEAT_MODE or
            PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE
    }
}
