/*
 * Lists the folders from FolderViewModel in a vertical list and opens FolderDetailFragment for the
 * one tapped. Each delivery from viewModel.folders replaces the rows, and the view model is also
 * bound to the layout for its own expressions.
 */
package all.hd.videoplayer.musicplayer.userinterface.library

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FolderItemBinding
import all.hd.videoplayer.databinding.FragmentFolderBinding
import all.hd.videoplayer.musicplayer.models.Folder
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.detail.FolderDetailFragment
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FolderViewModel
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

/** The folders that hold songs; a tap opens the folder. */
class FolderFragment : Fragment() {
    private val viewModel: FolderViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFolderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val folders = ItemAdapter<Folder, FolderItemBinding>(viewLifecycleOwner, FolderItemBinding::inflate) { item, folder ->
            item.folder = folder
            // Passes the folder by withItem; the detail screen reads it with item<Folder>() and
            // asks FolderViewModel for its songs.
            item.root.setOnClickListener { open(FolderDetailFragment().withItem(folder)) }
        }
        // requireViewById throws if the layout has no view with this id, rather than returning
        // null.
        val list = ViewCompat.requireViewById<RecyclerView>(binding.root, R.id.list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = folders
        // Each delivery replaces the rows whole, and the observer goes away with the view.
        viewModel.folders.observe(viewLifecycleOwner) { folders.items = it }
        return binding.root
    }
}
