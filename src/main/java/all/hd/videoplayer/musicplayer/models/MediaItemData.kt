package all.hd.videoplayer.musicplayer.models

/**
 * The playing item as the playback connection reports it; description holds ExtraInfo's JSON and
 * path is the song's file.
 */
data class MediaItemData @JvmOverloads constructor(
    val id: Long = 0,
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val albumId: Long = 0,
    val duration: Int = 0,
    val description: String = "",
    val path: String = ""
)
