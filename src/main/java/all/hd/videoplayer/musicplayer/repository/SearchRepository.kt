package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.SearchData

/** Search across the device's songs, albums and artists; an empty text finds nothing. */
class SearchRepository(
    private val songsRepository: SongsRepository,
    private val albumsRepository: AlbumsRepository,
    private val artistsRepository: ArtistsRepository
) {
    fun search(text: String): SearchData {
        if (text.isBlank()) return SearchData()
        // One read of the media index serves the songs, their albums and their artists.
        val songs = songsRepository.getSongs()
        return SearchData(
            songs.filter { it.title.contains(text, true) },
            albumsRepository.getAlbums(songs).filter { it.title.contains(text, true) },
            artistsRepository.getArtists(songs).filter { it.name.contains(text, true) }
        )
    }
}
