/*
 * Hosts the library tabs in a pager, but gives the pager its adapter only once the audio
 * permission is known to be granted. The binding flag didPermissionsGrant starts false and is set
 * by showLibrary, which onViewCreated calls when the permission is already held; showLibrary is
 * public, so it can also be called after a later grant. Tabs builds each page from the TABS table,
 * whose order fixes each tab's position and title.
 */
package all.hd.videoplayer.musicplayer.userinterface.library

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentLibraryBinding
import all.hd.videoplayer.musicplayer.userinterface.MainActivity
import all.hd.videoplayer.musicplayer.userinterface.openSearch
import all.hd.videoplayer.musicplayer.userinterface.openSettings
import all.hd.videoplayer.musicplayer.userinterface.playlist.PlaylistFragment
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The library: a tab for each of songs, albums, artists, playlists, folders and favourites, once
 * the permission to read the device's audio is granted; until then a notice asks for it.
 */
class LibraryFragment : Fragment() {
    private val viewModel: MainViewModel by activityViewModel()
    /**
     * lateinit because it is created in onCreateView; showLibrary must not touch it before that.
     */
    private lateinit var binding: FragmentLibraryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLibraryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.didPermissionsGrant = false
        binding.search.setOnClickListener { openSearch() }
        binding.menu.setOnClickListener { openSettings() }
        // Linked before the pager has any adapter; the adapter arrives later, in showLibrary.
        binding.tabsContainer.setupWithViewPager(binding.pagerSortMode)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (MainActivity.hasAudioPermission(requireContext())) showLibrary()
    }

    /** The permission is granted: the notice goes and the tabs come. */
    fun showLibrary() {
        // With no view, the binding is missing or belongs to a destroyed view, so there is nothing
        // to update.
        if (view == null) return
        binding.didPermissionsGrant = true
        // Set only once, so repeated calls keep the same pages instead of building new ones.
        if (binding.pagerSortMode.adapter == null) binding.pagerSortMode.adapter = Tabs()
    }

    /**
     * Pages belong to childFragmentManager, so they live inside this fragment; only the visible
     * page reaches the resumed state.
     */
    private inner class Tabs : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = TABS.size
        /**
         * Invokes the constructor reference for that position, e.g. 1 builds a new AlbumFragment;
         * the pager calls this only for a page it does not already hold.
         */
        override fun getItem(position: Int) = TABS[position].second()
        override fun getPageTitle(position: Int): CharSequence = getString(TABS[position].first)
    }

    companion object {
        private val TABS = listOf<Pair<Int, () -> Fragment>>(
            R.string.tab_songs to ::SongFragment,
            R.string.tab_albums to ::AlbumFragment,
            R.string.tab_artists to ::ArtistFragment,
            R.string.tab_playlists to ::PlaylistFragment,
            R.string.tab_folders to ::FolderFragment,
            R.string.tab_favorites to ::FavoriteFragment
        )
    }
}
