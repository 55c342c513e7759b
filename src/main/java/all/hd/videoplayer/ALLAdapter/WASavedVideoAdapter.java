/*
 * Shows saved video files as a grid of thumbnails, and tapping one starts WAStatusPlayerActivity
 * with that file's path under "videoPath". There is one view type, Glide draws each cell's preview
 * from the file Uri, and each holder sizes its cell from the screen dimensions when it is created.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.Activities.WAStatusPlayerActivity;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class WASavedVideoAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> list;
    private Activity activity;
    /**
     * The only type code; getItemViewType returns it for every position, so the null fallback in
     * onCreateViewHolder is not reached.
     */
    private int ITEM_DATA = 0;
    public WASavedVideoAdapter(Activity activity,ArrayList<String> list){
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_whatsapp_saved_video, parent, false);
            return new ItemHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int viewtype = getItemViewType(position);
        // The click listener captures data, so each bind wires the row to the path currently at
        // this position.
        String data = list.get(position);
        if (viewtype == ITEM_DATA) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // The loading animation shows until the preview is ready; if Glide cannot load the
            // file, the launcher icon is shown.
            Glide.with(activity)
                    .load(Uri.fromFile(new File(data)))
                    .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_launcher))
                    .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                    .into(itemHolder.imgThumbnail);

            itemHolder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity,WAStatusPlayerActivity.class);
                    // The player receives only this one path, unlike the image grids, which pass
                    // the whole list.
                    intent.putExtra("videoPath",data);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_DATA;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMain;
        private ImageView imgThumbnail;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);

            // The cell size is (width - dpToPx(10)) / 2 by (height - dpToPx(10)) / 3. For example,
            // a 1440 by 2560 screen with dpToPx(10) at 40 gives 700 by 840 pixels.
            DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            double w = (width - (CommonMthds.dpToPx(10))) / 2;
            double h = (height - CommonMthds.dpToPx(10)) / 3;

            llMain.getLayoutParams().width = (int) w;
            llMain.getLayoutParams().height = (int) h;
        }
    }
}
