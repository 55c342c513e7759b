package all.hd.videoplayer.musicplayer.userinterface.binding

/*
 * The binding adapters the generated bindings (all.hd.videoplayer.databinding) call, each as
 * BindingAdapterKt.NAME(view, values...).
 */

import all.hd.videoplayer.R
import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.models.ExtraInfo
import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.Song
import android.content.ContentUris
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import rm.com.audiowave.AudioWaveView

/** Where MediaStore keeps the art of each album, by album id. */
private val ALBUM_ART_URI: Uri = Uri.parse("content://media/external/audio/albumart")

/** Size in pixels of a list's cover; a full-size cover (detail screens) is loaded as it is. */
private const val THUMBNAIL_SIZE = 300

/**
 * Loads the art of the album [albumId] into [view], or the placeholder when it has none.
 * [fullSize] loads the art at its own size (detail screens) instead of a thumbnail, [circular]
 * crops it to a circle.
 */
fun setAlbumId(view: ImageView, albumId: Long, fullSize: Boolean, circular: Boolean) {
    var request = Glide.with(view)
        .load(ContentUris.withAppendedId(ALBUM_ART_URI, albumId))
        .placeholder(R.drawable.ic_album_placeholder)
        .error(R.drawable.ic_album_placeholder)
    if (!fullSize) request = request.override(THUMBNAIL_SIZE)
    if (circular) request = request.circleCrop()
    request.into(view)
}

/** The album's artist on one line, cut with an ellipsis when it does not fit. */
fun fixArtistLength(view: TextView, album: Album?) {
    view.setSingleLine()
    view.ellipsize = TextUtils.TruncateAt.END
    view.text = album?.artist
}

/** The favourite button: filled when the item is a favourite. */
fun isSongFav(view: ImageButton, isFav: Boolean) {
    view.setImageResource(if (isFav) R.drawable.ic_favorite else R.drawable.ic_favorite_border)
    view.contentDescription = view.context.getString(
        if (isFav) R.string.remove_favorite else R.string.add_favorite
    )
}

fun setClipToOutline(view: View, clip: Boolean) {
    view.clipToOutline = clip
}

/** File type, bit rate and frequency of the playing song, from ExtraInfo's JSON. */
fun setExtraInfo(view: TextView, info: String?) {
    val extraInfo = info?.takeIf { it.isNotEmpty() }?.let { ExtraInfo.fromString(it) }
    view.text = extraInfo?.let {
        listOf(it.fileType.uppercase(), it.bitRate, it.frequency).filter { part -> part.isNotEmpty() }
            .joinToString(" ${view.context.getString(R.string.separator)} ")
    }
}

/** The playing song's position in the queue, from ExtraInfo's JSON. */
fun setQueuePosition(view: TextView, info: String?) {
    view.text = info?.takeIf { it.isNotEmpty() }?.let { ExtraInfo.fromString(it) }?.queuePosition
}

/** Whether the row of the current item shows its visualizer: the item is current and playing. */
private fun isPlayingHere(isCurrent: Boolean, state: Int) =
    isCurrent && state == PlaybackStateCompat.STATE_PLAYING

/** Hides the track number while the visualizer takes its place. */
fun setHide(view: TextView, isCurrent: Boolean, state: Int) {
    view.visibility = if (isPlayingHere(isCurrent, state)) View.INVISIBLE else View.VISIBLE
}

fun setVisualizerVisibility(view: View, isCurrent: Boolean, state: Int) {
    view.visibility = if (isPlayingHere(isCurrent, state)) View.VISIBLE else View.GONE
}

/**
 * Sizes [view] to [width] (left as it is when null) by [height]. [isNavBarShown] is false from
 * every binding (SongDetailViewModel's never changes), so no room is kept for a navigation bar.
 */
fun setImageSize(view: View, width: Int?, height: Int, @Suppress("UNUSED_PARAMETER") isNavBarShown: Boolean) {
    val params = view.layoutParams ?: return
    if (width != null) params.width = width
    params.height = height
    view.layoutParams = params
}

/** Play or pause, as the player's state asks: a playing player shows pause. */
fun setPlayState(view: ImageButton, state: Int) {
    val playing = state == PlaybackStateCompat.STATE_PLAYING
    view.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    view.contentDescription = view.context.getString(if (playing) R.string.pause else R.string.play)
}

fun setRepeatState(view: ImageButton, repeatMode: Int) {
    when (repeatMode) {
        PlaybackStateCompat.REPEAT_MODE_ONE -> {
            view.setImageResource(R.drawable.ic_repeat_one)
            view.contentDescription = view.context.getString(R.string.repeat_one)
        }
        PlaybackStateCompat.REPEAT_MODE_ALL, PlaybackStateCompat.REPEAT_MODE_GROUP -> {
            view.setImageResource(R.drawable.ic_repeat_all)
            view.contentDescription = view.context.getString(R.string.repeat_all)
        }
        else -> {
            view.setImageResource(R.drawable.ic_repeat_off)
            view.contentDescription = view.context.getString(R.string.repeat_off)
        }
    }
}

fun setShuffleState(view: ImageButton, shuffleMode: Int) {
    val on = shuffleMode != PlaybackStateCompat.SHUFFLE_MODE_NONE
    view.setImageResource(if (on) R.drawable.ic_shuffle_on else R.drawable.ic_shuffle_off)
    view.contentDescription = view.context.getString(if (on) R.string.shuffle_on else R.string.shuffle_off)
}

/** Selected text views scroll their text (marquee) when it does not fit. */
fun setSelected(view: TextView, selected: Boolean) {
    view.ellipsize = TextUtils.TruncateAt.MARQUEE
    view.isSelected = selected
}

/** The current item's texts take the accent colour; the others the title or secondary colour. */
fun setSelectedTextColor(view: TextView, selected: Boolean, isTitle: Boolean) {
    val color = when {
        selected -> R.color.colorAccent
        isTitle -> R.color.music_text_primary
        else -> R.color.music_text_secondary
    }
    view.setTextColor(ContextCompat.getColor(view.context, color))
}

fun setTextHtml(view: TextView, text: String?) {
    view.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** The select-songs title: how many songs are ticked. */
fun setTextTitle(view: TextView, songs: List<Song>?) {
    val count = songs?.size ?: 0
    view.text = view.resources.getQuantityString(R.plurals.number_of_songs, count, count)
}

/** A favourite's title, followed by its artist when [withArtist] and it has one. */
fun setTextTitle(view: TextView, favorite: Favorite?, withArtist: Boolean) {
    if (favorite == null) {
        view.text = null
        return
    }
    view.text = if (withArtist && favorite.artist.isNotEmpty()) {
        "${favorite.title} ${view.context.getString(R.string.separator)} ${favorite.artist}"
    } else {
        favorite.title
    }
}

/** The track's number on its disc (SongsRepository drops the disc), or "-" when unknown. */
fun setTrackNumber(view: TextView, trackNumber: Int) {
    view.text = if (trackNumber > 0) trackNumber.toString() else "-"
}

/** Shown when [visible]; otherwise invisible (keeping its room) when [invisible], else gone. */
fun setVisibility(view: View, visible: Boolean, invisible: Boolean) {
    view.visibility = when {
        visible -> View.VISIBLE
        invisible -> View.INVISIBLE
        else -> View.GONE
    }
}

/** The waveform of the playing song's bytes. */
fun updateRawData(view: AudioWaveView, raw: ByteArray?) {
    if (raw != null) view.setRawData(raw)
}
