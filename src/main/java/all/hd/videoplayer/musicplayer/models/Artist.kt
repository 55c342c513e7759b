package all.hd.videoplayer.musicplayer.models

/** An artist of the device's songs. */
data class Artist(
    val id: Long = 0,
    val name: String = "",
    val songCount: Int = 0,
    val albumCount: Int = 0
)
