package all.hd.videoplayer.musicplayer.utils

import org.koin.dsl.module

/** The music player's settings and helpers. */
val utilsModule = module {
    single { SettingsUtility(get()) }
}
