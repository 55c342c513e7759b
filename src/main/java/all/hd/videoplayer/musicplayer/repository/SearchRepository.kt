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
        return SearchData(
            songsRepository.search(text),
            albumsRepository.search(text),
            artistsRepository.search(text)
        )
    }
}
