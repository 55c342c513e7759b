/*
 * Builds each test song as a real WAV file under the app's external files directory, then
 * registers the same path and length in the fake media index and with ShadowMediaPlayer, so
 * library queries and playback agree.
 */
package all.hd.videoplayer.musicplayer;

import all.hd.videoplayer.TestMedia;

import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Real small songs for tests: a WAV file (8 kHz, 16-bit mono tone), its row in the media index and
 * its length for Robolectric's MediaPlayer.
 */
public class TestSongs {

    /** Writes folder/title.wav of that length and adds it to the media index and the player as a song. */
    public static String add(String folder, long id, String title, long albumId, String album,
                             long artistId, String artist, int track, int durationMs) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder);
        dir.mkdirs();
        File file = new File(dir, title + ".wav");
        // 8 samples per millisecond at 8000 Hz. For example, 1000 ms gives 8000 samples, 16000
        // data bytes and a 16044-byte file.
        int samples = 8 * durationMs;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte header: RIFF size is the file length minus 8 (36 + data). Then a 16-byte PCM
        // format chunk with 1 channel, 8000 Hz, 16000 bytes/s (8000 × 2), block align 2 and 16
        // bits, followed by the data size.
        wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            // A 440 Hz sine at amplitude 8000, inside the 16-bit range.
            wav.putShort((short) (8000 * Math.sin(i * 2 * Math.PI * 440 / 8000)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        // Column/value pairs. DATA holds the file path, which the playback and lyrics tests open.
        TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Audio.Media._ID, id, MediaStore.Audio.Media.TITLE, title,
                MediaStore.Audio.Media.ALBUM_ID, albumId, MediaStore.Audio.Media.ALBUM, album,
                MediaStore.Audio.Media.ARTIST_ID, artistId, MediaStore.Audio.Media.ARTIST, artist,
                MediaStore.Audio.Media.TRACK, track, MediaStore.Audio.Media.DURATION, durationMs,
                MediaStore.Audio.Media.IS_MUSIC, 1, MediaStore.Audio.Media.DATA, file.getPath());
        // Gives the shadow player this path's duration with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file.getPath();
    }
}
