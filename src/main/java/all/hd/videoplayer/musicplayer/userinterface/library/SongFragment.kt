/*
 * Lists every song from SongViewModel under a one-row header, joining two adapters in a
 * ConcatAdapter. The header holds the count plus sort, shuffle and play-all buttons. All of them,
 * and a tap on a row, work on songs.items, the list as currently shown and sorted, so playback
 * follows the on-screen order. The order field keeps the chosen comparator and is applied both
 * when a sort is picked and on each new delivery.
 */
package all.hd.videoplayer.musicplayer.userinterface.library

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentSongBinding
import all.hd.videoplayer.databinding.SongItemHeaderBinding
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.SongAdapter
import all.hd.videoplayer.musicplayer.userinterface.play
import all.hd.videoplayer.musicplayer.userinterface.playAll
import all.hd.videoplayer.musicplayer.userinterface.showSongMenu
import all.hd.videoplayer.musicplayer.userinterface.showSortMenu
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The device's songs under a header with their count, sort, shuffle and play all. */
class SongFragment : Fragment() {
    private val viewModel: SongViewModel by activityViewModel()
    private val songDetailViewModel: SongDetailViewModel by activityViewModel()
    /**
     * Every pair compares equal, and sortedWith is stable, so the view model's order stands until
     * a sort is picked.
     */
    private var order = Comparator<Song> { _, _ -> 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSongBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The tab's label also names every queue started from this screen.
        val title = getString(R.string.tab_songs)
        // Declared before assignment so the tap callback can refer to the adapter it is passed to;
        // songs is set before any tap can run.
        lateinit var songs: SongAdapter
        // A tap queues the adapter's current items, sorted as shown, together with the tapped
        // song.
        songs = SongAdapter(viewLifecycleOwner, songDetailViewModel, { play(songs.items, it, title) }, ::showSongMenu)
        val header = ItemAdapter<Int, SongItemHeaderBinding>(viewLifecycleOwner, SongItemHeaderBinding::inflate) { header, count ->
            header.songCount = count
            header.sortSong.setOnClickListener {
                showSortMenu(it, ORDERS) { picked ->
                    order = picked
                    songs.items = songs.items.sortedWith(order)
                }
            }
            // The two buttons differ only in this flag: true for shuffle, false for play all.
            header.shuffleSong.setOnClickListener { playAll(songs.items, title, true) }
            header.playAllSong.setOnClickListener { playAll(songs.items, title, false) }
        }
        val list = ViewCompat.requireViewById<RecyclerView>(binding.root, R.id.list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = ConcatAdapter(header, songs)
        viewModel.songList.observe(viewLifecycleOwner) {
            // A one-item list, so the header is a single row showing the count, 0 when there are
            // no songs.
            header.items = listOf(it.size)
            songs.items = it.sortedWith(order)
        }
        return binding.root
    }

    companion object {
        private val ORDERS = listOf<Pair<Int, Comparator<Song>>>(
            R.string.sort_title to compareBy { it.title.lowercase() },
            R.string.sort_artist to compareBy { it.artist.lowercase() },
            R.string.sort_album to compareBy { it.album.lowercase() },
            R.string.sort_duration to compareBy { it.duration }
        )
    }
}
