/*
 * Robolectric tests that drive the music player's screens end to end: playlists, picking songs for
 * a playlist, Now playing, lyrics and settings. setUp writes three test songs with ids 1 to 3,
 * titled Alpha, Beta and Gamma, grants the audio permission and calls
 * TestMediaSessions.bindService, which works with the media session classes shadowed in @Config.
 * Tests start MainActivity and act through clicks and touch events, idling the main looper after
 * each step so that posted work runs. They then check both the views and the Koin singletons, such
 * as PlaybackConnection and the repositories. tearDown stops Koin after each test.
 */
package all.hd.videoplayer.musicplayer.userinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.R;
import all.hd.videoplayer.TestMedia;
import all.hd.videoplayer.musicplayer.TestMediaSessions;
import all.hd.videoplayer.musicplayer.TestSongs;
import all.hd.videoplayer.musicplayer.models.Favorite;
import all.hd.videoplayer.musicplayer.models.Playlist;
import all.hd.videoplayer.musicplayer.playback.PlaybackConnection;
import all.hd.videoplayer.musicplayer.repository.FavoritesRepository;
import all.hd.videoplayer.musicplayer.repository.PlaylistRepository;
import all.hd.videoplayer.musicplayer.repository.SongsRepository;
import all.hd.videoplayer.musicplayer.userinterface.library.LibraryFragment;
import all.hd.videoplayer.musicplayer.userinterface.playlist.PlaylistDetailFragment;
import all.hd.videoplayer.musicplayer.userinterface.selectsong.SelectSongActivity;
import all.hd.videoplayer.musicplayer.userinterface.settings.SettingsActivity;
import all.hd.videoplayer.musicplayer.userinterface.songdetail.LyricFragment;
import all.hd.videoplayer.musicplayer.userinterface.songdetail.SongDetailFragment;
import all.hd.videoplayer.musicplayer.utils.SettingsUtility;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/** The music player's playlists, Select songs, Now playing, Lyrics and Settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestMediaSessions.Session.class, TestMediaSessions.Controller.class, TestMediaSessions.Controls.class})
public class MusicScreensTest {
    // The Robolectric application, used to grant permissions and to build a SettingsUtility
    // outside any activity.
    private final Application app = RuntimeEnvironment.getApplication();
    // Indexed by song id, so slot 0 stays null and slots 1 to 3 hold the paths written in setUp.
    private final String[] paths = new String[4];
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        // The empty first entry keeps the titles aligned with ids 1 to 3.
        String[] titles = {"", "Alpha", "Beta", "Gamma"};
        for (int id = 1; id <= 3; id++) {
            paths[id] = TestSongs.add("Music", id, titles[id], 10, "Trip", 100, "Xena", id, 5000);
        }
        // Granted before any activity starts, so the screens find the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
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

    private void startMain() {
        // setup() takes MainActivity through create, start and resume; idling then runs the work
        // it posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private Fragment shown() {
        // The current destination of the navigation host; tests check its class to see which
        // screen is showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click so that navigation, dialogs and playback commands it triggers have
        // run before the next assertion.
        idle();
    }

    /** Types [text] into the DialogAlert that is showing and presses OK. */
    private void answerDialog(String text) {
        // Takes the last DialogFragment in the manager's list; get throws if no dialog fragment is
        // present.
        DialogFragment alert = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).reduce((a, b) -> b).get();
        // The first child of the item container is the text field.
        ViewGroup items = alert.requireView().findViewById(R.id.item_container);
        ((EditText) items.getChildAt(0)).setText(text);
        click(alert.requireView(), R.id.ok);
    }

    /** Two taps at [x] on the view, as a finger gives them. */
    private static void doubleTap(View view, float x) {
        // The two taps fall 100 ms apart and each is lifted 50 ms after it lands, well inside
        // Android's double-tap window; y is fixed at 1, so only x picks the side.
        long now = SystemClock.uptimeMillis();
        for (long at : new long[]{now, now + 100}) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, 1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, 1, 0));
        }
        idle();
    }

    /** Plays the songs from Beta and opens Now playing from the mini player. */
    private View openNowPlaying() {
        startMain();
        get(PlaybackConnection.class).playSongs(get(SongsRepository.class).getSongs(), 2, "Trip");
        idle();
        // Clicking the mini player opens Now playing.
        click(main.getWindow().getDecorView(), R.id.bottom_controls);
        assertTrue(shown() instanceof SongDetailFragment);
        return shown().requireView();
    }

    @Test
    public void playlistsCreateOpenAndAddSongs() {
        startMain();
        ((ViewPager) main.findViewById(R.id.pager_sort_mode)).setCurrentItem(3);
        idle();
        View create = main.findViewById(R.id.create_playList);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        idle();
        // The name typed into the dialog becomes the only playlist in the list.
        answerDialog("Road");
        RecyclerView list = main.findViewById(R.id.playlist_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Road", text(list.getChildAt(0), R.id.title));

        list.getChildAt(0).performClick();
        idle();
        assertTrue(shown() instanceof PlaylistDetailFragment);
        // The create button is hidden once the playlist detail is showing.
        assertEquals(View.GONE, create.getVisibility());
        Playlist road = get(PlaylistRepository.class).getPlaylists().get(0);
        get(PlaylistRepository.class).addSongs(road.getId(), get(SongsRepository.class).getSongs().subList(0, 2));
        idle();
        RecyclerView songs = shown().requireView().findViewById(R.id.song_list);
        assertEquals(2, songs.getAdapter().getItemCount());
        songs.getChildAt(1).performClick();
        idle();
        // Clicking the second row plays the playlist's second song, compared by id.
        assertEquals(get(PlaylistRepository.class).getSongs(road.getId()).get(1).getId(),
                get(PlaybackConnection.class).getNowPlaying().getValue().getId());

        click(main.getWindow().getDecorView(), R.id.add_song);
        // The started intent is read from those Robolectric recorded on main.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectSongActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void selectSongsTicksCountsAndAddsThem() {
        startMain();
        long id = get(PlaylistRepository.class).createPlaylist("Road");
        // start records its intent on main; the next line builds SelectSongActivity from that
        // intent.
        SelectSongActivity.Companion.start(main, new Playlist(id, "Road", 0));
        Activity select = Robolectric.buildActivity(SelectSongActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = select.findViewById(android.R.id.content);
        RecyclerView list = root.findViewById(R.id.song_list);
        // With nothing ticked, the add menu stays invisible.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.menu).getVisibility());
        list.getChildAt(0).performClick();
        idle();
        // Ticking one row shows the singular count; selected then ticks all three songs.
        assertEquals("1 song", text(root, R.id.activity_title));
        click(root, R.id.selected);
        assertEquals("3 songs", text(root, R.id.activity_title));

        click(root, R.id.menu);
        // Adding puts all three songs in the playlist and shows a message with the playlist's
        // name.
        assertEquals(3, get(PlaylistRepository.class).getSongs(id).size());
        assertEquals("Added to Road", text(root.getRootView(), R.id.message));
    }

    @Test
    public void nowPlayingShowsTheQueueAndControlsThePlayer() {
        get(SettingsUtility.class).setExtraInfo(true);
        get(SettingsUtility.class).setForwardRewindTime(1000);
        View screen = openNowPlaying();
        PlaybackConnection connection = get(PlaybackConnection.class);
        RecyclerView covers = screen.findViewById(R.id.song_list);
        // The cover list holds the whole queue of three songs.
        assertEquals(3, covers.getAdapter().getItemCount());
        assertEquals("Trip", text(screen, R.id.activity_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.extra_info_container).getVisibility());
        // Extra info shows the playing song's place in the queue over the queue's size.
        assertEquals("2/3", text(screen, R.id.extra_info));

        // Advances the main looper's clock by 2.6 s so playback progress moves on; times show in
        // whole seconds, so 2.6 s reads 0:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("0:02", text(screen, R.id.current_time));
        assertEquals("-0:02", text(screen, R.id.time_left));
        // The position is read before the double taps so each check compares against it; the 100
        // ms delta allows for time that passes during the taps.
        int at = connection.position();
        View cover = covers.getChildAt(0).findViewById(R.id.double_tap_view);
        // A double tap at three quarters of the width seeks forward by the 1000 ms setting, and
        // one at a quarter seeks back by it.
        doubleTap(cover, cover.getWidth() * 0.75f);
        assertEquals(at + 1000, connection.position(), 100);
        doubleTap(cover, cover.getWidth() * 0.25f);
        assertEquals(at, connection.position(), 100);
        View wave = screen.findViewById(R.id.seek_bar);
        long now = SystemClock.uptimeMillis();
        // A tap at a fifth of the wave's width seeks to 1000 ms, a fifth of the song, whatever the
        // earlier taps did.
        wave.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wave.getWidth() / 5f, 1, 0));
        wave.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, wave.getWidth() / 5f, 1, 0));
        idle();
        assertEquals(1000, connection.position(), 100);

        // The song was playing, so play_btn toggles it to paused.
        click(screen, R.id.play_btn);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, connection.getPlaybackState().getValue().getState());
        click(screen, R.id.next_btn);
        // Next and previous move between song ids 3 and 2 in queue order.
        assertEquals(3, connection.getNowPlaying().getValue().getId());
        click(screen, R.id.previous_btn);
        assertEquals(2, connection.getNowPlaying().getValue().getId());
        click(screen, R.id.shuffle_btn);
        // One click each puts shuffle and repeat into their all modes.
        click(screen, R.id.repeat_btn);
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_ALL, connection.getPlaybackState().getValue().getShuffleMode());
        assertEquals(PlaybackStateCompat.REPEAT_MODE_ALL, connection.getPlaybackState().getValue().getRepeatMode());

        click(screen, R.id.add_favorites);
        assertTrue(get(FavoritesRepository.class).isFavorite(2, Favorite.TYPE_SONG));
        click(screen, R.id.sharedSong);
        // Sharing starts a chooser; the intent it wraps sends the media store content URI of song
        // 2.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://media/external/audio/media/2"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        click(screen, R.id.menu);
        // The queue opens in a bottom sheet dialog whose sheet's first child is the queue list.
        RecyclerView queue = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        queue.getChildAt(1).performClick();
        idle();
        // Tapping the queue's second row plays that song and scrolls the cover list to it.
        assertEquals(connection.getQueueData().getValue().getSongs().get(1).getId(), connection.getNowPlaying().getValue().getId());
        assertEquals(1, ((DiscreteScrollView) covers).getCurrentItem());

        click(screen, R.id.back);
        // Back returns from Now playing to the library.
        assertTrue(shown() instanceof LibraryFragment);
    }

    @Test
    public void lyricsShowAndSaveTheTagsOfTheSong() throws Exception {
        // Writes a LYRICS tag into Beta's file before the screen opens, so the lyric screen reads
        // it from disk.
        AudioFile file = AudioFileIO.read(new File(paths[2]));
        file.getTagOrCreateAndSetDefault().setField(FieldKey.LYRICS, "la la");
        file.commit();
        click(openNowPlaying(), R.id.lyrics);
        assertTrue(shown() instanceof LyricFragment);
        View lyrics = shown().requireView();
        // Reading the tag takes real time, so this polls up to 50 times, 20 ms apart, idling the
        // looper each time to deliver the result.
        for (int i = 0; i < 50 && text(lyrics, R.id.song_lyrics).isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("la la", text(lyrics, R.id.song_lyrics));
        assertEquals("Beta", text(lyrics, R.id.title));

        click(lyrics, R.id.editLyrics);
        // Editing through the dialog writes the new words into the file's tag as well as the view.
        answerDialog("new words");
        assertEquals("new words", AudioFileIO.read(new File(paths[2])).getTag().getFirst(FieldKey.LYRICS));
        assertEquals("new words", text(lyrics, R.id.song_lyrics));

        // A song without lyrics: no text, and the progress (shown until they are read) goes.
        get(PlaybackConnection.class).getTransportControls().skipToNext();
        // Waits until the title has moved to Gamma and the old lyrics are cleared, since either
        // can happen first.
        for (int i = 0; i < 50 && !(text(lyrics, R.id.title).equals("Gamma") && text(lyrics, R.id.song_lyrics).isEmpty()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("", text(lyrics, R.id.song_lyrics));
        // The fifth child of the lyric screen's root is the progress indicator.
        assertEquals(View.GONE, ((ViewGroup) lyrics).getChildAt(4).getVisibility());
    }

    @Test
    public void settingsAreKeptAcrossRestarts() {
        startMain();
        // The menu button opens SettingsActivity; its recorded intent is kept so the screen can be
        // rebuilt later.
        click(main.getWindow().getDecorView(), R.id.menu);
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        click(settings.getWindow().getDecorView(), R.id.extra_info);
        click(settings.getWindow().getDecorView(), R.id.extra_actions);
        click(settings.getWindow().getDecorView(), R.id.forward_rewind_time);
        AlertDialog times = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the fourth entry of the time list, which stores 30000 ms.
        times.getListView().performItemClick(null, 3, 3);
        idle();
        click(settings.getWindow().getDecorView(), R.id.back);
        // Back finishes the settings activity.
        assertTrue(settings.isFinishing());

        // A new SettingsUtility built from the application reads the stored value, which shows it
        // outlived the activity.
        assertEquals(30000, new SettingsUtility(app).getForwardRewindTime());
        // A second SettingsActivity built from the same intent must show the stored choices: both
        // switches ticked and the time as 30 seconds.
        View again = Robolectric.buildActivity(SettingsActivity.class, open).setup().get().getWindow().getDecorView();
        assertTrue(((Checkable) again.findViewById(R.id.extra_info)).isChecked());
        assertTrue(((Checkable) again.findViewById(R.id.extra_actions)).isChecked());
        assertEquals("30 seconds", ((TextView) ((ViewGroup) again.findViewById(R.id.forward_rewind_time)).getChildAt(0)).getText().toString());
    }
}
