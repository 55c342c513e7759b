/*
 * Mirrors the playback service in three LiveData values and passes commands to it. Constructing
 * this object starts a media browser connection to the given service. Once connected, it builds a
 * media controller from the session token, registers the controller callback and reads state,
 * metadata and queue once; the callbacks then keep the LiveData current. Until then
 * transportControls is null, so commands sent earlier, such as playSongs, are dropped.
 */
package all.hd.videoplayer.musicplayer.playback

import all.hd.videoplayer.musicplayer.models.MediaItemData
import all.hd.videoplayer.musicplayer.models.PlaybackState
import all.hd.videoplayer.musicplayer.models.Queue
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.playback.services.BeatPlayerService
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Connects to the playback service through a media browser and follows its media session. */
class PlaybackConnectionImplementation(
    private val context: Context,
    private val serviceComponent: ComponentName
) : PlaybackConnection {

    /**
     * Each LiveData starts with an empty value, so observers get defaults before the connection is
     * made.
     */
    private val state = MutableLiveData(PlaybackState())
    private val item = MutableLiveData(MediaItemData())
    private val queue = MutableLiveData(Queue())
    private var mediaController: MediaControllerCompat? = null

    override val playbackState: LiveData<PlaybackState> get() = state
    override val nowPlaying: LiveData<MediaItemData> get() = item
    override val queueData: LiveData<Queue> get() = queue
    override val transportControls: MediaControllerCompat.TransportControls?
        get() = mediaController?.transportControls

    /**
     * The state callbacks ignore their arguments and rebuild the whole PlaybackState from the
     * controller, so repeat and shuffle always arrive together with the state.
     */
    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) = updateState()
        override fun onRepeatModeChanged(repeatMode: Int) = updateState()
        override fun onShuffleModeChanged(shuffleMode: Int) = updateState()

        // Null metadata resets nowPlaying to an empty item.
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            item.value = metadata?.toMediaItemData() ?: MediaItemData()
        }

        override fun onQueueChanged(items: MutableList<MediaSessionCompat.QueueItem>?) = updateQueue()
        override fun onQueueTitleChanged(title: CharSequence?) = updateQueue()
    }

    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(controllerCallback)
            }
            // These reads are needed because the callbacks report only later changes.
            // onMetadataChanged is called directly so that its conversion is reused.
            updateState()
            controllerCallback.onMetadataChanged(mediaController?.metadata)
            updateQueue()
        }
    }

    /**
     * This property is declared after connectionCallback, which must already exist when the
     * browser is built. The callback reads mediaBrowser only in onConnected, which runs after
     * connect() and this assignment.
     */
    private val mediaBrowser: MediaBrowserCompat = MediaBrowserCompat(context, serviceComponent, connectionCallback, null).apply {
        connect()
    }

    override fun position(): Int {
        val playing = mediaController?.playbackState ?: return 0
        // The session reports the position as of lastPositionUpdateTime. While playing, the
        // elapsed time multiplied by the speed is added. For example, 30000 ms reported 2500 ms
        // ago at speed 1.0 gives 32500; when paused, 30000 is returned as it is.
        var position = playing.position
        if (playing.state == PlaybackStateCompat.STATE_PLAYING) {
            position += ((SystemClock.elapsedRealtime() - playing.lastPositionUpdateTime) * playing.playbackSpeed).toLong()
        }
        return position.toInt()
    }

    override fun playSongs(songs: List<Song>, songId: Long, title: String) {
        val extras = Bundle().apply {
            // Only the ids are sent; the service looks the songs up again from them. An empty list
            // sends an empty array, not a missing extra.
            putLongArray(BeatPlayerService.EXTRA_QUEUE, songs.map { it.id }.toLongArray())
            putString(BeatPlayerService.EXTRA_QUEUE_TITLE, title)
        }
        transportControls?.playFromMediaId(songId.toString(), extras)
    }

    private fun updateState() {
        val controller = mediaController ?: return
        state.value = PlaybackState(
            controller.playbackState?.state ?: PlaybackStateCompat.STATE_NONE,
            controller.repeatMode,
            controller.shuffleMode
        )
    }

    /**
     * Each queue item's description becomes a Song again through toSong, and a null queue gives an
     * empty list.
     */
    private fun updateQueue() {
        val controller = mediaController ?: return
        queue.value = Queue(
            controller.queueTitle?.toString() ?: "",
            controller.queue.orEmpty().map { it.description.toSong() }
        )
    }
}
