/*
 * Forwards each call to PlaylistRepository unchanged and holds no state of its own. The LiveData
 * returned come from the repository.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Playlist
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.repository.PlaylistRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** The playlists and their songs. */
class PlaylistViewModel(private val playlistRepository: PlaylistRepository) : ViewModel() {

    fun playLists(): LiveData<List<Playlist>> = playlistRepository.playlists()

    fun getSongs(playlistId: Long): LiveData<List<Song>> = playlistRepository.songs(playlistId)

    /**
     * Returns the repository's id for the new playlist.
     */
    fun createPlaylist(name: String): Long = playlistRepository.createPlaylist(name)

    /**
     * The songs are passed as given; an empty list is forwarded too.
     */
    fun addSongs(playlistId: Long, songs: List<Song>) = playlistRepository.addSongs(playlistId, songs)
}
