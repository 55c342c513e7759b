/*
 * Drives MainActivity's screens under Robolectric over three indexed songs with the playback
 * service bound, clicking real views and checking lists, detail fragments, the mini player and
 * snackbar messages. start() launches the activity, optionally granting READ_MEDIA_AUDIO, and
 * drains the main looper. shown() is the fragment in the navigation host, and tab, list, row and
 * column turn library pages into measured RecyclerViews whose bound rows can be read. Each click
 * drains the looper, so navigation, controls posted through the session shadows and LiveData
 * updates have run before assertions. Koin is stopped after each test.
 */
package all.hd.videoplayer.musicplayer.userinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.Activities.LauncherActivity;
import all.hd.videoplayer.R;
import all.hd.videoplayer.TestMedia;
import all.hd.videoplayer.musicplayer.TestMediaSessions;
import all.hd.videoplayer.musicplayer.TestSongs;
import all.hd.videoplayer.musicplayer.models.Favorite;
import all.hd.videoplayer.musicplayer.playback.PlaybackConnection;
import all.hd.videoplayer.musicplayer.repository.FavoritesRepository;
import all.hd.videoplayer.musicplayer.repository.PlaylistRepository;
import all.hd.videoplayer.musicplayer.repository.SongsRepository;
import all.hd.videoplayer.musicplayer.userinterface.detail.AlbumDetailFragment;
import all.hd.videoplayer.musicplayer.userinterface.detail.ArtistDetailFragment;
import all.hd.videoplayer.musicplayer.userinterface.detail.FavoriteDetailFragment;
import all.hd.videoplayer.musicplayer.userinterface.detail.FolderDetailFragment;
import all.hd.videoplayer.musicplayer.userinterface.library.LibraryFragment;
import all.hd.videoplayer.musicplayer.userinterface.search.SearchFragment;
import all.hd.videoplayer.musicplayer.userinterface.settings.SettingsActivity;
import all.hd.videoplayer.musicplayer.userinterface.songdetail.SongDetailFragment;
import all.hd.videoplayer.musicplayer.utils.SettingsUtility;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.budiyev.android.circularprogressbar.CircularProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The music player's main screen, library, songs, albums, artists, folders, favourites and search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestMediaSessions.Session.class, TestMediaSessions.Controller.class, TestMediaSessions.Controls.class})
public class LibraryScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        // Lengths are 5000, 4000 and 3000 ms. Alpha is track 2 and Beta track 1, so the album
        // lists Beta first, and the album's total is 9 s.
        TestSongs.add("Music/Road", 1, "Alpha", 10, "Trip", 100, "Xena", 2, 5000);
        TestSongs.add("Music/Road", 2, "Beta", 10, "Trip", 100, "Xena", 1, 4000);
        TestSongs.add("Music/Home", 3, "Gamma", 11, "Rest", 101, "Yuri", 1, 3000);
        // The binding is registered before any activity starts.
        TestMediaSessions.bindService();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start(Intent intent, boolean granted) {
        // Granting before the build lets the library load at creation. Without it the library
        // waits for a permission result, as the second test shows.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class, intent == null ? new Intent(app, MainActivity.class) : intent).setup();
        main = controller.get();
        idle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The view of the library's tab at [index], once the pager shows it. */
    private View tab(int index) {
        // Switches without smooth scrolling. The child fragment that is resumed after idling is
        // taken as the page at index.
        View library = shown().requireView();
        ((ViewPager) library.findViewById(R.id.pager_sort_mode)).setCurrentItem(index, false);
        idle();
        for (Fragment page : ((LibraryFragment) shown()).getChildFragmentManager().getFragments()) {
            if (page.isResumed()) return page.requireView();
        }
        throw new AssertionError("no tab " + index);
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Measuring and laying out at a fixed 1080×4000 makes the RecyclerView create and bind
        // holders; the tall height fits every row of these short lists. Call it again after data
        // changes to rebind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // The position must be among the laid-out rows, or the holder lookup returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the view [id] in the rows of [list], in the list's order. */
    private static String column(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        // Rows lacking the view are skipped. For example, the header at position 0 of the songs
        // list has no title, so the column is just the three titles.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = row(list, i).findViewById(id);
            if (text != null) out.append(text.getText()).append(' ');
        }
        return out.toString().trim();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void pickMenuItem(int index) {
        // Invokes the item through reflection, as a tap on it would, then drains the looper.
        ReflectionHelpers.callInstanceMethod(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(index), "invoke");
        idle();
    }

    /** The message last shown through view_snackbar_simple, checked to lie whole within the visible screen. */
    private String message() {
        // Lets 500 ms of virtual time pass so the message view is added and laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<View> messages = new ArrayList<>();
        collect(main.getWindow().getDecorView(), messages);
        // The tree is walked in pre-order, and the last match is taken as the newest message.
        TextView message = (TextView) messages.get(messages.size() - 1);
        Rect screen = new Rect();
        Rect shown = new Rect();
        main.getWindow().getDecorView().getWindowVisibleDisplayFrame(screen);
        // The visible rect must have the view's full height and lie inside the window's display
        // frame, so the message is neither clipped nor off-screen.
        assertTrue(message.getGlobalVisibleRect(shown) && shown.height() == message.getHeight() && screen.contains(shown));
        return message.getText().toString();
    }

    private static void collect(View view, List<View> out) {
        if (view.getId() == R.id.message) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private String playing() {
        // Reads like "Beta of Songs": the current title, then the queue title passed to playback.
        return get(PlaybackConnection.class).getNowPlaying().getValue().getTitle() + " of "
                + get(PlaybackConnection.class).getQueueData().getValue().getQueueTitle();
    }

    private boolean isFavorite(long id, String type) {
        return get(FavoritesRepository.class).isFavorite(id, type);
    }

    @Test
    public void launcherOpensTheMusicPlayerWithItsMiniPlayer() {
        // The launcher's music button must start MainActivity, and that same intent is then used
        // to launch it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btnMusic).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        start(next, true);
        assertTrue(shown() instanceof LibraryFragment);

        // Previous and next stay hidden while the extra-actions setting is off.
        assertEquals(View.GONE, main.getBinding().nextBtn.getVisibility());
        assertEquals(View.GONE, main.getBinding().previousBtn.getVisibility());
        get(PlaybackConnection.class).playSongs(get(SongsRepository.class).getSongs(), 2, "All");
        // One virtual second of Beta playing moves progress above 0 against a maximum of Beta's
        // 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Beta", main.getBinding().title.getText().toString());
        assertEquals("Xena", main.getBinding().artist.getText().toString());
        assertEquals(main.getString(R.string.pause), main.getBinding().btnPlay.getContentDescription());
        CircularProgressBar progress = main.getBinding().progressCircular;
        assertEquals(4000f, progress.getMaximum(), 0f);
        assertTrue(progress.getProgress() > 0);

        // The same button pauses, and its description switches from pause to play.
        click(main.getBinding().btnPlay);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, get(PlaybackConnection.class).getPlaybackState().getValue().getState());
        assertEquals(main.getString(R.string.play), main.getBinding().btnPlay.getContentDescription());

        // The "extra actions" setting, changed on Settings, shows previous and next on return.
        get(SettingsUtility.class).setExtraAction(true);
        // Pausing and resuming runs onResume, after which next is visible.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, main.getBinding().nextBtn.getVisibility());
        // Next from Beta gives Gamma, and the queue keeps the title "All".
        click(main.getBinding().nextBtn);
        assertEquals("Gamma of All", playing());
        click(main.getBinding().previousBtn);
        assertEquals("Beta of All", playing());

        click(main.getBinding().bottomControls);
        assertTrue(shown() instanceof SongDetailFragment);
    }

    @Test
    public void libraryWaitsForThePermissionThenShowsItsTabs() {
        // Without the permission, no_result is shown and the pager has no adapter.
        start(null, false);
        View library = shown().requireView();
        assertEquals(View.VISIBLE, library.findViewById(R.id.no_result).getVisibility());
        assertNull(((ViewPager) library.findViewById(R.id.pager_sort_mode)).getAdapter());

        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Delivers a granted result with the last request code, as the system would after the user
        // accepts.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(View.GONE, library.findViewById(R.id.no_result).getVisibility());
        ViewPager pager = library.findViewById(R.id.pager_sort_mode);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.append(pager.getAdapter().getPageTitle(i)).append(' ');
        // Tab order fixes the indices tab() uses: 0 songs, 1 albums, 2 artists, 4 folders, 5
        // favourites.
        assertEquals("Songs Albums Artists Playlists Folders Favourites ", titles.toString());

        click(library.findViewById(R.id.search));
        assertTrue(shown() instanceof SearchFragment);
        // Returns to the library, whose menu button starts SettingsActivity.
        main.getSupportFragmentManager().popBackStackImmediate();
        click(shown().requireView().findViewById(R.id.menu));
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void songsSortShufflePlayAndTheirMenu() {
        start(null, true);
        RecyclerView songs = list(tab(0), R.id.list);
        // Row 0 is a header showing the count, and titles start in ascending order.
        assertEquals("3 songs", text(row(songs, 0), R.id.song_size));
        assertEquals("Alpha Beta Gamma", column(songs, R.id.title));

        click(row(songs, 0).findViewById(R.id.sort_song));
        // The fourth sort item gives reverse title order.
        pickMenuItem(3);
        assertEquals("Gamma Beta Alpha", column(list(songs, R.id.list), R.id.title));

        click(row(songs, 0).findViewById(R.id.shuffle_song));
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_ALL, get(PlaybackConnection.class).getPlaybackState().getValue().getShuffleMode());
        // Play-all switches shuffle back off and starts from the first song in the shown order,
        // Gamma, with the queue titled "Songs".
        click(row(songs, 0).findViewById(R.id.play_all_song));
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_NONE, get(PlaybackConnection.class).getPlaybackState().getValue().getShuffleMode());
        assertEquals("Gamma of Songs", playing());

        // In reverse order with the header, row 2 is Beta.
        click(row(songs, 2));
        assertEquals("Beta of Songs", playing());
        // Re-laying out rebinds the rows with the now-playing mark: Beta's row shows the
        // visualizer and Gamma's hides it.
        list(songs, R.id.list);
        assertEquals(View.VISIBLE, ((View) row(songs, 2).findViewById(R.id.visualizer).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) row(songs, 1).findViewById(R.id.visualizer).getParent()).getVisibility());

        // The second item of a song's menu marks it favourite, and Beta's id is 2.
        click(row(songs, 2).findViewById(R.id.item_menu));
        pickMenuItem(1);
        assertTrue(isFavorite(2, Favorite.TYPE_SONG));
        assertEquals("Added to favourites", message());

        // The playlist exists before the menu opens, so the picker dialog lists it at position 0.
        long playlist = get(PlaylistRepository.class).createPlaylist("Road trip");
        click(row(songs, 2).findViewById(R.id.item_menu));
        pickMenuItem(0);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertEquals("Beta", get(PlaylistRepository.class).getSongs(playlist).get(0).getTitle());
        assertEquals("Added to Road trip", message());
    }

    @Test
    public void albumsAndAnAlbumWithItsTracks() {
        start(null, true);
        RecyclerView albums = list(tab(1), R.id.list);
        // Row 0 is the header. Rest sorts before Trip, so row 2 opens Trip.
        assertEquals("2 albums", text(row(albums, 0), R.id.song_size));
        assertEquals("Rest Trip", column(albums, R.id.title));
        click(row(albums, 2));

        View album = shown().requireView();
        assertTrue(shown() instanceof AlbumDetailFragment);
        RecyclerView tracks = list(album, R.id.list);
        // Album tracks come in track order: Beta (1), then Alpha (2).
        assertEquals("1 2", column(tracks, R.id.track_number));
        assertEquals("Beta Alpha", column(tracks, R.id.title));
        // 0:09 is Beta's 4000 ms plus Alpha's 5000 ms.
        assertEquals("Unknown • 0:09", ((TextView) ((ViewGroup) album.findViewById(R.id.info)).getChildAt(2)).getText().toString());

        click(album.findViewById(R.id.add_favorites));
        assertTrue(isFavorite(10, Favorite.TYPE_ALBUM));
        assertEquals(main.getString(R.string.remove_favorite), album.findViewById(R.id.add_favorites).getContentDescription());
        assertEquals("Added to favourites", message());

        // Playing from an album titles the queue with the album name, and the playing row hides
        // its track number.
        click(row(tracks, 1).findViewById(R.id.container));
        assertEquals("Alpha of Trip", playing());
        assertEquals(View.INVISIBLE, row(list(album, R.id.list), 1).findViewById(R.id.track_number).getVisibility());
    }

    @Test
    public void artistsAndAnArtistWithAlbums() {
        start(null, true);
        RecyclerView artists = list(tab(2), R.id.list);
        assertEquals("2 artists", text(row(artists, 0), R.id.song_size));
        // Row 1 is the first artist after the header, Xena (id 100). Tapping favourite twice adds
        // and then removes the mark.
        click(row(artists, 1));

        View artist = shown().requireView();
        assertTrue(shown() instanceof ArtistDetailFragment);
        assertEquals("1 album", text(artist, R.id.sub_title));
        click(artist.findViewById(R.id.add_favorites));
        assertTrue(isFavorite(100, Favorite.TYPE_ARTIST));
        click(artist.findViewById(R.id.add_favorites));
        assertTrue(!isFavorite(100, Favorite.TYPE_ARTIST));
        assertEquals("Removed from favourites", message());

        // The artist's album row opens that album's detail.
        click(row(list(artist, R.id.list), 0));
        assertTrue(shown() instanceof AlbumDetailFragment);
    }

    @Test
    public void foldersAndAFolderWithSongs() {
        start(null, true);
        // No header precedes the folders, so row 1 is Road.
        RecyclerView folders = list(tab(4), R.id.list);
        assertEquals("Home Road", column(folders, R.id.title));
        click(row(folders, 1));

        View folder = shown().requireView();
        assertTrue(shown() instanceof FolderDetailFragment);
        RecyclerView songs = list(folder, R.id.list);
        assertEquals("Alpha Beta", column(songs, R.id.title));
        click(folder.findViewById(R.id.add_favorites));
        // A folder favourite is keyed by SongsRepository.folderId of a path inside it, here
        // Alpha's.
        assertTrue(isFavorite(SongsRepository.Companion.folderId(get(SongsRepository.class).getSongsForIds(List.of(1L)).get(0).getPath()),
                Favorite.TYPE_FOLDER));
        // Playing from a folder titles the queue with the folder name.
        click(row(songs, 1));
        assertEquals("Beta of Road", playing());

        click(folder.findViewById(R.id.back));
        assertTrue(shown() instanceof LibraryFragment);
    }

    @Test
    public void favouritesAndAFavouriteWithSongs() {
        get(FavoritesRepository.class).addFavorite(new Favorite(0, 10, Favorite.TYPE_ALBUM, "Trip", "Xena", 10, 0));
        // The favourite is stored before the activity starts, so the tab loads it on first display
        // with its 2-song count.
        start(null, true);
        RecyclerView favorites = list(tab(5), R.id.list);
        assertEquals("Trip", column(favorites, R.id.title));
        assertEquals("2 songs", column(favorites, R.id.info));
        click(row(favorites, 0));

        assertTrue(shown() instanceof FavoriteDetailFragment);
        RecyclerView songs = list(shown().requireView(), R.id.list);
        assertEquals("Alpha Beta", column(songs, R.id.title));
        click(row(songs, 1));
        assertEquals("Beta of Trip", playing());
    }

    @Test
    public void searchShowsSongsAlbumsArtistsAndOpensThem() {
        start(null, true);
        click(shown().requireView().findViewById(R.id.search));
        View search = shown().requireView();
        ((EditText) search.findViewById(R.id.search_src_text)).setText("e");
        // Typing runs the search. Lowercase "e" finds one song, one album and one artist, listed
        // in that order.
        idle();
        RecyclerView results = list(search, R.id.search_list);
        assertEquals("Beta Rest Xena", column(results, R.id.title));
        assertEquals(View.VISIBLE, search.findViewById(R.id.close).getVisibility());

        // Playing a search result titles the queue "Search".
        click(row(results, 0));
        assertEquals("Beta of Search", playing());
        click(row(results, 1));
        assertTrue(shown() instanceof AlbumDetailFragment);
        main.getSupportFragmentManager().popBackStackImmediate();
        // The search view is looked up again after popping, since the earlier reference may not be
        // the one shown now.
        search = shown().requireView();
        click(row(list(search, R.id.search_list), 2));
        assertTrue(shown() instanceof ArtistDetailFragment);
        main.getSupportFragmentManager().popBackStackImmediate();

        search = shown().requireView();
        // Close empties the query and the results and shows linearLayout.
        click(search.findViewById(R.id.close));
        assertEquals("", text(search, R.id.search_src_text));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.search_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearLayout).getVisibility());
    }
}
