package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Artist
import all.hd.videoplayer.musicplayer.models.Song

/** The artists of the device's songs. */
class ArtistsRepository(private val songsRepository: SongsRepository) {

    /** The artists of [allSongs], by default of all the device's songs. */
    fun getArtists(allSongs: List<Song> = songsRepository.getSongs()): List<Artist> =
        allSongs.groupBy { it.artistId }.map { (id, songs) ->
            Artist(id, songs.first().artist, songs.size, songs.distinctBy { it.albumId }.size)
        }.sortedBy { it.name.lowercase() }
}
