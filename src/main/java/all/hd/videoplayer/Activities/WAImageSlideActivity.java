package all.hd.videoplayer.Activities;

import all.hd.videoplayer.R;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen pager over the image paths in the extra "itemList", opening at the extra "pos".
 */
public class WAImageSlideActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private ArrayList<String> itemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wa_image_slide);
        itemList = getIntent().getStringArrayListExtra("itemList");

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new SlideAdapter());
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    private class SlideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(WAImageSlideActivity.this);
            Glide.with(WAImageSlideActivity.this).load(new File(itemList.get(position))).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
