/*
 * Shows the songs in one folder and lets the user mark the folder as a favourite. getSongsByFolder
 * returns a LiveData that fills a SongAdapter; the play callback and the favourite button both
 * read its current value at tap time rather than a copy taken at setup. MainViewModel is bound to
 * the layout and answers whether the folder is already a favourite, while FolderViewModel only
 * supplies the songs.
 */
package all.hd.videoplayer.musicplayer.userinterface.detail

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentFolderDetailBinding
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.Folder
import all.hd.videoplayer.musicplayer.userinterface.SongAdapter
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.item
import all.hd.videoplayer.musicplayer.userinterface.openSearch
import all.hd.videoplayer.musicplayer.userinterface.openSettings
import all.hd.videoplayer.musicplayer.userinterface.play
import all.hd.videoplayer.musicplayer.userinterface.showSongMenu
import all.hd.videoplayer.musicplayer.userinterface.toggleFavorite
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FolderViewModel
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

/** A folder's songs; a tap plays. */
class FolderDetailFragment : Fragment() {
    private val mainViewModel: MainViewModel by activityViewModel()
    private val folderViewModel: FolderViewModel by activityViewModel()
    private val songDetailViewModel: SongDetailViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Folder handed over by withItem when FolderFragment opens this screen.
        val folder = item<Folder>()
        val binding = FragmentFolderDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.folder = folder
        binding.mainViewModel = mainViewModel
        val folderSongs = folderViewModel.getSongsByFolder(folder.id)
        binding.back.setOnClickListener { back() }
        binding.search.setOnClickListener { openSearch() }
        binding.menu.setOnClickListener { openSettings() }
        binding.addFavorites.setOnClickListener {
            // Taken from the first song of the latest delivery, or 0 when none have arrived or the
            // folder is empty; e.g. songs from albums 5 then 9 give 5.
            val albumId = folderSongs.value?.firstOrNull()?.albumId ?: 0
            // A null, before isFav has delivered, counts as not a favourite, so an early tap sends
            // false.
            toggleFavorite(mainViewModel.isFav(folder.id).value == true,
                Favorite(0, folder.id, Favorite.TYPE_FOLDER, folder.name, "", albumId))
        }
        val songs = SongAdapter(viewLifecycleOwner, songDetailViewModel,
            { play(folderSongs.value.orEmpty(), it, folder.name) }, ::showSongMenu)
        val list = ViewCompat.requireViewById<RecyclerView>(binding.root, R.id.list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = songs
        // Bound to the view lifecycle, so a recreated view gets exactly one fresh observer.
        folderSongs.observe(viewLifecycleOwner) { songs.items = it }
        return binding.root
    }
}
