package all.hd.videoplayer.musicplayer.playback.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The music playback service. */
class BeatPlayerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
