/*
 * Favourites are stored as rows naming an item id and a type, and their songs are found at read
 * time by matching that id against the media index's songs. Writes go straight to the database and
 * then call refresh, which re-queries every LiveData already handed out. Those LiveData are
 * created only on first request.
 */
package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Favorite
import all.hd.videoplayer.musicplayer.models.Song
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Favourite songs, albums, artists and folders, kept in the app's database. The LiveData it hands
 * out are kept per id and refreshed after every change, so every screen sees the change.
 */
class FavoritesRepository(
    private val songsRepository: SongsRepository,
    private val database: MusicDatabase
) {
    /**
     * Filled only after favorites() is first called; refresh skips it until then.
     */
    private val favorites = MutableLiveData<List<Favorite>>()
    /**
     * Keyed by item id and the types as a list, since arrays lack value equality.
     */
    private val isFavorite = HashMap<Pair<Long, List<String>>, MutableLiveData<Boolean>>()
    private val songs = HashMap<Long, MutableLiveData<List<Song>>>()

    fun getFavorites(): List<Favorite> {
        // One read of the media index serves every favourite's song count.
        val allSongs = songsRepository.getSongs()
        return readFavorites(null).map { it.copy(songCount = songsOf(it, allSongs).size) }
    }

    fun getSongs(favoriteId: Long): List<Song> {
        // A missing row gives an empty list.
        val favorite = readFavorites(favoriteId).firstOrNull() ?: return emptyList()
        return songsOf(favorite, songsRepository.getSongs())
    }

    /** Whether the item is a favourite of one of these types. */
    fun isFavorite(itemId: Long, vararg types: String): Boolean {
        // One placeholder per type: two types give "?,?", bound after the item id.
        val marks = types.joinToString(",") { "?" }
        val args = arrayOf(itemId.toString()) + types
        database.readableDatabase.rawQuery(
            "SELECT _id FROM favorites WHERE item_id = ? AND type IN ($marks)", args
        ).use { return it.moveToFirst() }
    }

    fun addFavorite(favorite: Favorite) {
        val values = ContentValues().apply {
            put("item_id", favorite.itemId)
            put("type", favorite.type)
            put("title", favorite.title)
            put("artist", favorite.artist)
            put("album_id", favorite.albumId)
        }
        // Adding an existing (item_id, type) replaces its row, which gets a new _id and so moves
        // to the end of the list ordered by _id.
        database.writableDatabase.insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        refresh()
    }

    fun removeFavorite(itemId: Long, type: String) {
        database.writableDatabase.delete("favorites", "item_id = ? AND type = ?", arrayOf(itemId.toString(), type))
        refresh()
    }

    fun favorites(): LiveData<List<Favorite>> {
        if (favorites.value == null) favorites.value = getFavorites()
        return favorites
    }

    fun isFavoriteLiveData(itemId: Long, vararg types: String): LiveData<Boolean> =
        isFavorite.getOrPut(itemId to types.toList()) { MutableLiveData(isFavorite(itemId, *types)) }

    fun songs(favoriteId: Long): LiveData<List<Song>> =
        songs.getOrPut(favoriteId) { MutableLiveData(getSongs(favoriteId)) }

    /**
     * Every cached LiveData is re-queried, with one query each; setting a LiveData's value
     * requires the main thread.
     */
    private fun refresh() {
        if (favorites.value != null) favorites.value = getFavorites()
        isFavorite.forEach { (key, data) -> data.value = isFavorite(key.first, *key.second.toTypedArray()) }
        songs.forEach { (id, data) -> data.value = getSongs(id) }
    }

    private fun readFavorites(id: Long?): List<Favorite> {
        val list = mutableListOf<Favorite>()
        // A null id lists every row.
        val where = if (id == null) "" else " WHERE _id = ?"
        database.readableDatabase.rawQuery(
            "SELECT _id, item_id, type, title, artist, album_id FROM favorites$where ORDER BY _id",
            id?.let { arrayOf(it.toString()) }
        ).use {
            while (it.moveToNext()) {
                // A null title or artist becomes an empty string.
                list.add(Favorite(it.getLong(0), it.getLong(1), it.getString(2), it.getString(3) ?: "",
                    it.getString(4) ?: "", it.getLong(5)))
            }
        }
        return list
    }

    private fun songsOf(favorite: Favorite, allSongs: List<Song>): List<Song> = allSongs.filter {
        // Any other type counts as a folder, matched by the SongsRepository.folderId of the song's
        // path.
        when (favorite.type) {
            Favorite.TYPE_SONG -> it.id == favorite.itemId
            Favorite.TYPE_ALBUM -> it.albumId == favorite.itemId
            Favorite.TYPE_ARTIST -> it.artistId == favorite.itemId
            else -> SongsRepository.folderId(it.path) == favorite.itemId
        }
    }
}
