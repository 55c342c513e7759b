/*
 * Builds the album screen from the Album it was opened with. The binding gets the album and three
 * view models for its layout expressions, and a list shows the album's songs. getSongsByAlbum
 * returns one LiveData whose deliveries fill the adapter and the summed duration together, so the
 * list and the total always come from the same load. A tap on a row reads that LiveData's current
 * value, so playback queues whatever list was last delivered. All three view models are
 * activity-scoped through Koin and are shared with other screens in the same activity.
 */
package all.hd.videoplayer.musicplayer.userinterface.detail

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentAlbumDetailBinding
import all.hd.videoplayer.databinding.SongItemNoCoverBinding
import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.item
import all.hd.videoplayer.musicplayer.userinterface.openSearch
import all.hd.videoplayer.musicplayer.userinterface.openSettings
import all.hd.videoplayer.musicplayer.userinterface.play
import all.hd.videoplayer.musicplayer.userinterface.showSongMenu
import all.hd.videoplayer.musicplayer.userinterface.toggleFavorite
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel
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

/** An album: its cover, year and total time, and its songs by track number; a tap plays. */
class AlbumDetailFragment : Fragment() {
    private val viewModel: AlbumViewModel by activityViewModel()
    private val mainViewModel: MainViewModel by activityViewModel()
    private val songDetailViewModel: SongDetailViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Album handed over by withItem, as AlbumFragment and ArtistDetailFragment do when
        // they open this screen.
        val album = item<Album>()
        val binding = FragmentAlbumDetailBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData observations to the view's lifecycle, so they stop when the
        // view is destroyed even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.album = album
        binding.viewModel = viewModel
        binding.mainViewModel = mainViewModel
        binding.back.setOnClickListener { back() }
        binding.search.setOnClickListener { openSearch() }
        binding.menu.setOnClickListener { openSettings() }
        binding.addFavorites.setOnClickListener {
            // The current state is read at tap time; a null value, before isAlbumFav has
            // delivered, counts as not a favourite.
            toggleFavorite(mainViewModel.isAlbumFav(album.id).value == true,
                Favorite(0, album.id, Favorite.TYPE_ALBUM, album.title, album.artist, album.id))
        }
        val albumSongs = viewModel.getSongsByAlbum(album.id)
        val songs = ItemAdapter<Song, SongItemNoCoverBinding>(viewLifecycleOwner, SongItemNoCoverBinding::inflate) { item, song ->
            item.song = song
            item.viewModel = songDetailViewModel
            // orEmpty gives an empty queue if the songs have not arrived yet.
            item.container.setOnClickListener { play(albumSongs.value.orEmpty(), song, album.title) }
            item.itemMenu.setOnClickListener { showSongMenu(it, song) }
        }
        val list = ViewCompat.requireViewById<RecyclerView>(binding.root, R.id.list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = songs
        albumSongs.observe(viewLifecycleOwner) {
            songs.items = it
            // Summed afresh on each delivery, e.g. durations 180000 and 240000 give 420000, in the
            // songs' own unit.
            binding.totalDuration = it.sumOf { song -> song.duration }
        }
        return binding.root
    }
}
