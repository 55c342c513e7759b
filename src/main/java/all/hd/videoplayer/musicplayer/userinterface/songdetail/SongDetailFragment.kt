/*
 * Drives the now-playing screen from the activity-scoped SongDetailViewModel and sends every
 * command through the playback connection's transport controls. The cover list and the queue stay
 * in step both ways: a queue or song change scrolls to the playing song, and a swipe to another
 * cover skips to it. The waveform seek bar works in percent of the song's duration and ignores
 * time updates while the user drags it.
 */
package all.hd.videoplayer.musicplayer.userinterface.songdetail

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentSongDetailBinding
import all.hd.videoplayer.databinding.QueueSongItemBinding
import all.hd.videoplayer.databinding.SongDetailItemBinding
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.playback.PlaybackConnection
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.toggleFavorite
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yarolegovich.discretescrollview.DiscreteScrollView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import rm.com.audiowave.OnProgressListener

/**
 * Now playing: the queue's covers, the playing song's time, waveform and controls. The main
 * activity opens it from the mini player into nav_host_fragment; menu shows the queue.
 */
class SongDetailFragment : Fragment() {
    private val viewModel: SongDetailViewModel by activityViewModel()
    /**
     * Scoped to this fragment, unlike the other view model, so each fragment gets its own
     * instance, which reads the stored settings when made.
     */
    private val settingsViewModel: SettingsViewModel by viewModel()
    private val playbackConnection: PlaybackConnection by inject()
    private lateinit var binding: FragmentSongDetailBinding
    /**
     * True between the start and end of a drag on the seek bar. While true, the time observer
     * leaves the bar alone.
     */
    private var seeking = false

    /**
     * A getter, so each use reads the connection's current controls. Every call goes through ?.,
     * so it is skipped when they are null.
     */
    private val controls get() = playbackConnection.transportControls

    private lateinit var covers: ItemAdapter<Song, SongDetailItemBinding>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSongDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.settingsViewModel = settingsViewModel

        covers = ItemAdapter(viewLifecycleOwner, SongDetailItemBinding::inflate) { item, song ->
            item.song = song
            item.doubleTapView.onDoubleTap = { forward -> if (forward) controls?.fastForward() else controls?.rewind() }
        }
        binding.songList.adapter = covers
        // The id check skips the call when the cover shown is already the playing song, as after
        // showCurrentCover scrolls, so that scroll does not skip again.
        binding.songList.addOnItemChangedListener(DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> { _, position ->
            // A swipe to another cover plays that song of the queue.
            if (covers.items.getOrNull(position)?.id != viewModel.currentData.value?.id) {
                controls?.skipToQueueItem(position.toLong())
            }
        })
        viewModel.queueData.observe(viewLifecycleOwner) {
            covers.items = it.songs
            // Runs after the items are replaced so the index is found in the new queue.
            showCurrentCover()
        }
        viewModel.currentData.observe(viewLifecycleOwner) { showCurrentCover() }

        binding.seekBar.setOnProgressListener(object : OnProgressListener {
            override fun onStartTracking(progress: Float) {
                seeking = true
            }

            override fun onStopTracking(progress: Float) {
                seeking = false
                // progress is a percent of the duration. With a duration of 200000 and progress 25
                // this seeks to 50000; with no song the duration is 0 and it seeks to 0.
                controls?.seekTo((duration() * progress / 100).toLong())
            }

            override fun onProgressChanged(progress: Float, byUser: Boolean) {}
        })
        viewModel.time.observe(viewLifecycleOwner) {
            // The reverse of the seek: time 30000 of 120000 sets 25. The duration check avoids
            // dividing by zero when nothing is playing.
            if (!seeking && duration() > 0) binding.seekBar.progress = it * 100f / duration()
        }

        binding.playBtn.setOnClickListener { playbackConnection.playOrPause() }
        binding.previousBtn.setOnClickListener { controls?.skipToPrevious() }
        binding.nextBtn.setOnClickListener { controls?.skipToNext() }
        binding.shuffleBtn.setOnClickListener {
            // Any mode other than NONE, and also a missing state, counts as shuffled, so the tap
            // turns shuffle off. Only NONE turns it on, to ALL.
            val shuffled = viewModel.currentState.value?.shuffleMode != PlaybackStateCompat.SHUFFLE_MODE_NONE
            controls?.setShuffleMode(if (shuffled) PlaybackStateCompat.SHUFFLE_MODE_NONE else PlaybackStateCompat.SHUFFLE_MODE_ALL)
        }
        binding.repeatBtn.setOnClickListener {
            controls?.setRepeatMode(
                when (viewModel.currentState.value?.repeatMode) {
                    PlaybackStateCompat.REPEAT_MODE_NONE -> PlaybackStateCompat.REPEAT_MODE_ALL
                    PlaybackStateCompat.REPEAT_MODE_ALL -> PlaybackStateCompat.REPEAT_MODE_ONE
                    else -> PlaybackStateCompat.REPEAT_MODE_NONE
                }
            )
        }
        binding.addFavorites.setOnClickListener {
            viewModel.currentData.value?.let {
                // A null favourite value counts as not a favourite, so false is passed then.
                toggleFavorite(
                    viewModel.isSongFav(it.id).value == true,
                    Favorite(itemId = it.id, type = Favorite.TYPE_SONG, title = it.title, artist = it.artist, albumId = it.albumId)
                )
            }
        }
        binding.sharedSong.setOnClickListener { shareSong() }
        binding.lyrics.setOnClickListener { open(LyricFragment()) }
        binding.back.setOnClickListener { back() }
        binding.menu.setOnClickListener { showQueue() }
        return binding.root
    }

    /**
     * 0 when nothing is playing, which the seek and time code rely on.
     */
    private fun duration() = viewModel.currentData.value?.duration ?: 0

    private fun showCurrentCover() {
        val index = covers.items.indexOfFirst { it.id == viewModel.currentData.value?.id }
        // indexOfFirst gives -1 when the playing song is not in the list or nothing plays, and
        // then nothing scrolls. Nothing scrolls either when the song is already shown.
        if (index >= 0 && index != binding.songList.currentItem) binding.songList.scrollToPosition(index)
    }

    private fun shareSong() {
        val song = viewModel.currentData.value ?: return
        // The song is shared as its MediaStore audio content Uri, built from its id, with read
        // permission granted to the app that receives it.
        val share = Intent(Intent.ACTION_SEND)
            .setType("audio/*")
            .putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, getString(R.string.share)))
    }

    /** The menu: the queue; a tap plays that song. */
    private fun showQueue() {
        val dialog = BottomSheetDialog(requireContext())
        // The queue as it is when the sheet opens. It is not observed, so the sheet keeps this
        // list until it is dismissed.
        val songs = viewModel.queueData.value?.songs.orEmpty()
        val queue = ItemAdapter<Song, QueueSongItemBinding>(viewLifecycleOwner, QueueSongItemBinding::inflate) { item, song ->
            item.song = song
            item.viewModel = viewModel
            item.container.setOnClickListener {
                // indexOf gives the first equal song, so a song queued twice always skips to its
                // first place.
                controls?.skipToQueueItem(songs.indexOf(song).toLong())
                dialog.dismiss()
            }
        }
        queue.items = songs
        dialog.setContentView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = queue
        })
        dialog.show()
    }
}
