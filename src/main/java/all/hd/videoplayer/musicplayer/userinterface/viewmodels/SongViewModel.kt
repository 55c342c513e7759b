package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.repository.SongsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The device's songs, and the ones ticked on Select songs. */
class SongViewModel(private val songsRepository: SongsRepository) : ViewModel() {

    val songList: LiveData<List<Song>> by lazy { MutableLiveData(songsRepository.getSongs()) }

    private val selected = MutableLiveData<List<Song>>(emptyList())

    fun selectedSongs(): LiveData<List<Song>> = selected

    /** Ticks or unticks these songs of songList. */
    fun setSelected(songs: List<Song>, isSelected: Boolean) {
        songs.forEach { it.isSelected = isSelected }
        selected.value = songList.value.orEmpty().filter { it.isSelected }
    }
}
