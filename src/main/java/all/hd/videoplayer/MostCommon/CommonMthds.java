/*
 * Static helpers for the screens: toolbar setup, one network-loss receiver, one progress dialog,
 * path and text formatting, and the media scan. scanMedia reads the video and image tables of the
 * media index through query. It turns each row into model objects with formatted texts and groups
 * them by parent folder into the three static lists that the screens read afterwards. It replaces
 * their contents in place on each run, and without the media permissions the lists come out empty.
 * The receiver and the dialog each live in one static field.
 */
package all.hd.videoplayer.MostCommon;

import all.hd.videoplayer.Model.AllImageDetails;
import all.hd.videoplayer.Model.ImageFolderDetails;
import all.hd.videoplayer.Model.VideoDetails;
import all.hd.videoplayer.Model.VideoFolderDetails;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers shared by the screens, and the device's videos and images as the last scan found them.
 */
public class CommonMthds {
    public static final String shareText = "Shared with HD Video Player";
    private static final String APP_FOLDER = "HD Video Player";

    /** Every video, newest first. */
    public static ArrayList<VideoDetails> listAllVideo = new ArrayList<>();
    /** One entry per folder that holds videos. */
    public static ArrayList<VideoFolderDetails> listFolder = new ArrayList<>();
    /** One entry per folder that holds images, its images newest first. */
    public static ArrayList<ImageFolderDetails> listImageFolder = new ArrayList<>();

    /**
     * One shared dialog; progressDialogDismiss always sets this back to null.
     */
    private static ProgressDialog progressDialog;
    private static BroadcastReceiver networkReceiver;
    /**
     * The activity the receiver was registered on; only that activity can unregister it.
     */
    private static Activity networkActivity;

    /** Sets the screen's Toolbar (id toolbar) as its action bar, with the title and a back arrow. */
    public static void toolbar(Activity activity, String title) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        appCompatActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The back arrow acts like the back key.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /** Tells the user when the network is lost, while the activity is in front. */
    public static void registerNetworkReceiver(Activity activity) {
        // Runs on every connectivity broadcast and shows a toast only when no network is
        // connected; a regained connection shows nothing.
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!isNetworkConnected(context)) {
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }
        };
        networkActivity = activity;
        activity.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterNetworkReceiver(Activity activity) {
        // A different or stale activity is ignored, so one screen cannot unregister the receiver
        // that another registered.
        if (activity != null && activity == networkActivity) {
            activity.unregisterReceiver(networkReceiver);
            networkReceiver = null;
            networkActivity = null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows the progress dialog; while one shows, further calls do nothing. */
    public static void progressDialogShow(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public static void progressDialogDismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show always builds a fresh
        // dialog.
        progressDialog = null;
    }

    public static String getFileNameFromPath(String path) {
        // A path with no slash gives lastIndexOf -1 and so returns the whole path.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The extension with its leading dot, or "" when the name has none. */
    public static String getExtensionFromPath(String path) {
        String name = getFileNameFromPath(path);
        int dot = name.lastIndexOf('.');
        // dot > 0 skips a leading dot: .nomedia has no extension, photo.jpg gives .jpg, and
        // archive.tar.gz gives .gz.
        return dot > 0 ? name.substring(dot) : "";
    }

    public static String getFileSizeInFormat(long size) {
        // Zero and negative sizes would break the logarithm below, so they return 0 B.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The group is the largest power of 1024 not above the size. For 1536,
        // log10(1536)/log10(1024) ≈ 1.06 gives group 1, and 1536/1024 formats as 1.5 KB. 500 gives
        // group 0, so 500 B. Sizes past TB stay in TB.
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than an activity's; 16 dp at density 2.0 gives 32
        // px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The app's own folder of that name in the device's storage, made when missing; ends with "/". */
    public static String getDirectory(String name) {
        // The folder lies under external storage inside the app folder; the path is returned
        // whether or not mkdirs could make it.
        File dir = new File(Environment.getExternalStorageDirectory(), APP_FOLDER + "/" + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    public static String getDateInFormat(long millis) {
        // A new formatter on each call: two-digit day, short month name in the device language,
        // four-digit year.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String getDurationInFormat(long millis) {
        // Truncates to whole seconds. 3725000 ms is 3725 s, which is 1 h 2 min 5 s and gives
        // 1:02:05. 65000 ms has no hour and gives 01:05. Locale.US keeps the digits ASCII.
        long seconds = millis / 1000;
        long h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Reads the device's videos and images from the media index into the shared lists. */
    public static void scanMedia(Context context) {
        // Cleared and refilled in place, so screens holding these list objects see the new scan.
        listAllVideo.clear();
        listFolder.clear();
        // query returns rows newest first, so LinkedHashMap keeps each folder at the position of
        // its newest video, and the folder list comes out ordered by each folder's newest video.
        Map<String, VideoFolderDetails> videoFolders = new LinkedHashMap<>();
        for (MediaRow row : query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true)) {
            File file = new File(row.path);
            VideoDetails video = new VideoDetails(file.getName(), row.path, getDateInFormat(row.date),
                    getDurationInFormat(row.duration), getFileSizeInFormat(row.size), false);
            listAllVideo.add(video);
            File parent = file.getParentFile();
            // The absolute parent path is the key, so two folders sharing a name stay separate.
            // Each video is the same object in listAllVideo and in its folder's list.
            VideoFolderDetails folder = videoFolders.computeIfAbsent(parent.getAbsolutePath(),
                    path -> new VideoFolderDetails(parent.getName(), path, new ArrayList<>()));
            folder.getListVideo().add(video);
        }
        listFolder.addAll(videoFolders.values());

        listImageFolder.clear();
        Map<String, ImageFolderDetails> imageFolders = new LinkedHashMap<>();
        // Images reuse query without the duration column; only the per-folder lists are kept, with
        // no flat list of all images.
        for (MediaRow row : query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false)) {
            File parent = new File(row.path).getParentFile();
            ImageFolderDetails folder = imageFolders.computeIfAbsent(parent.getAbsolutePath(),
                    path -> new ImageFolderDetails(parent.getName(), new ArrayList<>()));
            folder.getListImage().add(new AllImageDetails(row.path, getDateInFormat(row.date)));
        }
        listImageFolder.addAll(imageFolders.values());
    }

    /**
     * One usable row: the path, the date added in milliseconds, the size in bytes and, for videos,
     * the duration in milliseconds.
     */
    private static class MediaRow {
        String path;
        long date, duration, size;
    }

    /** The rows of a media table whose file exists, newest first. */
    private static List<MediaRow> query(Context context, Uri uri, boolean video) {
        List<MediaRow> rows = new ArrayList<>();
        // This column order fixes the indexes read below: 0 path, 1 date added, 2 size, 3
        // duration.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE};
        // No selection and no sort order: every row is read, and the sort happens in memory below.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                MediaRow row = new MediaRow();
                row.path = cursor.getString(0);
                // Rows with no path, or whose file is gone at scan time, are skipped.
                if (row.path == null || !new File(row.path).exists()) {
                    continue;
                }
                // DATE_ADDED is in seconds; multiplying by 1000 gives the milliseconds that
                // getDateInFormat takes.
                row.date = cursor.getLong(1) * 1000;
                row.size = cursor.getLong(2);
                row.duration = video ? cursor.getLong(3) : 0;
                rows.add(row);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // Without permission, or on an unknown column, the rows read so far are returned
            // unsorted.
            return rows;
        }
        // Newest first by date added; List.sort is stable, so rows with equal dates keep the
        // index's order.
        rows.sort(Comparator.comparingLong((MediaRow r) -> r.date).reversed());
        return rows;
    }
}
