package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Song
import android.content.Context
import android.provider.MediaStore
import java.io.File

/** The device's songs, read from the media index (MediaStore.Audio). */
class SongsRepository(private val context: Context) {

    fun getSongs(): List<Song> {
        val songs = mutableListOf<Song>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.TRACK,
            MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DATA
        )
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
            "${MediaStore.Audio.Media.IS_MUSIC} != 0", null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                songs.add(
                    Song(
                        id = cursor.getLong(0),
                        albumId = cursor.getLong(1),
                        artistId = cursor.getLong(2),
                        title = cursor.getString(3) ?: "",
                        artist = cursor.getString(4) ?: "",
                        album = cursor.getString(5) ?: "",
                        duration = cursor.getInt(6),
                        // MediaStore keeps the disc number in the thousands: 1003 is disc 1, track 3.
                        trackNumber = cursor.getInt(7) % 1000,
                        year = cursor.getInt(8),
                        path = cursor.getString(9) ?: ""
                    )
                )
            }
        }
        return songs
    }

    /** The songs of those ids that still exist, in the order of the ids. */
    fun getSongsForIds(ids: List<Long>): List<Song> {
        val byId = getSongs().associateBy { it.id }
        return ids.mapNotNull { byId[it] }
    }

    fun getSongsByAlbum(albumId: Long): List<Song> =
        getSongs().filter { it.albumId == albumId }.sortedBy { it.trackNumber }

    fun getSongsByFolder(folderId: Long): List<Song> =
        getSongs().filter { folderId(it.path) == folderId }

    companion object {
        /** A folder's id: the hash of the path of the folder that holds the file. */
        fun folderId(path: String): Long = (File(path).parent ?: "").hashCode().toLong()
    }
}
