package all.hd.videoplayer.musicplayer.userinterface

/*
 * What the music screens share: opening a screen, playing songs, messages (view_snackbar_simple),
 * the song item menu, the favourite button and the sort menus.
 */

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.ViewSnackbarSimpleBinding
import all.hd.videoplayer.musicplayer.Allextensions.replaceFragment
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.Song
import all.hd.videoplayer.musicplayer.playback.PlaybackConnection
import all.hd.videoplayer.musicplayer.userinterface.search.SearchFragment
import all.hd.videoplayer.musicplayer.userinterface.settings.SettingsActivity
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

const val ITEM = "item"

/** This fragment with [item] in its arguments (as JSON), for a detail screen. */
fun <F : Fragment> F.withItem(item: Any): F = apply { arguments = bundleOf(ITEM to Gson().toJson(item)) }

/** The item given with [withItem]. */
inline fun <reified T> Fragment.item(): T = Gson().fromJson(requireArguments().getString(ITEM), T::class.java)

/** Shows [fragment] in the main activity's nav_host_fragment; back comes back here. */
fun Fragment.open(fragment: Fragment) =
    requireActivity().replaceFragment(R.id.nav_host_fragment, fragment, addToBackStack = true)

fun Fragment.back() = parentFragmentManager.popBackStack()

fun Fragment.openSearch() = open(SearchFragment())

fun Fragment.openSettings() = startActivity(Intent(requireContext(), SettingsActivity::class.java))

/** Plays [songs] as a queue named [title], from [song]. */
fun Fragment.play(songs: List<Song>, song: Song, title: String) =
    get<PlaybackConnection>().playSongs(songs, song.id, title)

/** Shows [text] on the activity's content, so that it lies within the screen from a library tab too. */
fun Fragment.showMessage(text: CharSequence) =
    ActivityCompat.requireViewById<View>(requireActivity(), android.R.id.content).showMessage(text)

/** Shows [text] in a snackbar laid out by view_snackbar_simple, on this view's screen. */
fun View.showMessage(text: CharSequence) {
    val snackbar = Snackbar.make(this, "", Snackbar.LENGTH_SHORT)
    val layout = snackbar.view as ViewGroup
    layout.getChildAt(0).visibility = View.GONE
    layout.setPadding(0, 0, 0, 0)
    ViewSnackbarSimpleBinding.inflate(LayoutInflater.from(layout.context), layout).message.text = text
    snackbar.show()
}

/** A song's item menu: add it to a playlist or to the favourites. */
fun Fragment.showSongMenu(anchor: View, song: Song) {
    PopupMenu(requireContext(), anchor).apply {
        menu.add(R.string.add_to_playlist).setOnMenuItemClickListener { addToPlaylist(song); true }
        menu.add(R.string.add_favorite).setOnMenuItemClickListener {
            toggleFavorite(false, Favorite(0, song.id, Favorite.TYPE_SONG, song.title, song.artist, song.albumId))
            true
        }
        show()
    }
}

/** Lets the user pick one of the playlists and adds [song] to it. */
fun Fragment.addToPlaylist(song: Song) {
    val viewModel = getActivityViewModel<PlaylistViewModel>()
    val playlists = viewModel.playLists().value.orEmpty()
    if (playlists.isEmpty()) {
        showMessage(getString(R.string.no_playlists))
        return
    }
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.add_to_playlist)
        .setItems(playlists.map { it.name }.toTypedArray()) { _, which ->
            viewModel.addSongs(playlists[which].id, listOf(song))
            showMessage(getString(R.string.added_to_playlist, playlists[which].name))
        }
        .show()
}

/** The favourite button: adds [favorite] to the favourites, or removes it when [isFav]. */
fun Fragment.toggleFavorite(isFav: Boolean, favorite: Favorite) {
    val viewModel = getActivityViewModel<MainViewModel>()
    if (isFav) viewModel.removeFavorite(favorite.itemId, favorite.type) else viewModel.addFavorite(favorite)
    showMessage(getString(if (isFav) R.string.removed_from_favorites else R.string.added_to_favorites))
}

/** A menu of sort orders (a label and its order each); the picked order goes to [onPick]. */
fun <T> showSortMenu(anchor: View, orders: List<Pair<Int, Comparator<T>>>, onPick: (Comparator<T>) -> Unit) {
    PopupMenu(anchor.context, anchor).apply {
        orders.forEach { (label, order) -> menu.add(label).setOnMenuItemClickListener { onPick(order); true } }
        show()
    }
}

/** Plays all of [songs] as a queue named [title]: in their order, or shuffled when [shuffle]. */
fun Fragment.playAll(songs: List<Song>, title: String, shuffle: Boolean) {
    if (songs.isEmpty()) return
    get<PlaybackConnection>().transportControls?.setShuffleMode(
        if (shuffle) PlaybackStateCompat.SHUFFLE_MODE_ALL else PlaybackStateCompat.SHUFFLE_MODE_NONE
    )
    play(songs, if (shuffle) songs.random() else songs.first(), title)
}

/** A grid of [spans] columns whose first row, the header, takes the whole width. */
fun gridWithHeader(context: Context, spans: Int) = GridLayoutManager(context, spans).apply {
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = if (position == 0) spans else 1
    }
}
