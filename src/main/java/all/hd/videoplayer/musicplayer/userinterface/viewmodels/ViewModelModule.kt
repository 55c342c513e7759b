package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import org.koin.dsl.module

/** The music player's view models. */
val viewModelModule = module {
}
