/*
 * Backs a ViewPager with one page per path in the given list. Each page inflates item_image_pager
 * and has Glide load its path into the image view, scaled to fit. The loading animation shows as a
 * thumbnail until the full image arrives, and the launcher icon shows when loading fails. The
 * pager adds pages through instantiateItem and drops them through destroyItem; the inflated view
 * itself serves as the page key.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.R;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * One full-screen image a page, from a list of image paths.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private Activity activity;
    private ArrayList<String> list;

    public ImagePagerAdapter(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so an identity check is enough to
        // match a page to its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container by hand below, once its
        // image request is set.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_image_pager, container, false);
        ImageView imgImage = view.findViewById(R.id.imgImage);

        Glide.with(activity)
                .load(list.get(position))
                .apply(new RequestOptions()
                        .fitCenter()
                        .error(R.mipmap.ic_launcher)
                )
                .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                .into(imgImage);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
