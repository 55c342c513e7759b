package all.hd.videoplayer.musicplayer.repository

import org.koin.dsl.module

/** The music library's repositories. */
val repositoriesModule = module {
}
