/*
 * Lists one folder's images in a three-column grid, grouped under date headers. addDate copies the
 * static ImageFolderAdapter.listTempImages into the static list and puts a header entry with a
 * null image path before each run of equal dates. The span lookup uses that null path to stretch a
 * header across a full row. Both list and imageAdapter are static, so PhotoPagerActivity can patch
 * them after a rename or delete.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.ALLAdapter.ImageAdapter;
import all.hd.videoplayer.ALLAdapter.ImageFolderAdapter;
import all.hd.videoplayer.Model.AllImageDetails;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PhotoActivity extends AppCompatActivity {

    private Activity activity;
    private RecyclerView recyclerView;
    private String folderName;
    public static ImageAdapter imageAdapter;
    public static ArrayList<AllImageDetails> list = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        activity = PhotoActivity.this;

        AdManager.admobNativeSmallAd(PhotoActivity.this);
        folderName = getIntent().getStringExtra("folderName");
        CommonMthds.toolbar(activity, folderName);

        recyclerView = findViewById(R.id.recyclerView);

        // Must run before the layout manager and adapter are set, because both read list.
        addDate();

        gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // date headers (no image path) span the full row
                if (list.get(position).getImagePath() == null) {
                    // Equals the column count, so a header fills its row and the next image starts
                    // a new row.
                    return 3;
                } else {
                    return 1;
                }
            }

        });
        recyclerView.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageAdapter(activity, list);
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * Rebuilds list from scratch and adds a header only when the date differs from the one just
     * before. Dates A, A, B yield header A, a1, a2, header B, b1; equal dates that are not
     * adjacent get a second header.
     */
    public void addDate() {

        list.clear();
        String previousDate = "";

        for (int i = 0; i < ImageFolderAdapter.listTempImages.size(); i++) {
            String currDate = ImageFolderAdapter.listTempImages.get(i).getDateTaken();

            // The first item always opens a group, whatever previousDate starts as.
            if (i == 0) {
                list.add(new AllImageDetails(null, currDate));
                previousDate = currDate;
            }

            if (!previousDate.equals(currDate)) {
                list.add(new AllImageDetails(null, currDate));
                previousDate = currDate;
            }
            list.add(ImageFolderAdapter.listTempImages.get(i));
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.show_GoogleInterstitialAd_Backpress(activity);
    }
}
