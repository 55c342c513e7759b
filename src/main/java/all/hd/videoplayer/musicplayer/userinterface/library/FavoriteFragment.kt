/*
 * Lists the favourites FavoriteViewModel delivers, one row per Favorite, refreshed as a whole on
 * each delivery. A tap opens FavoriteDetailFragment carrying that Favorite, which reads it back to
 * load its songs. The view model is activity-scoped, so the detail screen works with the same
 * FavoriteViewModel instance.
 */
package all.hd.videoplayer.musicplayer.userinterface.library

import all.hd.videoplayer.databinding.FavoriteItemBinding
import all.hd.videoplayer.databinding.FragmentFavoriteBinding
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.detail.FavoriteDetailFragment
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel
import all.hd.videoplayer.musicplayer.userinterface.withItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The favourite songs, albums, artists and folders; a tap opens the favourite's songs. */
class FavoriteFragment : Fragment() {
    private val viewModel: FavoriteViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val favorites = ItemAdapter<Favorite, FavoriteItemBinding>(viewLifecycleOwner, FavoriteItemBinding::inflate) { item, favorite ->
            item.favorite = favorite
            // The Favorite travels to the detail screen through withItem, where item<Favorite>()
            // reads it back.
            item.root.setOnClickListener { open(FavoriteDetailFragment().withItem(favorite)) }
        }
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = favorites
        // Observed with viewLifecycleOwner, so each created view has one observer and it ends with
        // the view.
        viewModel.favorites.observe(viewLifecycleOwner) { favorites.items = it }
        return binding.root
    }
}
