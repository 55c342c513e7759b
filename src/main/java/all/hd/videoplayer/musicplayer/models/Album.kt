package all.hd.videoplayer.musicplayer.models

/** An album of the device's songs. */
data class Album(
    val id: Long = 0,
    val title: String = "",
    val artist: String = "",
    val artistId: Long = 0,
    val songCount: Int = 0,
    val year: Int = 0
)
