package all.hd.videoplayer.musicplayer.playback

import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.utils.SettingsUtility
import android.media.MediaPlayer
import android.support.v4.media.session.PlaybackStateCompat
import timber.log.Timber

/**
 * Plays a queue of songs with the platform's MediaPlayer, in the queue's order or shuffled, and
 * repeats as its mode says. onChange runs after every change of song, state, order or mode.
 */
class BeatPlayer(private val settingsUtility: SettingsUtility) {
    private val mediaPlayer = MediaPlayer()
    private var songs: List<Song> = emptyList()
    private var order: List<Int> = emptyList()
    private var index = 0
    private var prepared = false

    var onChange: () -> Unit = {}
    var queueTitle = ""
        private set
    var state = PlaybackStateCompat.STATE_NONE
        private set
    var repeatMode = PlaybackStateCompat.REPEAT_MODE_NONE
        private set
    var shuffleMode = PlaybackStateCompat.SHUFFLE_MODE_NONE
        private set

    /** The queue in playing order. */
    val queue: List<Song> get() = order.map { songs[it] }
    val queueIndex: Int get() = index
    val currentSong: Song? get() = order.getOrNull(index)?.let { songs[it] }
    val position: Int get() = if (prepared) mediaPlayer.currentPosition else 0

    init {
        mediaPlayer.setOnCompletionListener { onCompletion() }
        // A seek ends later; the position is new only then.
        mediaPlayer.setOnSeekCompleteListener { onChange() }
    }

    /** Plays these songs from the one of that id. */
    fun playSongs(list: List<Song>, songId: Long, title: String) {
        songs = list
        queueTitle = title
        val first = list.indexOfFirst { it.id == songId }.coerceAtLeast(0)
        order = if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_NONE) list.indices.toList() else shuffled(first)
        index = order.indexOf(first)
        playCurrent()
    }

    fun play() {
        if (!prepared) {
            playCurrent()
            return
        }
        mediaPlayer.start()
        setState(PlaybackStateCompat.STATE_PLAYING)
    }

    fun pause() {
        if (state != PlaybackStateCompat.STATE_PLAYING) return
        mediaPlayer.pause()
        setState(PlaybackStateCompat.STATE_PAUSED)
    }

    fun stop() {
        if (prepared) mediaPlayer.stop()
        prepared = false
        setState(PlaybackStateCompat.STATE_STOPPED)
    }

    /** The next song; after the last, the first only when repeating all. */
    fun next() {
        when {
            index < order.size - 1 -> skipTo(index + 1)
            repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL -> skipTo(0)
        }
    }

    /** The previous song; before the first, the last when repeating all, else the first again. */
    fun previous() {
        when {
            index > 0 -> skipTo(index - 1)
            repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL -> skipTo(order.size - 1)
            else -> seekTo(0)
        }
    }

    /** Plays the song at that place of the queue in playing order. */
    fun skipTo(queueIndex: Int) {
        if (queueIndex !in order.indices) return
        index = queueIndex
        playCurrent()
    }

    fun seekTo(milliseconds: Int) {
        if (!prepared) return
        mediaPlayer.seekTo(milliseconds.coerceIn(0, mediaPlayer.duration))
    }

    fun fastForward() = seekTo(position + settingsUtility.forwardRewindTime)

    fun rewind() = seekTo(position - settingsUtility.forwardRewindTime)

    /** Shuffling keeps the current song and puts the others after it in a random order. */
    fun setShuffleMode(mode: Int) {
        shuffleMode = mode
        currentSong?.let {
            val current = order[index]
            order = if (mode == PlaybackStateCompat.SHUFFLE_MODE_NONE) songs.indices.toList() else shuffled(current)
            index = order.indexOf(current)
        }
        onChange()
    }

    fun setRepeatMode(mode: Int) {
        repeatMode = mode
        onChange()
    }

    fun release() {
        mediaPlayer.release()
    }

    private fun shuffled(first: Int): List<Int> = listOf(first) + songs.indices.filter { it != first }.shuffled()

    private fun playCurrent() {
        val song = currentSong ?: return
        mediaPlayer.reset()
        prepared = false
        state = try {
            mediaPlayer.setDataSource(song.path)
            mediaPlayer.prepare()
            prepared = true
            mediaPlayer.start()
            PlaybackStateCompat.STATE_PLAYING
        } catch (e: Exception) {
            Timber.w(e, "Cannot play %s", song.path)
            PlaybackStateCompat.STATE_ERROR
        }
        onChange()
    }

    private fun onCompletion() {
        when {
            repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE -> playCurrent()
            index < order.size - 1 -> skipTo(index + 1)
            repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL -> skipTo(0)
            else -> setState(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    private fun setState(newState: Int) {
        state = newState
        onChange()
    }
}
