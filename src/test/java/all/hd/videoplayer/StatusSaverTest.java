/*
 * Exercises the status saver's four tabs, reached from LauncherActivity. Status files are written
 * under each app folder's Media/.Statuses directory in the test storage root. A tab is then
 * selected and its page found by the fragment's simple class name. Helpers lay out list cells,
 * read the save icon's drawable resource and fire a pull refresh, idling the main looper 500 ms
 * after each step so loading finishes. Tests cover listing by file type, saving and unsaving
 * copies into CommonMthds.getDirectory folders, share and open intents, and the saved tabs.
 */
package all.hd.videoplayer;

import static all.hd.videoplayer.TestScreens.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.Activities.LauncherActivity;
import all.hd.videoplayer.Activities.WAImageSlideActivity;
import all.hd.videoplayer.Activities.WAStatusPlayerActivity;
import all.hd.videoplayer.Activities.WAStatusSaverActivity;
import all.hd.videoplayer.MostCommon.CommonMthds;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The status saver from the launcher's button, on status files placed in the two status folders.
 * The status folders are fixed under the storage root of the test that first loads
 * WAStatusSaverActivity, so every test keeps that root.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Storage root shared by every test. tearDown keeps the root and empties its contents.
     */
    private Path storage;

    @Before
    public void setUp() throws IOException {
        // The activity's static status folder is fixed once per JVM, and its third ancestor is the
        // root. Pointing external storage there makes status() write where the activity reads.
        storage = WAStatusSaverActivity.WHATSAPP.getParentFile().getParentFile().getParentFile().toPath();
        Files.createDirectories(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage);
    }

    @After
    public void tearDown() throws IOException {
        GlobalContext.INSTANCE.stopKoin();
        try (Stream<Path> paths = Files.walk(storage)) {
            // Reverse path order deletes children before their directories. The root itself stays
            // because later tests reuse the same path.
            paths.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(storage)).forEach(p -> p.toFile().delete());
        }
    }

    private static File status(String app, String name) throws IOException {
        // The path mirrors the activity's folder: root, app folder, Media/.Statuses, then the
        // name, which may include a subfolder.
        File file = new File(Environment.getExternalStorageDirectory(), app + "/Media/.Statuses/" + name);
        file.getParentFile().mkdirs();
        // Each file's content is its own name, so a saved copy can be compared byte for byte with
        // its source.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static void idle() {
        // idleFor advances the main looper clock, so delayed posts due within 500 ms run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static WAStatusSaverActivity open() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btnStatusSaver).performClick();
        WAStatusSaverActivity saver = next(launcher, WAStatusSaverActivity.class).get();
        idle();
        return saver;
    }

    /** Selects the tab and answers its page's view. */
    private static View tab(WAStatusSaverActivity saver, int position, String fragment) {
        ((TabLayout) saver.findViewById(R.id.tablayout)).getTabAt(position).select();
        idle();
        // The page is found among the attached fragments by simple class name, because the tab
        // positions alone give no fragment reference.
        for (Fragment f : saver.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(fragment)) {
                return f.getView();
            }
        }
        throw new AssertionError(fragment + " not shown");
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    private static View cell(View page, int position, int id) {
        RecyclerView rv = list(page);
        // Exact 320x2000 specs guarantee a layout pass, so view holders exist for the positions
        // asked for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static boolean noticeShown(View page) {
        return page.findViewById(R.id.idsNoData).getVisibility() == View.VISIBLE;
    }

    private static int icon(View page, int position) {
        // getCreatedFromResId tells which drawable resource the icon was last set from.
        return shadowOf(((ImageView) cell(page, position, R.id.imgSave)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A pull down ends, once the spinner's animation is over, in the refresh listener the page set;
     * Robolectric never ends that view animation, so the test calls the listener itself.
     */
    private static void pull(View page) {
        SwipeRefreshLayout refresh = page.findViewById(R.id.swiperefreshlayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        idle();
    }

    @Test
    public void imagesTabListsBothFoldersAndReloadsOnPull() throws IOException {
        WAStatusSaverActivity saver = open();
        View page = tab(saver, 0, "WhatsappImageFragment");
        // Before any status file exists, the empty notice shows and the list is empty.
        assertTrue(noticeShown(page));
        assertEquals(0, list(page).getAdapter().getItemCount());

        status("WhatsApp", "a.jpg");
        status("WhatsApp Business", "b.jpg");
        // The images tab ignores c.mp4, so it lists one image from each folder: 2 in all.
        status("WhatsApp", "c.mp4");
        pull(page);
        assertEquals(2, list(page).getAdapter().getItemCount());
        assertFalse(noticeShown(page));
    }

    @Test
    public void videosTabListsBothFoldersAndReloadsOnPull() throws IOException {
        WAStatusSaverActivity saver = open();
        View page = tab(saver, 1, "WhatsappVideoFragment");
        assertTrue(noticeShown(page));

        status("WhatsApp", "a.mp4");
        status("WhatsApp Business", "b.mp4");
        status("WhatsApp", "c.jpg");
        pull(page);
        assertEquals(2, list(page).getAdapter().getItemCount());
        assertFalse(noticeShown(page));
        // Laying out the second cell and idling runs its thumbnail loading, and the test passes
        // only if that throws nothing.
        cell(page, 1, R.id.imgThumbnail);
        idle();
    }

    @Test
    public void saveCopiesTheStatusAndASecondTapDeletesIt() throws IOException {
        File image = status("WhatsApp", "a.jpg");
        File video = status("WhatsApp Business", "b.mp4");
        WAStatusSaverActivity saver = open();
        // The copies are expected under the saved folders with the same file names.
        File[] copies = {new File(CommonMthds.getDirectory("Whatsapp Image"), "a.jpg"),
                new File(CommonMthds.getDirectory("Whatsapp Video"), "b.mp4")};
        View[] pages = {tab(saver, 0, "WhatsappImageFragment"), tab(saver, 1, "WhatsappVideoFragment")};
        for (int i = 0; i < 2; i++) {
            assertEquals(R.drawable.ic_save_svg, icon(pages[i], 0));
            cell(pages[i], 0, R.id.imgSave).performClick();
            // The copy's bytes equal the source's, and the icon switches from save to delete.
            assertArrayEquals(Files.readAllBytes((i == 0 ? image : video).toPath()), Files.readAllBytes(copies[i].toPath()));
            assertEquals(R.drawable.ic_delete_svg, icon(pages[i], 0));

            // A second tap on the same cell removes the copy and restores the save icon.
            cell(pages[i], 0, R.id.imgSave).performClick();
            assertFalse(copies[i].exists());
            assertEquals(R.drawable.ic_save_svg, icon(pages[i], 0));
        }
    }

    @Test
    public void aSaveThatFailsLeavesNoCopyAndNoSavedIcon() throws IOException {
        File image = status("WhatsApp", "a.jpg");
        File video = status("WhatsApp", "b.mp4");
        WAStatusSaverActivity saver = open();
        View[] pages = {tab(saver, 0, "WhatsappImageFragment"), tab(saver, 1, "WhatsappVideoFragment")};
        // Gone since the list was read, so the copy cannot open it
        image.delete();
        video.delete();
        for (View page : pages) {
            cell(page, 0, R.id.imgSave).performClick();
            // The icon stays on save when the copy fails.
            assertEquals(R.drawable.ic_save_svg, icon(page, 0));
        }
        assertFalse(new File(CommonMthds.getDirectory("Whatsapp Image"), "a.jpg").exists());
        assertFalse(new File(CommonMthds.getDirectory("Whatsapp Video"), "b.mp4").exists());
        // A failed save shows no toast either.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStatusFile() throws IOException {
        File image = status("WhatsApp", "a.jpg");
        WAStatusSaverActivity saver = open();
        View page = tab(saver, 0, "WhatsappImageFragment");
        cell(page, 0, R.id.imgShare).performClick();
        Intent send = shadowOf(saver).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // After a pull the list's adapter holds the application context, not the activity
        pull(page);
        cell(page, 0, R.id.imgShare).performClick();
        // After the pull, the activity is started from the application context, so Robolectric
        // records it on the application.
        send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void tapOnAnImageOpensTheSlideAtThatImage() throws IOException {
        status("WhatsApp", "a.jpg");
        File second = status("WhatsApp Business", "b.jpg");
        WAStatusSaverActivity saver = open();
        View page = tab(saver, 0, "WhatsappImageFragment");
        // b.jpg is saved first, so the saved-images tab has a copy to open later.
        cell(page, 1, R.id.imgSave).performClick();
        cell(page, 1, R.id.imgThumbnail).performClick();
        ViewPager pager = next(saver, WAImageSlideActivity.class).get().findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The slide holds both images and opens at the tapped index 1.
        assertEquals(1, pager.getCurrentItem());
        idle();

        // The saved copy, from the Saved Images tab
        page = tab(saver, 2, "WhatsappSavedImageFragment");
        cell(page, 0, R.id.imgThumbnail).performClick();
        Intent slide = shadowOf(saver).getNextStartedActivity();
        // The slide intent carries a path list and a position, and the entry at that position must
        // be the saved copy's path.
        assertEquals(new File(CommonMthds.getDirectory("Whatsapp Image"), second.getName()).getAbsolutePath(),
                slide.getStringArrayListExtra("itemList").get(slide.getIntExtra("pos", -1)));
    }

    @Test
    public void tapOnAVideoPlaysIt() throws IOException {
        File video = status("WhatsApp", "a.mp4");
        WAStatusSaverActivity saver = open();
        View page = tab(saver, 1, "WhatsappVideoFragment");
        // Saving first gives the saved-videos tab a copy to open.
        cell(page, 0, R.id.imgSave).performClick();
        cell(page, 0, R.id.imgThumbnail).performClick();
        VideoView videoView = next(saver, WAStatusPlayerActivity.class).get().findViewById(R.id.videoView);
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoPath());
        // START means playback was started on the status file itself.
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());

        page = tab(saver, 3, "WhatsappSavedVideoFragment");
        cell(page, 0, R.id.imgThumbnail).performClick();
        // The expected path joins the directory and the name directly, so getDirectory is expected
        // to return a path ending in a separator.
        assertEquals(CommonMthds.getDirectory("Whatsapp Video") + "a.mp4",
                shadowOf(saver).getNextStartedActivity().getStringExtra("videoPath"));
    }

    @Test
    public void savedTabsShowTheCopiesEachTimeTheyShow() throws IOException {
        status("WhatsApp", "a.jpg");
        status("WhatsApp", "b.mp4");
        WAStatusSaverActivity saver = open();
        // Both saved tabs show the empty notice before anything is saved.
        assertTrue(noticeShown(tab(saver, 2, "WhatsappSavedImageFragment")));
        assertTrue(noticeShown(tab(saver, 3, "WhatsappSavedVideoFragment")));

        cell(tab(saver, 0, "WhatsappImageFragment"), 0, R.id.imgSave).performClick();
        cell(tab(saver, 1, "WhatsappVideoFragment"), 0, R.id.imgSave).performClick();
        // Selecting the tab again must reload it, so each saved tab lists the one copy just made.
        View images = tab(saver, 2, "WhatsappSavedImageFragment");
        assertEquals(1, list(images).getAdapter().getItemCount());
        assertFalse(noticeShown(images));
        View videos = tab(saver, 3, "WhatsappSavedVideoFragment");
        assertEquals(1, list(videos).getAdapter().getItemCount());
        assertFalse(noticeShown(videos));
    }

    @Test
    public void backLeavesTheStatusSaver() {
        WAStatusSaverActivity saver = open();
        saver.onBackPressed();
        // Back from the saver finishes it directly.
        assertTrue(saver.isFinishing());
    }

    @Test
    public void imagesInAFolderInsideAStatusFolderAreListedOnce() throws IOException {
        status("WhatsApp", "a.jpg");
        // b.jpg sits in a subfolder of the status folder. A count of 3 means it is listed once,
        // not twice.
        status("WhatsApp", "old/b.jpg");
        status("WhatsApp Business", "c.jpg");
        View page = tab(open(), 0, "WhatsappImageFragment");
        assertEquals(3, list(page).getAdapter().getItemCount());
    }
}
