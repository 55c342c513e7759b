package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.MediaItemData
import all.hd.videoplayer.musicplayer.models.PlaybackState
import all.hd.videoplayer.musicplayer.models.Queue
import all.hd.videoplayer.musicplayer.playback.PlaybackConnection
import all.hd.videoplayer.musicplayer.repository.FavoritesRepository
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import timber.log.Timber
import java.io.File
import kotlin.concurrent.thread

/**
 * The playing song as the playback connection reports it, its state, queue and time, and, read
 * from its file, the bytes the waveform draws and the lyrics of its tags.
 */
class SongDetailViewModel(
    private val favoritesRepository: FavoritesRepository,
    private val playbackConnection: PlaybackConnection
) : ViewModel() {

    val currentData: LiveData<MediaItemData> get() = playbackConnection.nowPlaying
    val currentState: LiveData<PlaybackState> get() = playbackConnection.playbackState
    val queueData: LiveData<Queue> get() = playbackConnection.queueData

    private val timeData = MutableLiveData(0)
    private val rawData = MutableLiveData<ByteArray>()
    private val lyricsData = MutableLiveData<String>()

    val time: LiveData<Int> get() = timeData
    val raw: LiveData<ByteArray> get() = rawData
    val lyrics: LiveData<String> get() = lyricsData

    /** Now playing's binding reads it; nothing reports a navigation bar, so it stays false. */
    val isNavBarShown: LiveData<Boolean> = MutableLiveData(false)

    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            timeData.value = playbackConnection.position()
            handler.postDelayed(this, TICK)
        }
    }
    @Volatile
    private var loadedPath: String? = null
    private val songObserver = Observer<MediaItemData> { item ->
        if (item.path != loadedPath) {
            loadedPath = item.path
            load(item.path)
        }
    }

    init {
        handler.post(ticker)
        currentData.observeForever(songObserver)
    }

    fun isSongFav(id: Long): LiveData<Boolean> =
        favoritesRepository.isFavoriteLiveData(id, Favorite.TYPE_SONG)

    /** Writes [text] as the lyrics into the current song file's tags, then shows it. */
    fun saveLyrics(text: String) {
        val path = loadedPath ?: return
        try {
            val audioFile = AudioFileIO.read(File(path))
            audioFile.tagOrCreateAndSetDefault.setField(FieldKey.LYRICS, text)
            audioFile.commit()
            lyricsData.value = text
        } catch (e: Exception) {
            Timber.w(e, "Cannot write the lyrics of %s", path)
        }
    }

    /**
     * Reads the song file's bytes and lyrics off the main thread; no lyrics (or no song) give the
     * empty text (null means not read yet: the lyrics screen shows its progress).
     */
    private fun load(path: String) {
        if (path.isEmpty()) {
            lyricsData.value = ""
            return
        }
        thread {
            val file = File(path)
            val lyrics = try {
                AudioFileIO.read(file).tag?.getFirst(FieldKey.LYRICS)
            } catch (e: Exception) {
                Timber.w(e, "No tags in %s", path)
                null
            }
            val bytes = if (file.canRead()) file.readBytes() else null
            // A newer song may have come while this one was read.
            if (loadedPath == path) {
                rawData.postValue(bytes)
                lyricsData.postValue(lyrics ?: "")
            }
        }
    }

    override fun onCleared() {
        handler.removeCallbacks(ticker)
        currentData.removeObserver(songObserver)
    }

    companion object {
        private const val TICK = 500L
    }
}
