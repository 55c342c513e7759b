/*
 * Reads a song file made by TestSongs with AudioFileIO, builds its ExtraInfo, and checks that it
 * converts to text and back unchanged.
 */
package all.hd.videoplayer.musicplayer;

import static org.junit.Assert.assertEquals;

import all.hd.videoplayer.TestMedia;
import all.hd.videoplayer.musicplayer.models.ExtraInfo;

import org.jaudiotagger.audio.AudioFileIO;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A song's extra info, read from its file, survives its JSON text. */
@RunWith(RobolectricTestRunner.class)
public class ExtraInfoTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void roundTripsThroughJson() throws Exception {
        TestMedia.install();
        String path = TestSongs.add("Music", 1, "Alpha", 10, "Trip", 100, "Xena", 1, 500);
        // "2/5" is passed through as the fourth field, as the expected value shows.
        ExtraInfo info = ExtraInfo.Companion.createFromAudioFile(AudioFileIO.read(new File(path)), "2/5");
        assertEquals(new ExtraInfo("128 kbps", "wav", "8 khz", "2/5"), info);
        // fromString must rebuild an equal object from the text that toString gives.
        assertEquals(info, ExtraInfo.Companion.fromString(info.toString()));
    }
}
