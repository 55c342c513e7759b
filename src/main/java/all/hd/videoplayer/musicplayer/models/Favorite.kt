package all.hd.videoplayer.musicplayer.models

/**
 * A favourite song, album, artist or folder: id is its row in the database, itemId the id of that
 * song, album, artist or folder and type one of the constants below.
 */
data class Favorite(
    val id: Long = 0,
    val itemId: Long = 0,
    val type: String = "",
    val title: String = "",
    val artist: String = "",
    val albumId: Long = 0,
    val songCount: Int = 0
) {
    companion object {
        const val TYPE_SONG = "song"
        const val TYPE_ALBUM = "album"
        const val TYPE_ARTIST = "artist"
        const val TYPE_FOLDER = "folder"
    }
}
