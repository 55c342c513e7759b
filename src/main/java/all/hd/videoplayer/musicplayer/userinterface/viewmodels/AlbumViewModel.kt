/*
 * Holds the albums and per-album song lists as LiveData, each filled once from the repositories
 * and then reused.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.repository.AlbumsRepository
import all.hd.videoplayer.musicplayer.repository.SongsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The device's albums and each album's songs. */
class AlbumViewModel(
    private val albumsRepository: AlbumsRepository,
    private val songsRepository: SongsRepository
) : ViewModel() {

    /**
     * Lazy: the repository is read on first access only, and the value is never refreshed.
     */
    val albums: LiveData<List<Album>> by lazy { MutableLiveData(albumsRepository.getAlbums()) }

    private val songsByAlbum = HashMap<Long, LiveData<List<Song>>>()

    /**
     * The first call for an id reads the repository; later calls return the same LiveData from the
     * map.
     */
    fun getSongsByAlbum(albumId: Long): LiveData<List<Song>> =
        songsByAlbum.getOrPut(albumId) { MutableLiveData(songsRepository.getSongsByAlbum(albumId)) }
}
