package all.hd.videoplayer.musicplayer.models

/** A playlist kept in the app's database. */
data class Playlist(
    val id: Long = 0,
    val name: String = "",
    val songCount: Int = 0
)
