package all.hd.videoplayer.musicplayer.playback

import org.koin.dsl.module

/** What the playback service and its connection need. */
val playbackModule = module {
    factory { BeatPlayer(get()) }
}
