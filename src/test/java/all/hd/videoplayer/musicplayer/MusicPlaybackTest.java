/*
 * Drives playback under Robolectric. Three 3-second tone songs are indexed, the service is bound
 * through the TestMediaSessions shadows, commands go through PlaybackConnection, and results are
 * read from SongDetailViewModel's LiveData. Transport controls are posted to the session's handler
 * on the main looper, so each command is followed by idle() before anything is read. Idling for a
 * duration advances virtual time, and that is how positions and song ends are reached.
 */
package all.hd.videoplayer.musicplayer;

import static android.support.v4.media.session.PlaybackStateCompat.REPEAT_MODE_ALL;
import static android.support.v4.media.session.PlaybackStateCompat.REPEAT_MODE_NONE;
import static android.support.v4.media.session.PlaybackStateCompat.REPEAT_MODE_ONE;
import static android.support.v4.media.session.PlaybackStateCompat.SHUFFLE_MODE_ALL;
import static android.support.v4.media.session.PlaybackStateCompat.SHUFFLE_MODE_NONE;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.TestMedia;
import all.hd.videoplayer.musicplayer.models.ExtraInfo;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.playback.PlaybackConnection;
import all.hd.videoplayer.musicplayer.playback.services.BeatPlayerService;
import all.hd.videoplayer.musicplayer.repository.SongsRepository;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;
import all.hd.videoplayer.musicplayer.utils.SettingsUtility;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** Playback through the connection, the service and its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestMediaSessions.Session.class, TestMediaSessions.Controller.class, TestMediaSessions.Controls.class})
public class MusicPlaybackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BeatPlayerService service;
    private PlaybackConnection connection;
    private SongDetailViewModel viewModel;
    private List<Song> songs;

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        String[] titles = {"Alpha", "Beta", "Gamma"};
        for (int i = 0; i < 3; i++) {
            // Ids and tracks run 1 to 3, all in album 10 by artist 100, each 3000 ms long.
            TestSongs.add("Music", i + 1, titles[i], 10, "Trip", 100, "Xena", i + 1, 3000);
        }
        // Registers the service binding before PlaybackConnection is resolved from Koin. The
        // idle(0) below then runs whatever that setup posted.
        service = TestMediaSessions.bindService();
        viewModel = get(SongDetailViewModel.class);
        connection = get(PlaybackConnection.class);
        songs = get(SongsRepository.class).getSongs();
        idle(0);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    // Runs main-looper tasks due within ms of virtual time; 0 runs only those due now.
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private MediaControllerCompat.TransportControls controls() {
        return connection.getTransportControls();
    }

    private String current() {
        return viewModel.getCurrentData().getValue().getTitle();
    }

    private int state() {
        return viewModel.getCurrentState().getValue().getState();
    }

    private String queue() {
        StringBuilder out = new StringBuilder();
        for (Song song : viewModel.getQueueData().getValue().getSongs()) out.append(song.getTitle()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void playsASong() {
        // The second argument selects by song id: 2 is Beta, which sits at index 1 of the list.
        connection.playSongs(songs, 2, "All songs");
        idle(0);
        assertEquals(STATE_PLAYING, state());
        assertEquals("Beta", current());
        assertEquals("All songs", viewModel.getQueueData().getValue().getQueueTitle());
        idle(1000);
        // One virtual second of playing gives a reported time of exactly 1000.
        assertEquals(1000, (int) viewModel.getTime().getValue());
    }

    @Test
    public void pausesResumesSkipsAndSeeks() {
        // Id 1 starts Alpha. Pausing at 1000 ms holds the time through another idle second, and
        // 500 ms after resuming the time reads 1500.
        connection.playSongs(songs, 1, "");
        idle(1000);
        controls().pause();
        idle(1000);
        assertEquals(STATE_PAUSED, state());
        assertEquals(1000, (int) viewModel.getTime().getValue());
        controls().play();
        idle(500);
        assertEquals(STATE_PLAYING, state());
        assertEquals(1500, (int) viewModel.getTime().getValue());

        controls().seekTo(200);
        idle(0);
        assertEquals(200, connection.position());
        get(SettingsUtility.class).setForwardRewindTime(2000);
        // With the step set to 2000 ms, forward from 200 gives 2200 and rewind brings it back to
        // 200.
        controls().fastForward();
        idle(0);
        assertEquals(2200, connection.position());
        controls().rewind();
        idle(0);
        assertEquals(200, connection.position());

        controls().skipToNext();
        idle(0);
        assertEquals("Beta", current());
        controls().skipToPrevious();
        idle(0);
        assertEquals("Alpha", current());
    }

    @Test
    public void shuffleAndRepeatSetOrderAndEnd() {
        // Shuffle keeps the current song (Beta) at the head of the queue. Turning shuffle off
        // restores the original order with Beta still current.
        connection.playSongs(songs, 2, "");
        controls().setShuffleMode(SHUFFLE_MODE_ALL);
        idle(0);
        assertEquals(SHUFFLE_MODE_ALL, viewModel.getCurrentState().getValue().getShuffleMode());
        assertTrue(queue().startsWith("Beta ") && queue().contains("Alpha") && queue().contains("Gamma"));
        controls().setShuffleMode(SHUFFLE_MODE_NONE);
        idle(0);
        assertEquals("Alpha Beta Gamma", queue());
        assertEquals("Beta", current());

        // Repeat-one: 3100 ms passes Beta's 3000 ms end, and Beta plays again.
        controls().setRepeatMode(REPEAT_MODE_ONE);
        idle(3100);
        assertEquals("Beta", current());
        assertEquals(STATE_PLAYING, state());
        // Beta restarted at 3000 ms and now sits about 100 ms in, so 3000 more ms pass its end and
        // move on to Gamma.
        controls().setRepeatMode(REPEAT_MODE_ALL);
        idle(3000);
        assertEquals("Gamma", current());
        // Under repeat-all, skipping past the last song wraps to Alpha.
        controls().skipToNext();
        idle(0);
        assertEquals("Alpha", current());
        controls().setRepeatMode(REPEAT_MODE_NONE);
        // With no repeat, playing queue item 2 (Gamma) to its end leaves Gamma current and the
        // player stopped.
        controls().skipToQueueItem(2);
        idle(3100);
        assertEquals("Gamma", current());
        assertEquals(STATE_STOPPED, state());
    }

    @Test
    public void notificationShowsTheSongAndControlsThePlayer() {
        connection.playSongs(songs, 1, "");
        idle(0);
        // The notification's three actions act as previous, play/pause and next, as the assertions
        // below show. Their saved intents are replayed through onStartCommand the way the system
        // would deliver them.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Alpha", shadowOf(notification).getContentTitle().toString());
        assertEquals("Xena", shadowOf(notification).getContentText().toString());
        assertEquals("Pause", notification.actions[1].title.toString());

        service.onStartCommand(shadowOf(notification.actions[2].actionIntent).getSavedIntent(), 0, 1);
        idle(0);
        assertEquals("Beta", current());
        service.onStartCommand(shadowOf(notification.actions[1].actionIntent).getSavedIntent(), 0, 2);
        idle(0);
        assertEquals(STATE_PAUSED, state());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // After pausing, the updated notification is read from NotificationManager instead of the
        // last foreground notification.
        Notification paused = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Beta", shadowOf(paused).getContentTitle().toString());
        assertEquals("Play", paused.actions[1].title.toString());
        // Previous from paused Beta returns to Alpha and resumes playing.
        service.onStartCommand(shadowOf(notification.actions[0].actionIntent).getSavedIntent(), 0, 3);
        idle(0);
        assertEquals("Alpha", current());
        assertEquals(STATE_PLAYING, state());
    }

    @Test
    public void extraInfoAndLyricsReachTheViewModel() throws Exception {
        // Writes a lyrics tag into Beta's WAV file before it plays, so the lyrics can only come
        // from the file.
        AudioFile file = AudioFileIO.read(new File(songs.get(1).getPath()));
        Tag tag = file.getTagOrCreateAndSetDefault();
        tag.setField(FieldKey.LYRICS, "Beta, beta, la la");
        file.commit();
        assertEquals("", viewModel.getLyrics().getValue());
        connection.playSongs(songs, 2, "");
        idle(0);
        // 128 kbps follows from the file format: 8000 samples per second × 16 bits.
        assertEquals(new ExtraInfo("128 kbps", "wav", "8 khz", "2/3"),
                ExtraInfo.Companion.fromString(viewModel.getCurrentData().getValue().getDescription()));
        // Lyrics arrive in real time instead of on the looper, so this polls for up to 100 × 20
        // ms, draining the looper each round.
        for (int i = 0; i < 100 && viewModel.getLyrics().getValue().isEmpty(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals("Beta, beta, la la", viewModel.getLyrics().getValue());
        assertEquals(new File(songs.get(1).getPath()).length(), viewModel.getRaw().getValue().length);
    }
}
