/*
 * Shows a list of video folders in a RecyclerView, where a null entry in the list marks a slot for
 * a small native ad. getItemViewType checks each entry for null, onCreateViewHolder inflates the
 * folder row or the ad row for that type, and onBindViewHolder fills the matching holder. Tapping
 * a folder row starts VideoActivity with the folder's name and video list, while ad rows hand
 * their template view to AdManager. The list is read by reference, so ads appear wherever the
 * passed list holds null.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.Activities.VideoActivity;
import all.hd.videoplayer.Model.VideoFolderDetails;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.TemplateView;
import all.hd.videoplayer.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<VideoFolderDetails> list;
    private Activity activity;
    /**
     * View type codes: getItemViewType returns one of them, and both onCreateViewHolder and
     * onBindViewHolder branch on the same values.
     */
    private int ITEM_DATA = 0;
    private int ITEM_AD = 1;

    public VideoFolderAdapter(Activity activity,ArrayList<VideoFolderDetails> list){
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_video_folder, parent, false);
            return new ItemHolder(view);
        }else if (viewType == ITEM_AD) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_advertisement, parent, false);
            return new AdHolder(view);
        }
        // Reached only for a type code other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int viewtype = getItemViewType(position);
        // Fetched before the type check; for an ad slot this is null, but only the data branch
        // reads it.
        VideoFolderDetails data = list.get(position);
        if (viewtype == ITEM_DATA) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tvName.setText(data.getFolderName());
            // The count is the size of the folder's video list, e.g. a folder holding 3 entries
            // shows "3 Videos".
            itemHolder.tvVideos.setText(data.getListVideo().size()+" Videos");
            itemHolder.tvPath.setText(data.getFolderPath());
            itemHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener uses the data captured at this bind, so a recycled row gets a
                    // new listener with its current folder each time it is bound.
                    Intent intent = new Intent(activity,VideoActivity.class);
                    intent.putExtra("folderName",data.getFolderName());
                    intent.putExtra("listVideo",data.getListVideo());
                    activity.startActivity(intent);
                }
            });

        }else if (viewtype == ITEM_AD){
            AdHolder adHolder = (AdHolder) holder;
            // Each bind of an ad row asks AdManager to fill the template again, including when a
            // recycled ad row scrolls back into view.
            admobNativeSmallAd(adHolder.templateView);
        }
    }

    public void admobNativeSmallAd(TemplateView templateView){
        AdManager.admobNativeSmallAdwithTemplate(activity,templateView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the only sign of an ad; any non-null folder is a data row.
        if (list.get(position) == null){
            return ITEM_AD;
        }
        return ITEM_DATA;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMain;
        private TextView tvName,tvVideos,tvPath;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.idsMain);
            tvName = itemView.findViewById(R.id.tvName);
            tvVideos = itemView.findViewById(R.id.tvVideos);
            tvPath = itemView.findViewById(R.id.tvPath);
        }
    }
    public class AdHolder extends RecyclerView.ViewHolder{

        private  TemplateView templateView;

        public AdHolder(@NonNull View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.templateView);
        }
    }
}
