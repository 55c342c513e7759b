package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Artist

/** The artists of the device's songs. */
class ArtistsRepository(private val songsRepository: SongsRepository) {

    fun getArtists(): List<Artist> =
        songsRepository.getSongs().groupBy { it.artistId }.map { (id, songs) ->
            Artist(id, songs.first().artist, songs.size, songs.distinctBy { it.albumId }.size)
        }.sortedBy { it.name.lowercase() }

    fun search(text: String): List<Artist> = getArtists().filter { it.name.contains(text, true) }
}
