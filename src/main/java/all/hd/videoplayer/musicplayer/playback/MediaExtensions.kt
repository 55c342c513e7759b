/*
 * Converts songs to and from the forms the media session carries. A queue item's description holds
 * the song in its id, title, subtitle, description and extras. The playing song's metadata also
 * holds an extra text as its display description. toDescription pairs with toSong, and toMetadata
 * pairs with toMediaItemData, so any key written by one must be read by the other under the same
 * name.
 */
package all.hd.videoplayer.musicplayer.playback

import all.hd.videoplayer.musicplayer.models.MediaItemData
import all.hd.videoplayer.musicplayer.models.Song
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat

/** How songs travel between the playback service and its connection. */
private const val ALBUM_ID = "album_id"
private const val DURATION = "duration"
private const val PATH = "path"

/**
 * artistId, trackNumber and year are not written, so toSong gives them their default of 0.
 */
fun Song.toDescription(): MediaDescriptionCompat = MediaDescriptionCompat.Builder()
    .setMediaId(id.toString())
    .setTitle(title)
    .setSubtitle(artist)
    .setDescription(album)
    .setExtras(Bundle().apply {
        putLong(ALBUM_ID, albumId)
        putInt(DURATION, duration)
        putString(PATH, path)
    })
    .build()

/**
 * Missing data falls back to defaults. A mediaId that is not a number gives id 0, and a missing
 * extras bundle gives album id 0, duration 0 and an empty path.
 */
fun MediaDescriptionCompat.toSong(): Song = Song(
    id = mediaId?.toLongOrNull() ?: 0,
    albumId = extras?.getLong(ALBUM_ID) ?: 0,
    title = title?.toString() ?: "",
    artist = subtitle?.toString() ?: "",
    album = description?.toString() ?: "",
    duration = extras?.getInt(DURATION) ?: 0,
    path = extras?.getString(PATH) ?: ""
)

/** The song's metadata; extraInfo (ExtraInfo's JSON) becomes its description. */
fun Song.toMetadata(extraInfo: String): MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id.toString())
    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration.toLong())
    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, extraInfo)
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, path)
    .putLong(ALBUM_ID, albumId)
    .build()

/**
 * The album id is stored under this file's own key, not a MediaMetadataCompat one, and getLong
 * gives 0 when it is absent. The duration is in milliseconds, narrowed to Int.
 */
fun MediaMetadataCompat.toMediaItemData(): MediaItemData = MediaItemData(
    id = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toLongOrNull() ?: 0,
    title = getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
    artist = getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "",
    album = getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ?: "",
    albumId = getLong(ALBUM_ID),
    duration = getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt(),
    description = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION) ?: "",
    path = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: ""
)
