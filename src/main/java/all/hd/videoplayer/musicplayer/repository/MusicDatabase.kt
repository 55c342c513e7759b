/*
 * Creates the schema at version 1. Favourites are unique per item and type, and playlist songs per
 * playlist and song; the repositories' replace and ignore inserts rely on these constraints.
 */
package all.hd.videoplayer.musicplayer.repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's own music data: favourites and playlists. */
class MusicDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, 1) {

    /**
     * Runs only when the database file does not exist yet, on the first readableDatabase or
     * writableDatabase call.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, " +
                "type TEXT, title TEXT, artist TEXT, album_id INTEGER, UNIQUE(item_id, type))"
        )
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)")
        db.execSQL(
            "CREATE TABLE playlist_songs (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "playlist_id INTEGER, song_id INTEGER, UNIQUE(playlist_id, song_id))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val NAME = "music.db"
    }
}
