/*
 * Shows the lyrics from the activity-scoped SongDetailViewModel and lets them be edited in an
 * input dialog. The dialog's text goes to saveLyrics, which writes it into the playing file's tags
 * and updates the shown lyrics.
 */
package all.hd.videoplayer.musicplayer.userinterface.songdetail

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.FragmentLyricBinding
import all.hd.videoplayer.musicplayer.userinterface.back
import all.hd.videoplayer.musicplayer.userinterface.showInputDialog
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Lyrics: the playing song's lyrics from its tags; edit lyrics writes new ones into them. */
class LyricFragment : Fragment() {
    private val viewModel: SongDetailViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLyricBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.back.setOnClickListener { back() }
        binding.editLyrics.setOnClickListener {
            // The dialog starts with the current lyrics, or empty while their value is still null,
            // before the file has been read.
            requireActivity().showInputDialog(getString(R.string.edit_lyrics), viewModel.lyrics.value ?: "") {
                viewModel.saveLyrics(it)
            }
        }
        return binding.root
    }
}
