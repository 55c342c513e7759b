/*
 * Shows one playlist's songs and lets a tap play the list from the tapped song. The playlist comes
 * from the fragment's item and is read once. Its songs arrive as LiveData from the activity-scoped
 * PlaylistViewModel and replace the adapter's list on every change. The add_song button lives in
 * the activity's layout, so onResume shows it and points it at this playlist, and onPause hides it
 * again.
 */
package all.hd.videoplayer.musicplayer.userinterface.playlist

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentPlaylistDetailBinding
import all.hd.videoplayer.musicplayer.models.Playlist
import all.hd.videoplayer.musicplayer.userinterface.SongAdapter
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.item
import all.hd.videoplayer.musicplayer.userinterface.openSearch
import all.hd.videoplayer.musicplayer.userinterface.openSettings
import all.hd.videoplayer.musicplayer.userinterface.play
import all.hd.videoplayer.musicplayer.userinterface.showSongMenu
import all.hd.videoplayer.musicplayer.userinterface.selectsong.SelectSongActivity
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A playlist (given with withItem) and its songs; a tap plays them from that song. While it
 * shows, the main activity's add_song button opens Select songs for it.
 */
class PlaylistDetailFragment : Fragment() {
    private val viewModel: PlaylistViewModel by activityViewModel()
    private val songDetailViewModel: SongDetailViewModel by activityViewModel()
    /**
     * Lazy, so the item is read on first use in onCreateView, when the fragment's arguments are
     * already in place.
     */
    private val playlist by lazy { item<Playlist>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlaylistDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.playlist = playlist
        binding.viewModel = viewModel
        binding.back.setOnClickListener { back() }
        binding.search.setOnClickListener { openSearch() }
        binding.menu.setOnClickListener { openSettings() }
        // Declared before it is built so the click lambda can refer to the adapter. The lambda
        // reads songs.items at tap time, so it plays the list as it stands then.
        lateinit var songs: SongAdapter
        songs = SongAdapter(viewLifecycleOwner, songDetailViewModel, { play(songs.items, it, playlist.name) }, ::showSongMenu)
        ViewCompat.requireViewById<RecyclerView>(binding.root, R.id.song_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = songs
        }
        // Tied to the view's lifecycle, so the observer goes when the view is destroyed and a new
        // one is added on each onCreateView.
        viewModel.getSongs(playlist.id).observe(viewLifecycleOwner) { songs.items = it }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // findViewById gives null when the activity has no add_song view, and the block is then
        // skipped.
        requireActivity().findViewById<View>(R.id.add_song)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { SelectSongActivity.start(requireContext(), playlist) }
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().findViewById<View>(R.id.add_song)?.visibility = View.GONE
    }
}
