/*
 * Holds the artists and per-artist album lists as LiveData, each filled once from the repositories
 * and then reused.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.models.Artist
import all.hd.videoplayer.musicplayer.repository.AlbumsRepository
import all.hd.videoplayer.musicplayer.repository.ArtistsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The device's artists and each artist's albums. */
class ArtistViewModel(
    private val artistsRepository: ArtistsRepository,
    private val albumsRepository: AlbumsRepository
) : ViewModel() {

    /**
     * Lazy: the repository is read on first access only, and the value is never refreshed.
     */
    val artists: LiveData<List<Artist>> by lazy { MutableLiveData(artistsRepository.getArtists()) }

    private val albumsByArtist = HashMap<Long, LiveData<List<Album>>>()

    /**
     * The first call for an id reads the repository; later calls return the same LiveData from the
     * map.
     */
    fun getAlbumsByArtist(artistId: Long): LiveData<List<Album>> =
        albumsByArtist.getOrPut(artistId) { MutableLiveData(albumsRepository.getAlbumsByArtist(artistId)) }
}
