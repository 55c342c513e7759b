/*
 * Entry screen for the video player: it sets a "Video Player" toolbar and places a FolderFragment
 * in the frameLayout container, which does the folder listing. Back presses go to AdManager.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.Fragment.FolderFragment;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SecondVideoDashboard extends AppCompatActivity {

    private Activity activity;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_video_player);
        activity = SecondVideoDashboard.this;
        CommonMthds.toolbar(SecondVideoDashboard.this, "Video Player");


        // replace swaps out whatever the container holds, including a fragment the system restored
        // after recreation, so only one FolderFragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new FolderFragment()).commit();
    }
    @Override
    public void onBackPressed() {
        AdManager.show_GoogleInterstitialAd_Backpress(activity);
    }


}
