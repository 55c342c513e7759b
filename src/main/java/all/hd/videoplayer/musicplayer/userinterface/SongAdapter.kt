package all.hd.videoplayer.musicplayer.userinterface

import all.hd.videoplayer.databinding.SongItemBinding
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel
import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * The rows of song_item (cover, title, artist, album; the visualizer on the playing row): a tap
 * calls [onClick], the item menu [onMenu]. The songs, folder, favourite and playlist screens use it.
 */
class SongAdapter(
    owner: LifecycleOwner,
    viewModel: SongDetailViewModel,
    onClick: (Song) -> Unit,
    onMenu: (View, Song) -> Unit
) : ItemAdapter<Song, SongItemBinding>(owner, SongItemBinding::inflate, { binding, song ->
    binding.song = song
    binding.viewModel = viewModel
    binding.root.setOnClickListener { onClick(song) }
    binding.itemMenu.setOnClickListener { onMenu(it, song) }
})
