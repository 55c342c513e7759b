/*
 * Builds the artist screen from the Artist it was opened with, binding it and MainViewModel to the
 * layout and listing the artist's albums in a grid. getAlbumsByArtist returns one LiveData that
 * both fills the grid and supplies the album id stored with a favourite, so what the favourite
 * button records depends on that data having arrived. A tap on an album pushes AlbumDetailFragment
 * carrying that album, which is how that screen gets its item.
 */
package all.hd.videoplayer.musicplayer.userinterface.detail

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.ArtistDetailItemBinding
import all.hd.videoplayer.databinding.FragmentArtistDetailBinding
import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.models.Artist
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.item
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.openSearch
import all.hd.videoplayer.musicplayer.userinterface.openSettings
import all.hd.videoplayer.musicplayer.userinterface.toggleFavorite
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.ArtistViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel
import all.hd.videoplayer.musicplayer.userinterface.withItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** An artist and the artist's albums; a tap opens the album. */
class ArtistDetailFragment : Fragment() {
    private val viewModel: MainViewModel by activityViewModel()
    private val artistViewModel: ArtistViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val artist = item<Artist>()
        val binding = FragmentArtistDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.artist = artist
        binding.viewModel = viewModel
        val artistAlbums = artistViewModel.getAlbumsByArtist(artist.id)
        binding.back.setOnClickListener { back() }
        binding.search.setOnClickListener { openSearch() }
        binding.menu.setOnClickListener { openSettings() }
        binding.addFavorites.setOnClickListener {
            // The first album of the latest delivery, or 0 when the albums have not loaded or the
            // artist has none; e.g. albums with ids 12 then 40 give 12.
            val albumId = artistAlbums.value?.firstOrNull()?.id ?: 0
            // A null from isFav, before it has delivered, counts as not a favourite, so an early
            // tap sends false.
            toggleFavorite(viewModel.isFav(artist.id).value == true,
                Favorite(0, artist.id, Favorite.TYPE_ARTIST, artist.name, "", albumId))
        }
        val albums = ItemAdapter<Album, ArtistDetailItemBinding>(viewLifecycleOwner, ArtistDetailItemBinding::inflate) { item, album ->
            item.album = album
            item.root.setOnClickListener { open(AlbumDetailFragment().withItem(album)) }
        }
        val list = ViewCompat.requireViewById<RecyclerView>(binding.root, R.id.list)
        // Two spans, so albums sit two to a row.
        list.layoutManager = GridLayoutManager(context, 2)
        list.adapter = albums
        // Observing with viewLifecycleOwner drops the observer with the view, so a recreated view
        // never gets a second one.
        artistAlbums.observe(viewLifecycleOwner) { albums.items = it }
        return binding.root
    }
}
