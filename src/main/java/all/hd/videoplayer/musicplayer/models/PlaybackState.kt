package all.hd.videoplayer.musicplayer.models

import android.support.v4.media.session.PlaybackStateCompat

/**
 * The player's state: state is a PlaybackStateCompat.STATE_* value, repeatMode and shuffleMode
 * are PlaybackStateCompat.REPEAT_MODE_* and SHUFFLE_MODE_* values.
 */
data class PlaybackState(
    val state: Int = PlaybackStateCompat.STATE_NONE,
    val repeatMode: Int = PlaybackStateCompat.REPEAT_MODE_NONE,
    val shuffleMode: Int = PlaybackStateCompat.SHUFFLE_MODE_NONE
)
