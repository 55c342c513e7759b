/*
 * Shows the songs of one Favorite, the one FavoriteFragment opened it with. songListFavorite turns
 * the favourite's id into a LiveData of songs that feeds a SongAdapter. The row tap and the row
 * menu are handed to the adapter as callbacks, and the tap builds its play queue from that same
 * LiveData, titled with the favourite's title.
 */
package all.hd.videoplayer.musicplayer.userinterface.detail

import all.hd.videoplayer.databinding.FragmentFavoriteDetailBinding
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.userinterface.SongAdapter
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.item
import all.hd.videoplayer.musicplayer.userinterface.openSearch
import all.hd.videoplayer.musicplayer.userinterface.openSettings
import all.hd.videoplayer.musicplayer.userinterface.play
import all.hd.videoplayer.musicplayer.userinterface.showSongMenu
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** A favourite's songs; a tap plays. */
class FavoriteDetailFragment : Fragment() {
    private val viewModel: FavoriteViewModel by activityViewModel()
    private val songDetailViewModel: SongDetailViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val favorite = item<Favorite>()
        val binding = FragmentFavoriteDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.favorite = favorite
        binding.viewModel = viewModel
        binding.back.setOnClickListener { back() }
        binding.search.setOnClickListener { openSearch() }
        binding.menu.setOnClickListener { openSettings() }
        // The single LiveData that both the list and the play queue read from.
        val favoriteSongs = viewModel.songListFavorite(favorite.id)
        val songs = SongAdapter(viewLifecycleOwner, songDetailViewModel,
            { play(favoriteSongs.value.orEmpty(), it, favorite.title) }, ::showSongMenu)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = songs
        // Each delivery replaces the adapter's items as a whole.
        favoriteSongs.observe(viewLifecycleOwner) { songs.items = it }
        return binding.root
    }
}
