/*
 * Lists chat rooms, with ad rows mixed in wherever the list holds a null entry. Each room row
 * shows a name, an online text and an icon taken from a drawable resource id. Its video call
 * button builds an intent for VideoCallActivity with the room name and that id, then passes the
 * intent and the activity to AdManager. Ad rows ask AdManager to fill their TemplateView with a
 * small native ad each time they are bound.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.Activities.VideoCallActivity;
import all.hd.videoplayer.Model.TalkChatRoomModel;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.TemplateView;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TalkChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<TalkChatRoomModel> list;

    /**
     * View-type codes: a null list entry yields ITEM_AD, and any other entry ITEM_DATA.
     */
    private int ITEM_DATA = 0;
    private int ITEM_AD = 1;

    public TalkChatRoomAdapter(Activity activity, ArrayList<TalkChatRoomModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_room, parent, false);
            return new ItemHolder(view);
        } else if (viewType == ITEM_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement, parent, false);
            return new AdHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        TalkChatRoomModel data = list.get(position);

        if (viewType == ITEM_DATA) {
            ItemHolder itemHolder = (ItemHolder) holder;

            itemHolder.tvName.setText(data.getName());
            itemHolder.tvOnline.setText(data.getOnline());
            // The model stores a drawable resource id, which is resolved through the activity's
            // resources on every bind.
            itemHolder.icon.setImageDrawable(activity.getResources().getDrawable(data.getDrawableId()));

            itemHolder.btnVideoCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, VideoCallActivity.class);
                    intent.putExtra("name", data.getName());
                    // The icon's resource id is sent under the key "id", next to the room name
                    // under "name".
                    intent.putExtra("id", data.getDrawableId());
                    AdManager.show_GoogleInterstitialAd_Intent(activity,intent);
                }
            });
        } else if (viewType == ITEM_AD) {
            AdHolder adHolder = (AdHolder) holder;

            // An ad is requested on every bind of an ad row, including when a recycled holder is
            // bound again.
            admobNativeSmallAd(adHolder.templateView);
        }
    }

    /**
     * Passes this adapter's activity and the given template on to AdManager.
     */
    public void admobNativeSmallAd(TemplateView templateView) {
        AdManager.admobNativeSmallAdwithTemplate(activity, templateView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad slots are marked by null entries, so the list must hold a null wherever an ad row
        // should appear.
        if (list.get(position) == null) {
            return ITEM_AD;
        } else {
            return ITEM_DATA;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView tvName, tvOnline;
        private Button btnVideoCall;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icons);
            tvName = itemView.findViewById(R.id.tvName);
            tvOnline = itemView.findViewById(R.id.tvOnline);
            btnVideoCall = itemView.findViewById(R.id.btnVideoCall);
        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {

        private TemplateView templateView;

        public AdHolder(@NonNull View itemView) {
            super(itemView);

            templateView = itemView.findViewById(R.id.templateView);
        }
    }
}
