/*
 * Shows the device's image folders as a three-column grid under a "Gallery" toolbar, built from
 * the shared CommonMthds.listImageFolder. The adapter is handed that shared list, and onResume
 * asks it to redraw, so edits other screens make to the list while this one is hidden show up on
 * return. Back presses go to AdManager instead of the default handling.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.ALLAdapter.ImageFolderAdapter;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AllPhotosglryActivity extends AppCompatActivity {

    private Activity activity;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private ImageFolderAdapter imageFolderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        activity = AllPhotosglryActivity.this;

        CommonMthds.toolbar(activity, "Gallery");

        recyclerView = findViewById(R.id.recyclerView);
        // Three columns per row; each folder tile takes one cell.
        gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        imageFolderAdapter = new ImageFolderAdapter(activity, CommonMthds.listImageFolder);
        recyclerView.setAdapter(imageFolderAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pager may have renamed or deleted images of these folders meanwhile.
        imageFolderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes depends on
        // AdManager.show_GoogleInterstitialAd_Backpress.
        AdManager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
