/*
 * Lists every album AlbumViewModel delivers behind a one-row header, chaining two ItemAdapters in
 * a ConcatAdapter. The header adapter's single item is the album count, and its sort button swaps
 * the comparator held in order. Both that button and each new delivery from viewModel.albums sort
 * with it, so a chosen sort outlasts data reloads. A tap on an album opens AlbumDetailFragment
 * with that album.
 */
package all.hd.videoplayer.musicplayer.userinterface.library

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.AlbumItemBinding
import all.hd.videoplayer.databinding.AlbumItemHeaderBinding
import all.hd.videoplayer.databinding.FragmentAlbumBinding
import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.detail.AlbumDetailFragment
import all.hd.videoplayer.musicplayer.userinterface.gridWithHeader
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.showSortMenu
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel
import all.hd.videoplayer.musicplayer.userinterface.withItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The device's albums in a grid under a header with their count and sort; a tap opens the album. */
class AlbumFragment : Fragment() {
    private val viewModel: AlbumViewModel by activityViewModel()
    /**
     * Starts as a comparator that calls every pair equal; sortedWith is stable, so until a sort is
     * picked the albums keep the view model's order. Being a field, a picked sort also outlives a
     * recreated view.
     */
    private var order = Comparator<Album> { _, _ -> 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAlbumBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val albums = ItemAdapter<Album, AlbumItemBinding>(viewLifecycleOwner, AlbumItemBinding::inflate) { item, album ->
            item.album = album
            item.root.setOnClickListener { open(AlbumDetailFragment().withItem(album)) }
        }
        val header = ItemAdapter<Int, AlbumItemHeaderBinding>(viewLifecycleOwner, AlbumItemHeaderBinding::inflate) { header, count ->
            header.albumCount = count
            header.sortAlbum.setOnClickListener {
                // Re-sorts the rows already shown; e.g. years 2001, 1999, 2010 become 1999, 2001,
                // 2010.
                showSortMenu(it, ORDERS) { picked ->
                    order = picked
                    albums.items = albums.items.sortedWith(order)
                }
            }
        }
        binding.list.layoutManager = gridWithHeader(requireContext(), 2)
        // Header first, so it takes position 0 and the albums follow it.
        binding.list.adapter = ConcatAdapter(header, albums)
        viewModel.albums.observe(viewLifecycleOwner) {
            // A one-element list, so the header adapter shows exactly one row, with 0 when there
            // are no albums.
            header.items = listOf(it.size)
            albums.items = it.sortedWith(order)
        }
        return binding.root
    }

    companion object {
        private val ORDERS = listOf<Pair<Int, Comparator<Album>>>(
            R.string.sort_title to compareBy { it.title.lowercase() },
            R.string.sort_artist to compareBy { it.artist.lowercase() },
            R.string.sort_year to compareBy { it.year }
        )
    }
}
