/*
 * Lists the playlists from the activity-scoped PlaylistViewModel, replacing the adapter's items on
 * each LiveData change, and opens a PlaylistDetailFragment carrying the tapped playlist. The
 * create_playList button belongs to the activity, so it is shown and wired in onResume and hidden
 * in onPause. This keeps it visible only while this tab is resumed.
 */
package all.hd.videoplayer.musicplayer.userinterface.playlist

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentPlaylistBinding
import all.hd.videoplayer.databinding.PlaylistItemBinding
import all.hd.videoplayer.musicplayer.models.Playlist
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.showInputDialog
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel
import all.hd.videoplayer.musicplayer.userinterface.withItem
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
 * Playlists, a tab of the library: a tap opens the playlist; while it shows, the main activity's
 * create_playList button creates one.
 */
class PlaylistFragment : Fragment() {
    private val viewModel: PlaylistViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlaylistBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The binder runs for each bound row, setting its playlist and a click listener that
        // captures that row's playlist.
        val playlists = ItemAdapter<Playlist, PlaylistItemBinding>(viewLifecycleOwner, PlaylistItemBinding::inflate) { item, playlist ->
            item.playlist = playlist
            item.root.setOnClickListener { open(PlaylistDetailFragment().withItem(playlist)) }
        }
        ViewCompat.requireViewById<RecyclerView>(binding.root, R.id.playlist_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = playlists
        }
        viewModel.playLists().observe(viewLifecycleOwner) { playlists.items = it }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<View>(R.id.create_playList)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // The dialog starts empty. A blank name is dropped and others are trimmed, so "
                // Road  " creates "Road". The id createPlaylist returns is not used here.
                requireActivity().showInputDialog(getString(R.string.create_playlist), "") { name ->
                    if (name.isNotBlank()) viewModel.createPlaylist(name.trim())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the shared button so the next screen does not inherit it with this fragment's
        // listener.
        requireActivity().findViewById<View>(R.id.create_playList)?.visibility = View.GONE
    }
}
