/*
 * Passes both calls through to FavoritesRepository and keeps no LiveData of its own.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.repository.FavoritesRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** The favourites and each favourite's songs. */
class FavoriteViewModel(private val favoritesRepository: FavoritesRepository) : ViewModel() {

    /**
     * A getter, so each access calls the repository again rather than keeping one LiveData.
     */
    val favorites: LiveData<List<Favorite>> get() = favoritesRepository.favorites()

    fun songListFavorite(favoriteId: Long): LiveData<List<Song>> = favoritesRepository.songs(favoriteId)
}
