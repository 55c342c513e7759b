/*
 * Lets the user tick songs from SongViewModel and add the ticked ones to the playlist whose id and
 * name came in the start intent. Selection lives on each Song's isSelected and is changed through
 * setSelected. Rows are redrawn by hand after each change: one row for a single tick, every row
 * for the select-all box. Both view models are scoped to this activity, so they are separate from
 * the ones the main activity's fragments use.
 */
package all.hd.videoplayer.musicplayer.userinterface.selectsong

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.ActivitySelectSongBinding
import all.hd.videoplayer.databinding.SelectSongItemBinding
import all.hd.videoplayer.musicplayer.models.Playlist
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.userinterface.ItemAdapter
import all.hd.videoplayer.musicplayer.userinterface.showMessage
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Select songs: tick the device's songs (or all); the menu adds them to the playlist. */
class SelectSongActivity : AppCompatActivity() {
    private val viewModel: SongViewModel by viewModel()
    private val playlistViewModel: PlaylistViewModel by viewModel()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySelectSongBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_song)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val songs = ItemAdapter<Song, SelectSongItemBinding>(this, SelectSongItemBinding::inflate) { item, song ->
            item.song = song
            // Shared by the row and its checkbox. It flips this song's selection and rebinds the
            // row so the tick shows the new state.
            val tick = View.OnClickListener {
                viewModel.setSelected(listOf(song), !song.isSelected)
                item.invalidateAll()
            }
            item.container.setOnClickListener(tick)
            item.selected.setOnClickListener(tick)
        }
        // Read once, not observed: the list is what songList holds now, or empty if it holds
        // nothing.
        songs.items = viewModel.songList.value.orEmpty()
        binding.songList.layoutManager = LinearLayoutManager(this)
        binding.songList.adapter = songs
        // Sets every listed song to the box's state, then redraws all rows, since no per-row
        // change is signalled.
        binding.selected.setOnClickListener {
            viewModel.setSelected(songs.items, binding.selected.isChecked)
            songs.notifyDataSetChanged()
        }
        binding.menu.setOnClickListener {
            // A missing id extra gives 0. The message is shown whatever the selection, even when
            // the list added is empty.
            playlistViewModel.addSongs(intent.getLongExtra(PLAYLIST_ID, 0), viewModel.selectedSongs().value.orEmpty())
            binding.root.showMessage(getString(R.string.added_to_playlist, intent.getStringExtra(PLAYLIST_NAME)))
        }
    }

    companion object {
        private const val PLAYLIST_ID = "playlist_id"
        private const val PLAYLIST_NAME = "playlist_name"

        fun start(context: Context, playlist: Playlist) = context.startActivity(
            Intent(context, SelectSongActivity::class.java)
                .putExtra(PLAYLIST_ID, playlist.id)
                .putExtra(PLAYLIST_NAME, playlist.name)
        )
    }
}
