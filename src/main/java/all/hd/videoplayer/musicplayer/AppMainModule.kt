/*
 * Declares a Koin module with one shared PlaybackConnectionImplementation, bound to the
 * PlaybackConnection interface. It is built from an injected dependency and a ComponentName
 * pointing at BeatPlayerService.
 */
package all.hd.videoplayer.musicplayer

import all.hd.videoplayer.musicplayer.playback.PlaybackConnection
import all.hd.videoplayer.musicplayer.playback.PlaybackConnectionImplementation
import all.hd.videoplayer.musicplayer.playback.services.BeatPlayerService
import android.content.ComponentName
import android.content.Context
import org.koin.dsl.bind
import org.koin.dsl.module

val mainModule = module {
    single {
        PlaybackConnectionImplementation(get(), ComponentName(get<Context>(), BeatPlayerService::class.java))
    } bind PlaybackConnection::class
}
