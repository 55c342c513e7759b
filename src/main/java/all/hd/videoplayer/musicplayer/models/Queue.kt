package all.hd.videoplayer.musicplayer.models

/** The play queue: its title and its songs in playing order. */
data class Queue(
    val queueTitle: String = "",
    val songs: List<Song> = emptyList()
)
