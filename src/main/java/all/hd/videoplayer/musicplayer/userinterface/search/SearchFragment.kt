/*
 * Runs a search on every edit of the text box and shows the result in one list: songs first, then
 * albums, then artists. The SearchViewModel is activity-scoped, so its last result outlives this
 * view. Each new view observes it again and issues one search for the text it starts with. Rows
 * are bound by the runtime type of the item: songs play, while albums and artists open their
 * detail fragment.
 */
package all.hd.videoplayer.musicplayer.userinterface.search

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentSearchBinding
import all.hd.videoplayer.databinding.SearchItemBinding
import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.models.Artist
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.detail.AlbumDetailFragment
import all.hd.videoplayer.musicplayer.userinterface.detail.ArtistDetailFragment
import all.hd.videoplayer.musicplayer.userinterface.open
import all.hd.videoplayer.musicplayer.userinterface.play
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SearchViewModel
import all.hd.videoplayer.musicplayer.userinterface.withItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Search: the songs, albums and artists matching the typed text; a song plays, the others open. */
class SearchFragment : Fragment() {
    private val viewModel: SearchViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.back.setOnClickListener { back() }
        // Clearing the text fires doAfterTextChanged, which sets status to false and searches for
        // the empty text.
        binding.close.setOnClickListener { binding.searchSrcText.setText("") }
        binding.searchSrcText.doAfterTextChanged {
            // True whenever the box holds any text.
            binding.status = !it.isNullOrEmpty()
            viewModel.search(it.toString())
        }
        val results = ItemAdapter<Any, SearchItemBinding>(viewLifecycleOwner, SearchItemBinding::inflate) { item, result ->
            item.width = ViewGroup.LayoutParams.MATCH_PARENT
            // There is no else branch, so an item of another type is bound without type, content
            // or click listener. The list is built only from the three types in the observer
            // below.
            when (result) {
                is Song -> {
                    item.type = "song"
                    item.song = result
                    item.root.setOnClickListener {
                        // Plays the whole song part of the current result, starting at the tapped
                        // song. With no result value the list is empty.
                        play(viewModel.searchLiveData().value?.songs.orEmpty(), result, getString(R.string.search))
                    }
                }
                is Album -> {
                    item.type = "album"
                    item.album = result
                    item.root.setOnClickListener { open(AlbumDetailFragment().withItem(result)) }
                }
                is Artist -> {
                    item.type = "artist"
                    item.artist = result
                    item.root.setOnClickListener { open(ArtistDetailFragment().withItem(result)) }
                }
            }
        }
        binding.searchList.layoutManager = LinearLayoutManager(context)
        binding.searchList.adapter = results
        viewModel.searchLiveData().observe(viewLifecycleOwner) { results.items = it.songs + it.albums + it.artists }
        // Fills the list once for the text present when the view is made, before any edit.
        viewModel.search(binding.searchSrcText.text.toString())
        return binding.root
    }
}
