package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Album
import all.hd.videoplayer.musicplayer.models.Song

/** The albums of the device's songs. */
class AlbumsRepository(private val songsRepository: SongsRepository) {

    /** The albums of [allSongs], by default of all the device's songs. */
    fun getAlbums(allSongs: List<Song> = songsRepository.getSongs()): List<Album> =
        allSongs.groupBy { it.albumId }.map { (id, songs) ->
            val first = songs.first()
            Album(id, first.album, first.artist, first.artistId, songs.size, songs.maxOf { it.year })
        }.sortedBy { it.title.lowercase() }

    fun getAlbumsByArtist(artistId: Long): List<Album> = getAlbums().filter { it.artistId == artistId }
}
