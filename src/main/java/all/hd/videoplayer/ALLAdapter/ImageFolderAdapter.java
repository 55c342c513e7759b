/*
 * Lists image folders as square cells that each show the folder's first image, its name and an
 * image count, all read from one ImageFolderDetails per position. Only one row kind exists, so
 * every position gets an ItemHolder. A tap stores the folder's image list in the static
 * listTempImages, then builds an intent for PhotoActivity carrying only the folder name and hands
 * it to AdManager together with the activity, rather than starting it directly.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.Activities.PhotoActivity;
import all.hd.videoplayer.Model.AllImageDetails;
import all.hd.videoplayer.Model.ImageFolderDetails;
import all.hd.videoplayer.MostCommon.AdManager;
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ImageFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<ImageFolderDetails> list;

    /**
     * The only view type; getItemViewType always returns it, so onCreateViewHolder always builds
     * an ItemHolder.
     */
    private int ITEM_DATA = 0;
    /**
     * Static holder for the tapped folder's images; the click assigns the folder's own list object
     * to it rather than copying its items.
     */
    public static ArrayList<AllImageDetails> listTempImages = new ArrayList<>();

    public ImageFolderAdapter(Activity activity, ArrayList<ImageFolderDetails> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_folder, parent, false);
            return new ItemHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        ImageFolderDetails data = list.get(position);

        if (viewType == ITEM_DATA) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // Every folder holds at least one image: the scan makes none empty, and a delete
            // drops the folder it empties.
            Glide.with(activity)
                    .load(data.getListImage().get(0).getImagePath())
                    .priority(Priority.IMMEDIATE)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(R.color.colorPrimary)
                    )
                    .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                    .into(itemHolder.imgThumbnail);

            itemHolder.tvName.setText(data.getFolderName());
            // Count label taken from the folder's list size, e.g. 12 images gives "12 Images"; the
            // same wording is used for a single image.
            itemHolder.tvImages.setText(data.getListImage().size() + " Images");

            itemHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Assigned before the intent is handed on, because the intent itself carries
                    // only the folder name and not the images.
                    listTempImages = data.getListImage();

                    Intent intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("folderName", data.getFolderName());
                    // AdManager receives both the activity and the prepared intent, instead of
                    // startActivity being called here.
                    AdManager.show_GoogleInterstitialAd_Intent(activity,intent);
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
        private TextView tvName, tvImages;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            llMain = itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            tvName = itemView.findViewById(R.id.tvName);
            tvImages = itemView.findViewById(R.id.tvImages);

            DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;

            // Same square sizing as the photo grid: a third of the screen width after 15dp is
            // subtracted, using integer division.
            int size = (width - CommonMthds.dpToPx(15)) / 3;

            llMain.getLayoutParams().width = size;
            llMain.getLayoutParams().height = size;

        }
    }
}
