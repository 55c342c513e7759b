/*
 * Registers every music-player view model with Koin so screens can obtain them by type. Each get()
 * resolves one constructor argument from the loaded modules, so each argument type must be bound
 * there or creating that view model fails.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The music player's view models. */
val viewModelModule = module {
    viewModel { SongViewModel(get()) }
    viewModel { AlbumViewModel(get(), get()) }
    viewModel { ArtistViewModel(get(), get()) }
    viewModel { FolderViewModel(get(), get()) }
    viewModel { FavoriteViewModel(get()) }
    viewModel { PlaylistViewModel(get()) }
    viewModel { SearchViewModel(get()) }
    viewModel { MainViewModel(get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { SongDetailViewModel(get(), get()) }
}
