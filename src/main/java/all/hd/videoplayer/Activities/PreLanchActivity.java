/*
 * Splash screen. It starts loading an interstitial ad and a native ad through AdManager, then
 * after 3000 ms opens LauncherActivity. It then finishes itself so that back does not return here.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class PreLanchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_lanch);

        AdManager.load_Google_interstitial();
        AdManager.load_Google_native();
        // The Handler is bound to the looper of the thread running onCreate, the main thread, so
        // the Runnable runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(PreLanchActivity.this, LauncherActivity.class);
                startActivity(intent);
                finish();
            }
        }, 3000);
    }
}
