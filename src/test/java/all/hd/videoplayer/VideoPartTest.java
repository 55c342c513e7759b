/*
 * Builds video files in Robolectric's external storage and lists each one in TestMedia, then
 * drives the app from the launcher with the media read permissions granted. Each test reads lists
 * only after idling the main looper, and only from attached children, which the tall screen
 * qualifier gives room to lay out. The tests cover the folder list and its dashboard, one folder's
 * videos, and the all-videos list with date headers and every sort order. They also cover the row
 * menu's play, details, share and delete actions, a delete that the file system refuses, and the
 * player's next and previous buttons.
 */
package all.hd.videoplayer;

import static all.hd.videoplayer.TestScreens.next;
import static all.hd.videoplayer.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.Activities.LauncherActivity;
import all.hd.videoplayer.Activities.SecondVideoDashboard;
import all.hd.videoplayer.Activities.VideoActivity;
import all.hd.videoplayer.Activities.VideoPlayerActivity;
import all.hd.videoplayer.Fragment.FolderFragment;
import all.hd.videoplayer.Fragment.VideoFragment;
import all.hd.videoplayer.Model.VideoDetails;
import all.hd.videoplayer.MostCommon.CommonMthds;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The video part from the app's main screen, on video files made in the device's storage and
 * listed in its media index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class VideoPartTest {
    // 2024-01-10 12:00 UTC, in seconds, as the media index keeps dates
    private static final long NOON = 1704888000L;
    /**
     * These are header texts as the list formats them: DAY0 for videos added on NOON's day, and
     * DAY1 for videos added the day before.
     */
    private static final String DAY0 = "10 Jan 2024", DAY1 = "09 Jan 2024";

    @Before
    public void setUp() {
        // install clears every table, so the app's media queries see only the rows that this test
        // adds.
        TestMedia.install();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Makes a video file of that size, added that many days and minutes before NOON. */
    private static File video(String folder, String name, long size, int days, int minutes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        // setLength gives the file exactly size bytes without writing content. The same size also
        // goes into the SIZE column.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        // DATE_ADDED is in seconds and DURATION is in milliseconds. With days = 0 and minutes = 2,
        // the video is added 120 s before NOON and lasts 65000 + 2000 = 67000 ms, which the list
        // shows as 01:07.
        TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA, file.getPath(),
                MediaStore.MediaColumns.DATE_ADDED, NOON - days * 86400L - minutes * 60L,
                MediaStore.MediaColumns.SIZE, size, MediaStore.Video.Media.DURATION, 65000L + minutes * 1000L);
        return file;
    }

    private static LauncherActivity launcher() {
        // The permissions are granted before setup, so the launcher finds them already held when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /**
     * Returns the list of the first attached fragment of that type, so the fragment's view must
     * already exist. The test fails if no such fragment is attached.
     */
    private static RecyclerView page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** What a list shows, row by row: a name, a header's date, or "ad". */
    private static List<String> rows(RecyclerView list) {
        // Idling runs posted work such as adapter updates and layout before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.tvName) != null ? row.findViewById(R.id.tvName) : row.findViewById(R.id.tvDate);
            // The ad check comes first, so an ad row lacking both tvName and tvDate never
            // dereferences a null text.
            rows.add(row.findViewById(R.id.templateView) != null ? "ad" : text.getText().toString());
        }
        return rows;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvName);
            // Date header rows have no tvName, so the null check skips them.
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static RecyclerView videosTab(LauncherActivity launcher) {
        ((TabLayout) launcher.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 is Videos, and selecting it attaches VideoFragment before page looks for it.
        return page(launcher, VideoFragment.class);
    }

    @Test
    public void foldersShowWithAdRowsAndOpen() throws Exception {
        for (int i = 1; i <= 6; i++) {
            // F1 to F6 each get one video, the one in Fi added i minutes before NOON.
            video("F" + i, "v" + i + ".mp4", 10, 0, i);
        }
        // This second, older video makes F1 hold two, which its "2 Videos" count checks below.
        video("F1", "old.mp4", 10, 3, 0);
        LauncherActivity launcher = launcher();
        TabLayout tabs = launcher.findViewById(R.id.tabLayout);
        assertEquals("Folders", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        // An ad row comes before each group of five folders.
        List<String> expected = Arrays.asList("ad", "F1", "F2", "F3", "F4", "F5", "ad", "F6");
        assertEquals(expected, rows(page(launcher, FolderFragment.class)));

        // The folders dashboard is expected to show the same rows as the launcher's Folders tab.
        launcher.findViewById(R.id.btnVideoFolders).performClick();
        SecondVideoDashboard dashboard = next(launcher, SecondVideoDashboard.class).get();
        RecyclerView folders = page(dashboard, FolderFragment.class);
        assertEquals(expected, rows(folders));
        View f1 = row(folders, "F1");
        assertEquals("2 Videos", text(f1, R.id.tvVideos));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "F1").getPath(), text(f1, R.id.tvPath));

        f1.performClick();
        // This test only checks the started intent and its folderName extra, without opening
        // VideoActivity.
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("F1", open.getStringExtra("folderName"));
    }

    @Test
    public void folderShowsItsVideos() throws Exception {
        for (int i = 1; i <= 6; i++) {
            video("Movies", "m" + i + ".mp4", 1536, 0, i);
        }
        // The video in Other must not appear in the Movies list.
        video("Other", "x.mp4", 10, 0, 9);
        LauncherActivity launcher = launcher();
        launcher.findViewById(R.id.btnVideoFolders).performClick();
        SecondVideoDashboard dashboard = next(launcher, SecondVideoDashboard.class).get();
        row(page(dashboard, FolderFragment.class), "Movies").performClick();
        VideoActivity folder = next(dashboard, VideoActivity.class).get();

        assertEquals("Movies", ((Toolbar) folder.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = folder.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("ad", "m1.mp4", "m2.mp4", "m3.mp4", "m4.mp4", "m5.mp4", "ad", "m6.mp4"), rows(list));
        View m2 = row(list, "m2.mp4");
        assertEquals("01:07", text(m2, R.id.tvDuration));
        // 1536 bytes / 1024 = 1.5, shown as 1.5 KB.
        assertEquals("1.5 KB", text(m2, R.id.tvSize));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Movies/m2.mp4").getPath(), text(m2, R.id.tvPath));
    }

    @Test
    public void allVideosUnderDatesWithAdsInEachSortOrder() throws Exception {
        // The names a to f are in neither date nor size order, so each sort visibly reorders the
        // rows.
        video("A", "c.mp4", 300, 0, 1);
        video("A", "a.mp4", 100, 0, 2);
        // 3 << 30 bytes is beyond Integer.MAX_VALUE, yet e.mp4 must still sort as the largest by
        // size.
        video("B", "e.mp4", 3L << 30, 0, 3);
        video("B", "b.mp4", 500, 1, 1);
        video("A", "f.mp4", 200, 1, 2);
        video("B", "d.mp4", 400, 1, 3);
        LauncherActivity launcher = launcher();
        Toolbar toolbar = launcher.findViewById(R.id.toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        // The sort items are absent while the Folders tab shows, and the loop below requires them
        // once Videos is selected.
        assertNull(toolbar.getMenu().findItem(R.id.menuNameAsc));
        RecyclerView list = videosTab(launcher);
        // The default order is newest first. The c, a, e group falls under DAY0 and b, f, d under
        // DAY1, and ads come before the first and sixth videos, not counting headers.
        List<String> byDate = Arrays.asList(DAY0, "ad", "c.mp4", "a.mp4", "e.mp4", DAY1, "b.mp4", "f.mp4", "ad", "d.mp4");
        assertEquals(byDate, rows(list));

        String[][] orders = {
                {"menuDateDsc", DAY0, "ad", "c.mp4", "a.mp4", "e.mp4", DAY1, "b.mp4", "f.mp4", "ad", "d.mp4"},
                {"menuNameAsc", "a.mp4", "b.mp4", "c.mp4", "d.mp4", "e.mp4", "f.mp4"},
                {"menuNameDsc", "f.mp4", "e.mp4", "d.mp4", "c.mp4", "b.mp4", "a.mp4"},
                {"menuDateAsc", DAY1, "d.mp4", "f.mp4", "b.mp4", DAY0, "e.mp4", "a.mp4", "c.mp4"},
                {"menuSizeAsc", "a.mp4", "f.mp4", "c.mp4", "d.mp4", "b.mp4", "e.mp4"},
                {"menuSizeDsc", "e.mp4", "b.mp4", "d.mp4", "c.mp4", "f.mp4", "a.mp4"}};
        for (String[] order : orders) {
            // Ids are looked up by name so the table can hold strings. A missing name gives 0,
            // findItem returns null, and the assertion message names the item.
            int id = launcher.getResources().getIdentifier(order[0], "id", launcher.getPackageName());
            assertNotNull(order[0], toolbar.getMenu().findItem(id));
            // performIdentifierAction runs the item's selection handler as if the user chose it.
            toolbar.getMenu().performIdentifierAction(id, 0);
            assertEquals(order[0], Arrays.asList(order).subList(1, order.length), rows(list));
        }
    }

    @Test
    public void rowMenuPlaysShowsDetailsSharesAndDeletes() throws Exception {
        File keep = video("A", "keep.mp4", 10, 0, 1);
        // 2048 bytes is shown as 2 KB, and minutes = 2 gives the 01:07 duration.
        File gone = video("A", "gone.mp4", 2048, 0, 2);
        LauncherActivity launcher = launcher();
        RecyclerView list = videosTab(launcher);
        View row = row(list, "gone.mp4");

        row.findViewById(R.id.imgOption).performClick();
        // The same popup menu serves every action below without being reopened.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.menuPlay, 0);
        Intent play = shadowOf(launcher).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(gone.getPath(), ((VideoDetails) play.getSerializableExtra("videoDetails")).getVideoPath());

        menu.getMenu().performIdentifierAction(R.id.menuDetails, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        View shown = details.getWindow().getDecorView();
        assertEquals("gone.mp4", text(shown, R.id.tvFile));
        assertEquals(gone.getPath(), text(shown, R.id.tvLocation));
        assertEquals("2 KB", text(shown, R.id.tvSize));
        assertEquals("01:07", text(shown, R.id.tvDuration));
        // Dismissing the details dialog leaves the delete confirmation as the latest dialog later
        // on.
        details.dismiss();

        menu.getMenu().performIdentifierAction(R.id.menuShare, 0);
        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(gone), send.getParcelableExtra(Intent.EXTRA_STREAM));

        menu.getMenu().performIdentifierAction(R.id.menuDelete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete, the header and the leading ad remain above the one video left.
        assertEquals(Arrays.asList(DAY0, "ad", "keep.mp4"), rows(list));
        assertFalse(gone.exists());
        // CommonMthds' static lists are checked as well, and the deleted video must be gone from
        // both the all-videos list and its folder's list.
        assertEquals(1, CommonMthds.listAllVideo.size());
        assertEquals(keep.getPath(), CommonMthds.listFolder.get(0).getListVideo().get(0).getVideoPath());
        assertEquals(1, CommonMthds.listFolder.get(0).getListVideo().size());
    }

    @Test
    public void aDeleteTheSystemRefusesChangesNothing() throws Exception {
        File kept = video("A", "kept.mp4", 10, 0, 1);
        LauncherActivity launcher = launcher();
        RecyclerView list = videosTab(launcher);
        // A folder with a file in it in the video's place: File.delete refuses it
        kept.delete();
        // A directory with a file inside now stands at the video's path.
        new File(kept, "inside").mkdirs();
        row(list, "kept.mp4").findViewById(R.id.imgOption).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menuDelete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refused delete leaves the row, the shared list and the toast state unchanged.
        assertEquals(Arrays.asList(DAY0, "ad", "kept.mp4"), rows(list));
        assertEquals(1, CommonMthds.listAllVideo.size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerStepsThroughTheListShown() throws Exception {
        File one = video("A", "one.mp4", 10, 0, 1);
        File two = video("B", "two.mp4", 10, 0, 2);
        File three = video("A", "three.mp4", 10, 1, 3);
        LauncherActivity launcher = launcher();
        // Newest first, the shown order is one, two, three, and the player starts on the middle
        // one.
        row(videosTab(launcher), "two.mp4").findViewById(R.id.cta).performClick();
        VideoPlayerActivity player = next(launcher, VideoPlayerActivity.class).get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(two.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        player.findViewById(R.id.btnNext).performClick();
        assertEquals(three.getPath(), video.getVideoPath());
        // At the end of the list, next keeps the same video.
        player.findViewById(R.id.btnNext).performClick();
        assertEquals(three.getPath(), video.getVideoPath());
        player.findViewById(R.id.btnPrevious).performClick();
        // Two previous steps go three to two to one.
        player.findViewById(R.id.btnPrevious).performClick();
        assertEquals(one.getPath(), video.getVideoPath());
        assertEquals("one.mp4", ((Toolbar) player.findViewById(R.id.toolbar)).getTitle());
    }
}
