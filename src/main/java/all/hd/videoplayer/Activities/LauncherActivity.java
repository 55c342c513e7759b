/*
 * Main screen: it wires its buttons to the other screens, some of them behind an interstitial
 * through AdManager, and makes sure the media permissions are held before anything reads the
 * device's media. When all are already held, onMediaReady runs at once. Otherwise the system
 * request is made, and onRequestPermissionsResult calls onMediaReady only if every permission is
 * now held. onMediaReady fills CommonMthds' shared lists and only then sets up the Folders/Videos
 * pager, so the tab fragments find the scan's result.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.Fragment.FolderFragment;
import all.hd.videoplayer.Fragment.VideoFragment;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.MainActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's main screen: it asks for the permission to read the device's media, scans it once
 * granted, and leads to every part of the app.
 */
public class LauncherActivity extends AppCompatActivity {

    /**
     * Ties the permission result back to the request made in onCreate; a result with any other
     * code is ignored.
     */
    private static final int REQUEST_MEDIA = 101;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        activity = LauncherActivity.this;
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById(R.id.btnVideoCall).setOnClickListener(v -> startActivity(new Intent(activity, TalkingChatRoomActivity.class)));
        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(v -> startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra("title", getString(R.string.privacy_policy)).putExtra("link", getString(R.string.privacy_policy_link))));
        // Gallery, video folders and status saver go through AdManager, which starts the intent
        // after the ad closes, or at once when no ad is loaded; the other buttons start their
        // screen directly.
        findViewById(R.id.btnGallery).setOnClickListener(v -> AdManager.show_GoogleInterstitialAd_Intent(activity, new Intent(activity, AllPhotosglryActivity.class)));
        findViewById(R.id.btnVideoFolders).setOnClickListener(v ->
                AdManager.show_GoogleInterstitialAd_Intent(activity, new Intent(activity, SecondVideoDashboard.class)));
        findViewById(R.id.btnStatusSaver).setOnClickListener(v -> AdManager.show_GoogleInterstitialAd_Intent(activity, new Intent(activity, WAStatusSaverActivity.class)));
        findViewById(R.id.btnMusic).setOnClickListener(v -> startActivity(new Intent(activity, MainActivity.class)));

        // While permission is missing the tabs are not set up here; a denial leaves the pager
        // without an adapter and the shared media lists as they were.
        if (hasMediaPermission()) {
            onMediaReady();
        } else {
            ActivityCompat.requestPermissions(activity, mediaPermissions(), REQUEST_MEDIA);
        }
    }

    /**
     * From Android 13 (TIRAMISU) reading storage is split into per-type media permissions, so the
     * three READ_MEDIA ones are asked; below that level the two storage permissions are asked.
     */
    static String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * A single permission not granted returns false, so a partial grant counts as no grant.
     */
    private boolean hasMediaPermission() {
        for (String permission : mediaPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read; the permissions are checked again, which gives the same answer
        // whether they were granted just now or earlier.
        if (requestCode == REQUEST_MEDIA && hasMediaPermission()) {
            onMediaReady();
        }
    }

    /** The media is readable: scan it before any screen that lists it opens. */
    private void onMediaReady() {
        CommonMthds.scanMedia(activity);
        showVideoTabs();
    }

    /** The video tabs, "Folders" and "Videos"; their pages list the scan's result. */
    private void showVideoTabs() {
        ViewPager viewPager = findViewById(R.id.viewPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches the
        // resumed state; the other stays at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the folders list and any other position the videos list; getCount
                // keeps the positions to 0 and 1.
                return position == 0 ? new FolderFragment() : new VideoFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Folders" : "Videos";
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
