package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Album

/** The albums of the device's songs. */
class AlbumsRepository(private val songsRepository: SongsRepository) {

    fun getAlbums(): List<Album> =
        songsRepository.getSongs().groupBy { it.albumId }.map { (id, songs) ->
            val first = songs.first()
            Album(id, first.album, first.artist, first.artistId, songs.size, songs.maxOf { it.year })
        }.sortedBy { it.title.lowercase() }

    fun getAlbumsByArtist(artistId: Long): List<Album> = getAlbums().filter { it.artistId == artistId }

    fun search(text: String): List<Album> = getAlbums().filter { it.title.contains(text, true) }
}
