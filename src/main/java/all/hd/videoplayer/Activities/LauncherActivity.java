package all.hd.videoplayer.Activities;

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

/**
 * The app's main screen: it asks for the permission to read the device's media, scans it once
 * granted, and leads to every part of the app.
 */
public class LauncherActivity extends AppCompatActivity {

    private static final int REQUEST_MEDIA = 101;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        activity = LauncherActivity.this;
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById(R.id.btnMusic).setOnClickListener(v -> startActivity(new Intent(activity, MainActivity.class)));

        if (hasMediaPermission()) {
            onMediaReady();
        } else {
            ActivityCompat.requestPermissions(activity, mediaPermissions(), REQUEST_MEDIA);
        }
    }

    static String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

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
        if (requestCode == REQUEST_MEDIA && hasMediaPermission()) {
            onMediaReady();
        }
    }

    /** The media is readable: scan it before any screen that lists it opens. */
    private void onMediaReady() {
        CommonMthds.scanMedia(activity);
    }

    @Override
    public void onBackPressed() {
        AdManager.show_GoogleInterstitialAd_Backpress(activity);
    }
}
