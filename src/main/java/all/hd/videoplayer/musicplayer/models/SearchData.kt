package all.hd.videoplayer.musicplayer.models

/** The results of a search across songs, albums and artists. */
data class SearchData(
    val songs: List<Song> = emptyList(),
    val albums: List<Album> = emptyList(),
    val artists: List<Artist> = emptyList()
) {
    fun isNotEmpty(): Boolean = songs.isNotEmpty() || albums.isNotEmpty() || artists.isNotEmpty()
}
