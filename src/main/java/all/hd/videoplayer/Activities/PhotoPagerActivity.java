/*
 * Full-screen pager over the image paths in the static ImageAdapter.listTemp, opened at the
 * position from the "selectedPosition" extra, with buttons for details, share, set-as, rename and
 * delete. Each button acts on the page showing when it is tapped. Rename and delete change the
 * file on disk and broadcast media scans. They then patch CommonMthds.listImageFolder and
 * PhotoActivity.list in place, so the gallery and the folder grid match without a new scan.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.ALLAdapter.ImageAdapter;
import all.hd.videoplayer.ALLAdapter.ImagePagerAdapter;
import all.hd.videoplayer.Model.AllImageDetails;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;

public class PhotoPagerActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private ViewPager viewPager;
    private ImagePagerAdapter imagePagerAdapter;
    /**
     * Index into ImageAdapter.listTemp, read once from the launching intent.
     */
    private int selectedPosition = 0;

    private ImageView imgBack;
    private ImageView imgDetails;
    private LinearLayout llShare;
    private LinearLayout llSetAs;
    private LinearLayout llRename;
    private LinearLayout llDelete;
    /**
     * Shared by the share and set-as branches; each click builds a new Intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        activity = PhotoPagerActivity.this;

        // getExtras() is used directly, so the launching intent must carry extras; a missing key
        // gives 0, the first page.
        selectedPosition = getIntent().getExtras().getInt("selectedPosition");

        imgBack = findViewById(R.id.imgBack);
        imgDetails = findViewById(R.id.imgDetails);
        viewPager = findViewById(R.id.viewPager);
        llShare = findViewById(R.id.idsShare);
        llSetAs = findViewById(R.id.idsSetAs);
        llRename = findViewById(R.id.idsRename);
        llDelete = findViewById(R.id.idsDelete);

        // The pager pages over ImageAdapter.listTemp itself, so pager positions are indexes into
        // that list.
        imagePagerAdapter = new ImagePagerAdapter(activity, ImageAdapter.listTemp);
        viewPager.setAdapter(imagePagerAdapter);
        // Set after the adapter, so the pager already knows how many pages exist.
        viewPager.setCurrentItem(selectedPosition);

        imgBack.setOnClickListener(this);
        imgDetails.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llSetAs.setOnClickListener(this);
        llRename.setOnClickListener(this);
        llDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read before the switch so every action uses the page visible now, not selectedPosition,
        // which swiping does not update.
        String imagePath = ImageAdapter.listTemp.get(viewPager.getCurrentItem());

        switch (v.getId()) {

            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDetails:
                // Read-only properties dialog showing the file name, the full path, and a size
                // formatted by CommonMthds from File.length(), which is 0 for a file that cannot
                // be read.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_image_property, null);
                builder.setView(view);
                builder.setTitle("Properties");
                // Empty listener; tapping OK just closes the dialog.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                TextView tvFile = view.findViewById(R.id.tvFile);
                TextView tvLocation = view.findViewById(R.id.tvLocation);
                TextView tvSize = view.findViewById(R.id.tvSize);

                tvFile.setText(CommonMthds.getFileNameFromPath(imagePath));
                tvLocation.setText(imagePath);
                tvSize.setText(CommonMthds.getFileSizeInFormat(new File(imagePath).length()));

                builder.create().show();
                break;

            case R.id.idsShare:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
                intent.putExtra(Intent.EXTRA_TEXT, CommonMthds.shareText);
                intent.setType("image/*");
                startActivity(Intent.createChooser(intent, "Share with"));
                break;

            case R.id.idsSetAs:
                // ACTION_ATTACH_DATA with an image type lets other apps use the picture, for
                // example as wallpaper or a contact photo; the read grant and the mimeType extra
                // go along for receivers that check them.
                intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(Uri.fromFile(new File(imagePath)), "image/*");

                intent.putExtra("mimeType", "image/*");
                startActivity(Intent.createChooser(intent, "Set as:"));
                break;

            case R.id.idsRename:
                renameImage(imagePath);
                break;

            case R.id.idsDelete:
                deleteImage(imagePath);
                break;


        }
    }

    /**
     * Asks for a new base name and keeps the extension. "IMG_01.jpg" is offered as "IMG_01";
     * typing "Beach" renames the file to "Beach" plus what CommonMthds.getExtensionFromPath
     * returns.
     */
    public void renameImage(final String imagePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_video_rename, null);
        builder.setView(view);
        builder.setTitle("Rename");
        final EditText etName = view.findViewById(R.id.etName);

        String fileName = CommonMthds.getFileNameFromPath(imagePath);

        // Cuts only at the last dot, and only when there is a dot after the first character, so
        // "a.b.png" becomes "a.b" and ".nomedia" stays whole.
        if (fileName.indexOf(".") > 0)
            fileName = fileName.substring(0, fileName.lastIndexOf("."));

        etName.setText(fileName);
        // Puts the cursor at the end of the prefilled name.
        etName.setSelection(etName.getText().length());

        builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The folder is the path with the file-name text removed, so "/storage/Pics/x.jpg"
                // gives "/storage/Pics/".
                String folderPath = imagePath.replace(CommonMthds.getFileNameFromPath(imagePath), "");

                String extension = CommonMthds.getExtensionFromPath(imagePath);
                String newFileName = etName.getText().toString() + extension;

                File oldFile = new File(imagePath);
                File newFile = new File(folderPath, newFileName);

                // A failed rename leaves the file and every list as they were.
                if (!oldFile.renameTo(newFile)) return;

                // Two scans: the old path so the media store drops it, and the new path so it is
                // indexed under the new name.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(oldFile)));
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));


                // The shared folder lists, PhotoActivity.list and the pager's ImageAdapter.listTemp
                // are patched in place by absolute path, so the gallery screens show the new name
                // without a rescan.
                for (int i = 0; i < CommonMthds.listImageFolder.size(); i++) {

                    ArrayList<AllImageDetails> list = CommonMthds.listImageFolder.get(i).getListImage();

                    for (int j = 0; j < list.size(); j++) {

                        // Folder entries are compared with oldFile's absolute path, so they match
                        // only if they hold absolute paths.
                        if (list.get(j).getImagePath().equals(oldFile.getAbsolutePath())) {

                            list.get(j).setImagePath(newFile.getAbsolutePath());
                        }

                    }
                }
                for (int i = 0; i < PhotoActivity.list.size(); i++) {

                    // Date headers have a null path and are skipped.
                    if (PhotoActivity.list.get(i).getImagePath() != null) {

                        if (PhotoActivity.list.get(i).getImagePath().equals(oldFile.getAbsolutePath())) {
                            PhotoActivity.list.get(i).setImagePath(newFile.getAbsolutePath());
                        }
                    }
                }
                // indexOf looks for the exact path string this dialog was opened with; that pager
                // entry then holds the absolute form of the new path.
                ImageAdapter.listTemp.set(ImageAdapter.listTemp.indexOf(imagePath), newFile.getAbsolutePath());
                PhotoActivity.imageAdapter.notifyDataSetChanged();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Asks for confirmation, deletes the file, removes it from the shared folder lists and from
     * PhotoActivity.list, then closes the pager.
     */
    public void deleteImage(final String imagePath) {
        new android.app.AlertDialog.Builder(activity)

                .setMessage("Are you sure you want to delete?")
                .setCancelable(false)
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        File file = new File(imagePath);

                        // If the file is already gone, or the system refuses the delete, nothing
                        // is changed, but the pager still finishes below.
                        if (file.exists() && file.delete()) {

                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            Toast.makeText(activity, "File deleted", Toast.LENGTH_SHORT).show();

                            for (int i = 0; i < CommonMthds.listImageFolder.size(); i++) {

                                ArrayList<AllImageDetails> list = CommonMthds.listImageFolder.get(i).getListImage();

                                for (int j = 0; j < list.size(); j++) {

                                    // Matched on the exact path string shown in the pager, while
                                    // rename compares absolute paths.
                                    if (list.get(j).getImagePath().equals(imagePath)) {

                                        CommonMthds.listImageFolder.get(i).getListImage().remove(j);
                                        // A folder left without images leaves the gallery.
                                        if (list.isEmpty()) CommonMthds.listImageFolder.remove(i);
                                    }

                                }
                            }
                            for (int i = 0; i < PhotoActivity.list.size(); i++) {

                                if (PhotoActivity.list.get(i).getImagePath() != null) {

                                    if (PhotoActivity.list.get(i).getImagePath().equals(imagePath)) {
                                        PhotoActivity.list.remove(i);
                                        // An item-level notice lets the grid animate the removal
                                        // instead of redrawing every cell.
                                        PhotoActivity.imageAdapter.notifyItemRemoved(i);
                                        // A date header left with no image under it goes too.
                                        if (PhotoActivity.list.get(i - 1).getImagePath() == null && (i == PhotoActivity.list.size() || PhotoActivity.list.get(i).getImagePath() == null)) {
                                            // With header A, a1, header B, deleting a1 at index 1
                                            // moves header B to index 1; index 0 and index 1 are
                                            // then both headers, so header A at index 0 is
                                            // removed.
                                            PhotoActivity.list.remove(i - 1);
                                            PhotoActivity.imageAdapter.notifyItemRemoved(i - 1);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs whether or not anything was deleted and returns to the previous
                        // screen.
                        finish();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void onBackPressed() {
        // As on the other screens, super is not called; whether the screen closes depends on
        // AdManager.
        AdManager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
