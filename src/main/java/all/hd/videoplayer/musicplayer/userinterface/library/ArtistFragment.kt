/*
 * Lists every artist ArtistViewModel delivers behind a one-row header, joined with a
 * ConcatAdapter. The header's only item is the artist count, and its sort button replaces the
 * order comparator. The button re-sorts the shown rows at once, and each later delivery from
 * viewModel.artists is sorted with the same comparator. A tap on an artist opens
 * ArtistDetailFragment with that artist.
 */
package all.hd.videoplayer.musicplayer.userinterface.library

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.ArtistItemBinding
import all.hd.videoplayer.databinding.ArtistItemHeaderBinding
import all.hd.videoplayer.databinding.FragmentArtistBinding
import all.hd.videoplayer.musicplayer.models.Artist
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.detail.ArtistDetailFragment
import all.hd.videoplayer.musicplayer.userinterface.gridWithHeader
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.showSortMenu
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.ArtistViewModel
import all.hd.videoplayer.musicplayer.userinterface.withItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The device's artists in a grid under a header with their count and sort; a tap opens the artist. */
class ArtistFragment : Fragment() {
    private val viewModel: ArtistViewModel by activityViewModel()
    /**
     * Treats all artists as equal, so the stable sortedWith leaves the view model's order alone
     * until a sort is picked.
     */
    private var order = Comparator<Artist> { _, _ -> 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentArtistBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val artists = ItemAdapter<Artist, ArtistItemBinding>(viewLifecycleOwner, ArtistItemBinding::inflate) { item, artist ->
            item.artist = artist
            item.root.setOnClickListener { open(ArtistDetailFragment().withItem(artist)) }
        }
        val header = ItemAdapter<Int, ArtistItemHeaderBinding>(viewLifecycleOwner, ArtistItemHeaderBinding::inflate) { header, count ->
            header.artistCount = count
            header.sortArtist.setOnClickListener {
                // Each ORDERS entry pairs a menu label's string resource with the comparator it
                // applies.
                showSortMenu(it, ORDERS) { picked ->
                    order = picked
                    artists.items = artists.items.sortedWith(order)
                }
            }
        }
        binding.list.layoutManager = gridWithHeader(requireContext(), 2)
        binding.list.adapter = ConcatAdapter(header, artists)
        viewModel.artists.observe(viewLifecycleOwner) {
            // Wrapping the size in a one-item list gives the header its single row; an empty
            // library still shows it, with 0.
            header.items = listOf(it.size)
            artists.items = it.sortedWith(order)
        }
        return binding.root
    }

    companion object {
        private val ORDERS = listOf<Pair<Int, Comparator<Artist>>>(
            R.string.sort_name to compareBy { it.name.lowercase() },
            R.string.sort_albums to compareByDescending { it.albumCount }
        )
    }
}
