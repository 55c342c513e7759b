/*
 * Checks the library's view models, repositories and database against three indexed songs,
 * resolving each object from the global Koin context. Setup installs the test media index and adds
 * two songs sharing album 10, artist 100 and folder Music/Road, plus one song alone in album 11
 * under Music/Home. Assertions read LiveData values right after each call, so those values must
 * already be set when the call returns.
 */
package all.hd.videoplayer.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import all.hd.videoplayer.TestMedia;
import all.hd.videoplayer.musicplayer.models.Favorite;
import all.hd.videoplayer.musicplayer.models.SearchData;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.repository.FavoritesRepository;
import all.hd.videoplayer.musicplayer.repository.MusicDatabase;
import all.hd.videoplayer.musicplayer.repository.PlaylistRepository;
import all.hd.videoplayer.musicplayer.repository.SongsRepository;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.ArtistViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FolderViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SearchViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The music library's view models and database over the device's songs. */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        // Alpha has track 1002 and Beta 1001, so album order puts Beta first. The last argument is
        // each song's 1000 ms length.
        TestSongs.add("Music/Road", 1, "Alpha", 10, "Trip", 100, "Xena", 1002, 1000);
        TestSongs.add("Music/Road", 2, "Beta", 10, "Trip", 100, "Xena", 1001, 1000);
        TestSongs.add("Music/Home", 3, "Gamma", 11, "Rest", 101, "Yuri", 1, 1000);
    }

    @After
    public void tearDown() {
        // Stops the global Koin context so this test's instances do not carry into the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    /**
     * Joins titles in list order with single spaces. getValue() must be non-null here, so the list
     * has to be loaded already.
     */
    private static String titles(LiveData<List<Song>> songs) {
        StringBuilder out = new StringBuilder();
        for (Song song : songs.getValue()) out.append(song.getTitle()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void viewModelsGiveTheLibrary() {
        assertEquals(3, get(SongViewModel.class).getSongList().getValue().size());

        AlbumViewModel albums = get(AlbumViewModel.class);
        // Albums come sorted by title, so "Rest" is ahead of "Trip".
        assertEquals("Rest", albums.getAlbums().getValue().get(0).getTitle());
        assertEquals("Beta Alpha", titles(albums.getSongsByAlbum(10)));
        // Asking twice for the same album id returns the same LiveData instance.
        assertSame(albums.getSongsByAlbum(10), albums.getSongsByAlbum(10));

        assertEquals(1, get(ArtistViewModel.class).getArtists().getValue().get(0).getAlbumCount());
        FolderViewModel folders = get(FolderViewModel.class);
        assertEquals("Home", folders.getFolders().getValue().get(0).getName());
        // Folders sort by name (Home, Road), so index 1 is Road. Its songs come in title order,
        // unlike the album's track order above.
        assertEquals("Alpha Beta", titles(folders.getSongsByFolder(folders.getFolders().getValue().get(1).getId())));

        PlaylistViewModel playlists = get(PlaylistViewModel.class);
        long road = playlists.createPlaylist("Road");
        List<Song> songs = get(SongViewModel.class).getSongList().getValue();
        // A playlist keeps insertion order: index 2 (Gamma) then index 0 (Alpha) reads back as
        // "Gamma Alpha".
        playlists.addSongs(road, Arrays.asList(songs.get(2), songs.get(0)));
        assertEquals("Gamma Alpha", titles(playlists.getSongs(road)));
        assertEquals(2, playlists.playLists().getValue().get(0).getSongCount());

        MainViewModel main = get(MainViewModel.class);
        // Taken before the favourite is added, so the assertion shows this existing LiveData is
        // updated by addFavorite.
        LiveData<Boolean> tripFav = main.isAlbumFav(10);
        main.addFavorite(new Favorite(0, 10, Favorite.TYPE_ALBUM, "Trip", "Xena", 10, 0));
        assertTrue(tripFav.getValue());
        FavoriteViewModel favorites = get(FavoriteViewModel.class);
        Favorite trip = favorites.getFavorites().getValue().get(0);
        // The count is 2, the number of songs in album 10.
        assertEquals(2, trip.getSongCount());
        assertEquals("Alpha Beta", titles(favorites.songListFavorite(trip.getId())));

        SearchViewModel search = get(SearchViewModel.class);
        // Matching ignores case: "E" finds exactly Beta, Rest and Xena, one each of song, album
        // and artist, so the total is 3.
        search.search("E");
        SearchData found = search.searchLiveData().getValue();
        assertEquals(3, found.getSongs().size() + found.getAlbums().size() + found.getArtists().size());
        assertEquals("Beta Rest Xena", found.getSongs().get(0).getTitle() + " "
                + found.getAlbums().get(0).getTitle() + " " + found.getArtists().get(0).getName());
    }

    @Test
    public void favouritesAndPlaylistsOutliveARestart() {
        Context context = RuntimeEnvironment.getApplication();
        // Writes a favourite and a playlist, closes the database and stops Koin. It then builds
        // repositories by hand on a new MusicDatabase over the same context, so only stored data
        // can satisfy the checks.
        MainViewModel main = get(MainViewModel.class);
        main.addFavorite(new Favorite(0, 3, Favorite.TYPE_SONG, "Gamma", "Yuri", 11, 0));
        long road = get(PlaylistViewModel.class).createPlaylist("Road");
        get(PlaylistViewModel.class).addSongs(road, get(SongViewModel.class).getSongList().getValue());
        get(MusicDatabase.class).close();
        GlobalContext.INSTANCE.stopKoin();

        SongsRepository songs = new SongsRepository(context);
        MusicDatabase database = new MusicDatabase(context);
        List<Favorite> favorites = new FavoritesRepository(songs, database).getFavorites();
        assertEquals("Gamma", favorites.get(0).getTitle());
        assertEquals(1, favorites.get(0).getSongCount());
        PlaylistRepository playlists = new PlaylistRepository(songs, database);
        assertEquals("Road", playlists.getPlaylists().get(0).getName());
        assertEquals(3, playlists.getSongs(road).size());
        database.close();
    }

    @Test
    public void favouriteMarksKeepTheirKind() {
        MainViewModel main = get(MainViewModel.class);
        main.addFavorite(new Favorite(0, 100, Favorite.TYPE_ALBUM, "Trip", "Xena", 10, 0));
        // A mark is kept per id and kind. Album 100 does not make isFav(100) true, but artist 100
        // does, and removing the album mark leaves the artist mark in place.
        assertFalse(main.isFav(100).getValue());
        main.addFavorite(new Favorite(0, 100, Favorite.TYPE_ARTIST, "Xena", "", 0, 0));
        assertTrue(main.isFav(100).getValue());
        main.removeFavorite(100, Favorite.TYPE_ALBUM);
        assertTrue(main.isFav(100).getValue());
        assertFalse(main.isAlbumFav(100).getValue());
    }
}
