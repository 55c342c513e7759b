package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Playlist
import all.hd.videoplayer.musicplayer.models.Song
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Playlists and their songs, kept in the app's database. The LiveData it hands out are kept per
 * id and refreshed after every change.
 */
class PlaylistRepository(
    private val songsRepository: SongsRepository,
    private val database: MusicDatabase
) {
    private val playlists = MutableLiveData<List<Playlist>>()
    private val songs = HashMap<Long, MutableLiveData<List<Song>>>()

    fun getPlaylists(): List<Playlist> {
        val list = mutableListOf<Playlist>()
        database.readableDatabase.rawQuery(
            "SELECT p._id, p.name, COUNT(s._id) FROM playlists p " +
                "LEFT JOIN playlist_songs s ON s.playlist_id = p._id GROUP BY p._id ORDER BY p._id",
            null
        ).use {
            while (it.moveToNext()) list.add(Playlist(it.getLong(0), it.getString(1) ?: "", it.getInt(2)))
        }
        return list
    }

    /** The playlist's songs in the order they were added. */
    fun getSongs(playlistId: Long): List<Song> {
        val ids = mutableListOf<Long>()
        database.readableDatabase.rawQuery(
            "SELECT song_id FROM playlist_songs WHERE playlist_id = ? ORDER BY _id",
            arrayOf(playlistId.toString())
        ).use {
            while (it.moveToNext()) ids.add(it.getLong(0))
        }
        return songsRepository.getSongsForIds(ids)
    }

    /** Creates a playlist and gives its id. */
    fun createPlaylist(name: String): Long {
        val id = database.writableDatabase.insert("playlists", null, ContentValues().apply { put("name", name) })
        refresh()
        return id
    }

    /** Adds the songs to the playlist; a song already in it stays once. */
    fun addSongs(playlistId: Long, songs: List<Song>) {
        val db = database.writableDatabase
        for (song in songs) {
            val values = ContentValues().apply {
                put("playlist_id", playlistId)
                put("song_id", song.id)
            }
            db.insertWithOnConflict("playlist_songs", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }
        refresh()
    }

    fun playlists(): LiveData<List<Playlist>> {
        if (playlists.value == null) playlists.value = getPlaylists()
        return playlists
    }

    fun songs(playlistId: Long): LiveData<List<Song>> =
        songs.getOrPut(playlistId) { MutableLiveData(getSongs(playlistId)) }

    private fun refresh() {
        if (playlists.value != null) playlists.value = getPlaylists()
        songs.forEach { (id, data) -> data.value = getSongs(id) }
    }
}
