/*
 * Shows photos in a grid built from one flat list, where an entry with a null image path is a date
 * header and any other entry is an image cell. getItemViewType picks the kind for each position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to the matching
 * holder and fills it. Tapping an image rebuilds the static listTemp from the list's non-header
 * paths, finds the tapped path's index in it, and starts PhotoPagerActivity with both as extras.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.Activities.PhotoPagerActivity;
import all.hd.videoplayer.Model.AllImageDetails;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<AllImageDetails> list;

    /**
     * View-type codes: getItemViewType returns ITEM_DATE for entries with a null image path and
     * ITEM_DATA otherwise, and both other methods switch on these same codes.
     */
    private int ITEM_DATA = 0;
    private int ITEM_DATE = 1;

    /**
     * Static and shared by all instances; each image tap clears it and refills it from the tapped
     * adapter's list, and this same list object is put into the pager intent.
     */
    public static ArrayList<String> listTemp = new ArrayList<>();

    public ImageAdapter(Activity activity, ArrayList<AllImageDetails> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ItemHolder(view);
        } else if (viewType == ITEM_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, parent, false);
            return new DateHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Both row kinds read the same entry: image rows use its path, header rows its dateTaken
        // text.
        AllImageDetails data = list.get(position);

        if (viewType == ITEM_DATA) {
            ItemHolder itemHolder = (ItemHolder) holder;

            Glide.with(activity)
                    .load(data.getImagePath())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.ic_launcher)
                    )
                    .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                    .into(itemHolder.imgThumbnail);

            itemHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Collects only non-null paths, so header entries drop out; for a list of
                    // [header, a, b, header, c], listTemp becomes [a, b, c].
                    listTemp.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getImagePath() != null) {
                            listTemp.add(list.get(i).getImagePath());
                        }
                    }

                    // Index of the tapped path within listTemp rather than within list, since
                    // headers are skipped; tapping c above gives 2. If a path occurs twice the
                    // later index wins, and -1 remains only when no path matches.
                    int selectedPosition = -1;
                    for (int i = 0; i < listTemp.size(); i++) {
                        if (listTemp.get(i).equals(data.getImagePath())) {
                            selectedPosition = i;
                        }
                    }

                    Intent intent = new Intent(activity, PhotoPagerActivity.class);
                    intent.putExtra("listImage", listTemp);
                    intent.putExtra("selectedPosition", selectedPosition);
                    activity.startActivity(intent);
                }
            });
        } else if (viewType == ITEM_DATE) {
            DateHolder dateHolder = (DateHolder) holder;
            dateHolder.tvDate.setText(data.getDateTaken());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null image path marks a header. Entries themselves must be non-null here, since the
        // check calls a method on each one.
        if (list.get(position).getImagePath() == null) {
            return ITEM_DATE;
        } else {
            return ITEM_DATA;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public ImageView imgThumbnail;
        public LinearLayout llMain;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            llMain = itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);

            DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;

            // Three square cells per row after 15dp of spacing: if dpToPx(15) returns 45 on a
            // 1080-pixel-wide screen, each side is (1080 - 45) / 3 = 345 pixels, with integer
            // division dropping any remainder.
            int size = (width - CommonMthds.dpToPx(15)) / 3;

            llMain.getLayoutParams().width = size;
            llMain.getLayoutParams().height = size;

        }
    }

    public class DateHolder extends RecyclerView.ViewHolder {

        public TextView tvDate;

        public DateHolder(@NonNull View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
