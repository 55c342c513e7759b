package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.MediaItemData
import all.hd.videoplayer.musicplayer.models.PlaybackState
import all.hd.videoplayer.musicplayer.models.Queue
import all.hd.videoplayer.musicplayer.repository.FavoritesRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The playing song, its state, queue, time, waveform and lyrics. */
class SongDetailViewModel(private val favoritesRepository: FavoritesRepository) : ViewModel() {

    val currentData: LiveData<MediaItemData> = MutableLiveData(MediaItemData())
    val currentState: LiveData<PlaybackState> = MutableLiveData(PlaybackState())
    val queueData: LiveData<Queue> = MutableLiveData(Queue())
    val time: LiveData<Int> = MutableLiveData(0)
    val raw: LiveData<ByteArray> = MutableLiveData()
    val lyrics: LiveData<String> = MutableLiveData()
    val isNavBarShown: LiveData<Boolean> = MutableLiveData(false)

    fun isSongFav(id: Long): LiveData<Boolean> =
        favoritesRepository.isFavoriteLiveData(id, Favorite.TYPE_SONG)
}
