/*
 * Shows the image paths of the extra itemList in a full-screen pager through ImagePagerAdapter,
 * opening at the page given by the extra pos.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.ALLAdapter.ImagePagerAdapter;
import all.hd.videoplayer.R;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Full-screen pager over the image paths in the extra "itemList", opening at the extra "pos".
 */
public class WAImageSlideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the images fill the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wa_image_slide);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImagePagerAdapter(this, getIntent().getStringArrayListExtra("itemList")));
        // Without a pos extra the pager opens at the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
