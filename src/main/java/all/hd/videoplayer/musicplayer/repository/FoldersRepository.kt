/*
 * Groups songs by their parent directory into one Folder each, whose id is
 * SongsRepository.folderId, the id that favourites and getSongsByFolder match on.
 */
package all.hd.videoplayer.musicplayer.repository

import all.hd.videoplayer.musicplayer.models.Folder
import java.io.File

/** The folders that hold the device's songs. */
class FoldersRepository(private val songsRepository: SongsRepository) {

    fun getFolders(): List<Folder> =
        songsRepository.getSongs().groupBy { File(it.path).parent ?: "" }.map { (path, songs) ->
            Folder(SongsRepository.folderId(songs.first().path), File(path).name, path, songs.size)
        }.sortedBy { it.name.lowercase() }
}
