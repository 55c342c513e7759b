package all.hd.videoplayer.musicplayer.models

/** A song of the device's media index (MediaStore.Audio); path is the file it plays from. */
data class Song(
    val id: Long = 0,
    val albumId: Long = 0,
    val artistId: Long = 0,
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val duration: Int = 0,
    val trackNumber: Int = 0,
    val year: Int = 0,
    val path: String = "",
    var isSelected: Boolean = false
)
