package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.repository.FavoritesRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** Favourite marks of the library's albums, artists and folders, and their changes. */
class MainViewModel(private val favoritesRepository: FavoritesRepository) : ViewModel() {

    /** Whether the artist or folder of this id is a favourite. */
    fun isFav(id: Long): LiveData<Boolean> =
        favoritesRepository.isFavoriteLiveData(id, Favorite.TYPE_ARTIST, Favorite.TYPE_FOLDER)

    fun isAlbumFav(id: Long): LiveData<Boolean> =
        favoritesRepository.isFavoriteLiveData(id, Favorite.TYPE_ALBUM)

    fun addFavorite(favorite: Favorite) = favoritesRepository.addFavorite(favorite)

    fun removeFavorite(itemId: Long, type: String) = favoritesRepository.removeFavorite(itemId, type)
}
