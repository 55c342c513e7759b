/*
 * Drives the gallery screens end to end. setUp writes four small PNG files in two folders,
 * registers them in the test media index with their add times and sizes, and grants the media
 * permissions. It then starts LauncherActivity and taps through to AllPhotosglryActivity. Helpers
 * lay out grid cells, open a folder and then the pager at an adapter position, and act through the
 * pager's dialogs, idling the main looper so posted work finishes. The tests check what each
 * screen shows, and what the static lists CommonMthds.listImageFolder and PhotoActivity.list hold
 * after a rename or a delete.
 */
package all.hd.videoplayer;

import static all.hd.videoplayer.TestScreens.next;
import static all.hd.videoplayer.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.Activities.AllPhotosglryActivity;
import all.hd.videoplayer.Activities.LauncherActivity;
import all.hd.videoplayer.Activities.PhotoActivity;
import all.hd.videoplayer.Activities.PhotoPagerActivity;
import all.hd.videoplayer.MostCommon.CommonMthds;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The gallery from the launcher's button: image folders, a folder's images by date, and the pager
 * with its actions, on image files in the device's storage that the media index lists.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * One day in seconds, because the media index's add time is in seconds. Tests multiply by 1000
     * before formatting dates.
     */
    private static final long DAY = 24 * 3600;
    /**
     * Base add time in seconds. a is 60 s later and b is exactly this, and the date-header test
     * expects both under one header.
     */
    private static final long T = 1700046000L;

    /**
     * Absolute paths of the four images, which the tests compare with paths shown on screen or
     * held in lists.
     */
    private String a, b, c, d;
    private LauncherActivity launcher;
    private ActivityController<AllPhotosglryActivity> galleryScreen;
    private AllPhotosglryActivity gallery;
    private PhotoActivity photos;
    private PhotoPagerActivity pager;

    @Before
    public void setUp() throws IOException {
        TestMedia.install();
        // Camera gets three images, newest first a, b and then c ten days earlier. Shots gets only
        // d.
        a = image("Camera", "a.png", T + 60);
        b = image("Camera", "b.png", T);
        c = image("Camera", "c.png", T - 10 * DAY);
        d = image("Shots", "d.png", T - 5 * DAY);
        // The permissions are granted before the launcher starts, so its screens find them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        gallery = openGallery();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Writes a real 4x4 PNG, so file length, rename and delete act on an actual file. It returns
     * the absolute path the tests compare against.
     */
    private static String image(String folder, String name, long seconds) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The index row carries the path, the add time in seconds and the byte size, and the size
        // is what the details dialog shows.
        TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA, file.getAbsolutePath(),
                MediaStore.MediaColumns.DATE_ADDED, seconds, MediaStore.MediaColumns.SIZE, file.length());
        return file.getAbsolutePath();
    }

    private AllPhotosglryActivity openGallery() {
        launcher.findViewById(R.id.btnGallery).performClick();
        galleryScreen = next(launcher, AllPhotosglryActivity.class);
        return galleryScreen.get();
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * on a 1080x4000 area first. A position that is not laid out gives a null holder.
     */
    private static View cell(Activity screen, int position) {
        RecyclerView recyclerView = screen.findViewById(R.id.recyclerView);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the Camera folder, then the pager on the image at that adapter position. */
    private void openPager(int position) {
        // Folder position 0 is Camera, as foldersInAGridOpenTheirImages checks.
        openPager(0, position);
    }

    private void openPager(int folder, int position) {
        cell(gallery, folder).findViewById(R.id.idsMain).performClick();
        photos = next(gallery, PhotoActivity.class).get();
        cell(photos, position).findViewById(R.id.idsMain).performClick();
        pager = next(photos, PhotoPagerActivity.class).get();
    }

    /**
     * The details dialog names the pager's current image, so this tells which page is showing.
     */
    private String currentDetails() {
        pager.findViewById(R.id.imgDetails).performClick();
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvFile);
    }

    private void rename(String name) {
        pager.findViewById(R.id.idsRename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the positive button finish before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void delete() {
        pager.findViewById(R.id.idsDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foldersInAGridOpenTheirImages() {
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // Three columns, two folders, and Camera first with its three images.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Camera", text(cell(gallery, 0), R.id.tvName));
        assertEquals("3 Images", text(cell(gallery, 0), R.id.tvImages));
        assertEquals("Shots", text(cell(gallery, 1), R.id.tvName));

        cell(gallery, 1).findViewById(R.id.idsMain).performClick();
        assertEquals("Shots", next(gallery, PhotoActivity.class).get().getSupportActionBar().getTitle());
    }

    @Test
    public void folderImagesUnderDateHeaders() {
        openPager(1);
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // Five items make up the folder grid: the header for T's date, a, b, the header for c's
        // date, and c. Headers span all 3 columns and images take 1.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(CommonMthds.getDateInFormat(T * 1000), text(cell(photos, 0), R.id.tvDate));
        assertEquals(CommonMthds.getDateInFormat((T - 10 * DAY) * 1000), text(cell(photos, 3), R.id.tvDate));
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(1));
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(3));
    }

    @Test
    public void pagerOpensOnTheTappedImageAndSwipes() {
        // Position 4 of the folder grid is c. The pager holds only the 3 images without headers,
        // so c is page 2.
        openPager(4);
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals("c.png", currentDetails());

        // Passing false skips the smooth scroll, so the page changes before the next line reads
        // it.
        viewPager.setCurrentItem(0, false);
        assertEquals("a.png", currentDetails());
    }

    @Test
    public void detailsShowNamePathAndSize() {
        openPager(2);
        pager.findViewById(R.id.imgDetails).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("b.png", text(dialog, R.id.tvFile));
        assertEquals(b, text(dialog, R.id.tvLocation));
        // The size is the file's byte count followed by " B".
        assertEquals(new File(b).length() + " B", text(dialog, R.id.tvSize));
    }

    @Test
    public void shareAndSetAsSendTheFile() {
        // Position 1 is a, the newest image and the first after the header.
        openPager(1);
        pager.findViewById(R.id.idsShare).performClick();
        // The started intent is a chooser, and the real share intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(new File(a)), share.getParcelableExtra(Intent.EXTRA_STREAM));

        pager.findViewById(R.id.idsSetAs).performClick();
        Intent setAs = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(Uri.fromFile(new File(a)), setAs.getData());
    }

    @Test
    public void renameKeepsExtensionAndShowsNewName() {
        openPager(4);
        pager.findViewById(R.id.idsRename).performClick();
        // The rename field is prefilled with the name without its extension, and the extension is
        // kept on rename.
        assertEquals("c", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        rename("renamed");
        String renamed = new File(new File(c).getParent(), "renamed.png").getAbsolutePath();
        assertFalse(new File(c).exists());
        assertTrue(new File(renamed).exists());
        // c sits at index 2 of the Camera folder's list, and at index 4 of PhotoActivity.list,
        // which also holds the headers.
        assertEquals(renamed, CommonMthds.listImageFolder.get(0).getListImage().get(2).getImagePath());
        assertEquals(renamed, PhotoActivity.list.get(4).getImagePath());
        assertEquals("renamed.png", currentDetails());
    }

    @Test
    public void deleteRemovesTheImageAndClosesThePager() {
        // Position 2 is b.
        openPager(2);
        delete();
        assertFalse(new File(b).exists());
        // Camera drops from 3 to 2 images, and the grid drops from 5 to 4 items: 2 headers and 2
        // images.
        assertEquals(2, CommonMthds.listImageFolder.get(0).getListImage().size());
        assertEquals(4, photos.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        assertTrue(pager.isFinishing());
        // The folder counts are read again when the gallery resumes, as it does on returning from
        // the pager.
        galleryScreen.pause().resume();
        assertEquals("2 Images", text(cell(gallery, 0), R.id.tvImages));
    }

    @Test
    public void backLeavesEachScreen() {
        openPager(1);
        pager.findViewById(R.id.imgBack).performClick();
        assertTrue(pager.isFinishing());
        photos.onBackPressed();
        assertTrue(photos.isFinishing());
        // the toolbar's back arrow
        Toolbar toolbar = gallery.findViewById(R.id.toolbar);
        ArrayList<View> arrow = new ArrayList<>();
        // The navigation button has no id, so it is found among the toolbar's views by its content
        // description.
        toolbar.findViewsWithText(arrow, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        arrow.get(0).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void failedRenameChangesNoList() {
        openPager(4);
        // The name points into a subfolder that does not exist, so the rename fails. The file,
        // both lists and the pager's name all stay on c.
        rename("missing/renamed");
        assertTrue(new File(c).exists());
        assertEquals(c, CommonMthds.listImageFolder.get(0).getListImage().get(2).getImagePath());
        assertEquals(c, PhotoActivity.list.get(4).getImagePath());
        assertEquals("c.png", currentDetails());
    }

    @Test
    public void deletingAFoldersLastImageDropsTheFolder() {
        // Folder 1 is Shots, and its only image d is at position 1, after its date header.
        openPager(1, 1);
        delete();
        assertFalse(new File(d).exists());
        // Reopening from the launcher builds the folder list again, so Shots must be gone.
        AllPhotosglryActivity again = openGallery();
        assertEquals(1, again.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        assertEquals("Camera", text(cell(again, 0), R.id.tvName));
    }
}
