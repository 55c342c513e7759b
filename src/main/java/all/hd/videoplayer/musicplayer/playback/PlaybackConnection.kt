package all.hd.videoplayer.musicplayer.playback

import all.hd.videoplayer.musicplayer.models.MediaItemData
import all.hd.videoplayer.musicplayer.models.PlaybackState
import all.hd.videoplayer.musicplayer.models.Queue
import all.hd.videoplayer.musicplayer.models.Song
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData

/** The app's one connection to the music playback service. */
interface PlaybackConnection {
    val playbackState: LiveData<PlaybackState>
    val nowPlaying: LiveData<MediaItemData>
    val queueData: LiveData<Queue>

    /** The controls (play, pause, next, seek, shuffle, repeat, ...); null until connected. */
    val transportControls: MediaControllerCompat.TransportControls?

    /** The playing position in milliseconds; it advances while a song plays. */
    fun position(): Int

    /** Plays these songs, as a queue named title, from the one of that id. */
    fun playSongs(songs: List<Song>, songId: Long, title: String)

    /** The play/pause button: pauses a playing song, else plays. */
    fun playOrPause() {
        if (playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING) transportControls?.pause() else transportControls?.play()
    }
}
