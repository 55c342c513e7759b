package all.hd.videoplayer.musicplayer.playback

import android.content.ComponentName
import android.content.Context

class PlaybackConnectionImplementation(
    private val context: Context,
    private val serviceComponent: ComponentName
) : PlaybackConnection
