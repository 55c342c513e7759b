/*
 * Holds the folders and per-folder song lists as LiveData, each filled once from the repositories
 * and then reused.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Folder
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.repository.FoldersRepository
import all.hd.videoplayer.musicplayer.repository.SongsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The folders that hold songs and each folder's songs. */
class FolderViewModel(
    private val foldersRepository: FoldersRepository,
    private val songsRepository: SongsRepository
) : ViewModel() {

    /**
     * Lazy: the repository is read on first access only, and the value is never refreshed.
     */
    val folders: LiveData<List<Folder>> by lazy { MutableLiveData(foldersRepository.getFolders()) }

    private val songsByFolder = HashMap<Long, LiveData<List<Song>>>()

    /**
     * The first call for an id reads the repository; later calls return the same LiveData from the
     * map.
     */
    fun getSongsByFolder(folderId: Long): LiveData<List<Song>> =
        songsByFolder.getOrPut(folderId) { MutableLiveData(songsRepository.getSongsByFolder(folderId)) }
}
