package all.hd.videoplayer.musicplayer.models

/** A folder that holds songs; id is derived from its path. */
data class Folder(
    val id: Long = 0,
    val name: String = "",
    val path: String = "",
    val songCount: Int = 0
)
