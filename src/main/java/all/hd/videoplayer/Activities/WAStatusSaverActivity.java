/*
 * Hosts a four-page status browser in which a tab strip (Images, Videos, Saved Images, Saved
 * Videos) drives a ViewPager. The PagerAdapter builds one fragment per page position. Tabs and
 * pages follow each other in both directions: swiping moves the tab indicator, and tapping a tab
 * moves the pager. The two static status-folder paths and the static isVisible flag are shared
 * with the fragments; WhatsappImageFragment scans those folders and clears the flag when its page
 * is shown.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.Fragment.WhatsappImageFragment;
import all.hd.videoplayer.Fragment.WhatsappSavedImageFragment;
import all.hd.videoplayer.Fragment.WhatsappSavedVideoFragment;
import all.hd.videoplayer.Fragment.WhatsappVideoFragment;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;

public class WAStatusSaverActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private Intent intent;
    /**
     * Static, so it is shared by every instance. WhatsappImageFragment sets it to false whenever
     * its page becomes the current one.
     */
    public static boolean isVisible;
    /**
     * Status folders under the external storage root. WhatsappImageFragment.getImage compares its
     * argument to WHATSAPP by reference, so only this exact object starts a scan of both this
     * folder and WHATSAPPBusiness.
     */
    public static final File WHATSAPP = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/");
    public static final File WHATSAPPBusiness = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses/");

    private TabLayout tabLayout;
    private ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver);
        activity = WAStatusSaverActivity.this;
        AdManager.admobNativeSmallAd(this);
        CommonMthds.toolbar(activity, "Status Saver");

        tabLayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
        // Tabs are added in the same order as the cases in PagerAdapter.getItem. Position 0 must
        // stay Images, 1 Videos, 2 Saved Images and 3 Saved Videos, or tab labels and pages stop
        // matching.
        TabLayout.Tab imagesTab = tabLayout.newTab();
        imagesTab.setText("Images");
        tabLayout.addTab(imagesTab);
        TabLayout.Tab videosTab = tabLayout.newTab();
        videosTab.setText("Videos");
        tabLayout.addTab(videosTab);

        TabLayout.Tab savedImagesTab = tabLayout.newTab();
        savedImagesTab.setText("Saved Images");
        tabLayout.addTab(savedImagesTab);

        TabLayout.Tab savedVideosTab = tabLayout.newTab();
        savedVideosTab.setText("Saved Videos");
        tabLayout.addTab(savedVideosTab);
        // The page count is read after all four tabs exist, so it is 4 here. Any tab added without
        // a matching getItem case leaves that page without a fragment.
        viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // This makes swiping the pager select the matching tab; the listener below handles the
        // opposite direction, from tab tap to page.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A state-saving pager adapter can destroy fragments of distant pages and later rebuild them
     * through getItem. That is why each call returns a new fragment rather than a kept one.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager supportFragmentManager, int numOfTabs) {
            super(supportFragmentManager);
            mNumOfTabs = numOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new WhatsappImageFragment();
                case 1:
                    return new WhatsappVideoFragment();
                case 2:
                    return new WhatsappSavedImageFragment();
                case 3:
                    return new WhatsappSavedVideoFragment();
                default:
                    return null;
            }
        }
        @Override
        public int getCount() {
            return mNumOfTabs;
        }    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes depends on what this ad
        // helper does with the activity.
        AdManager.show_GoogleInterstitialAd_Backpress(activity);
    }
}
