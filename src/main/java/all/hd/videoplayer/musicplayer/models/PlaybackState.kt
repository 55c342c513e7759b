package all.hd.videoplayer.musicplayer.models

/**
 * The player's state: state is a PlaybackStateCompat.STATE_* value, repeatMode and shuffleMode
 * are PlaybackStateCompat.REPEAT_MODE_* and SHUFFLE_MODE_* values.
 */
data class PlaybackState(
    val state: Int = 0,
    val repeatMode: Int = 0,
    val shuffleMode: Int = 0
)
