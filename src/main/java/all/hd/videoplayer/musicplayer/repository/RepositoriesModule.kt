/*
 * Registers each repository as a Koin singleton, so all screens share one instance and its cached
 * LiveData; get() resolves each constructor argument by type.
 */
package all.hd.videoplayer.musicplayer.repository

import org.koin.dsl.module

/** The music library's repositories. */
val repositoriesModule = module {
    single { SongsRepository(get()) }
    single { AlbumsRepository(get()) }
    single { ArtistsRepository(get()) }
    single { FoldersRepository(get()) }
    single { SearchRepository(get(), get(), get()) }
    single { MusicDatabase(get()) }
    single { FavoritesRepository(get(), get()) }
    single { PlaylistRepository(get(), get()) }
}
