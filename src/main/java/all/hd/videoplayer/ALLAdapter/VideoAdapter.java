/*
 * Lists videos from one flat list holding three kinds of entry: null entries become native-ad
 * rows, entries with a null video path become date headers, and the rest become video rows. A
 * video row shows a thumbnail, name, duration, size and path. Its option menu can play, delete,
 * show properties or share the file. Playing fills the static listTemp with the list's real videos
 * and starts VideoPlayerActivity with the tapped entry. Deleting removes the file, then drops
 * matching entries from CommonMthds' shared video and folder lists and from this adapter's list.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.Activities.VideoPlayerActivity;
import all.hd.videoplayer.Model.VideoDetails;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.MostCommon.TemplateView;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<VideoDetails> list;

    /**
     * View-type codes: null entries become ads, entries with a null video path become date
     * headers, and all others become video rows.
     */
    private int ITEM_DATA = 0;
    private int ITEM_DATE = 1;
    private int ITEM_AD = 2;

    /**
     * Static and shared by all instances: each play tap clears it and refills it with the tapped
     * adapter's real video entries.
     */
    public static ArrayList<VideoDetails> listTemp = new ArrayList<>();


    public VideoAdapter(Activity activity, ArrayList<VideoDetails> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
            return new ItemHolder(view);
        } else if (viewType == ITEM_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, parent, false);
            return new DateHolder(view);
        } else if (viewType == ITEM_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement, parent, false);
            return new AdHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Read before branching; for ad rows this is null, and only the ad branch runs, which
        // never touches it.
        VideoDetails data = list.get(position);

        if (viewType == ITEM_DATA) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // The thumbnail is loaded from the video file's path itself, centre-cropped, with the
            // primary colour shown if loading fails.
            Glide.with(activity)
                    .load(data.getVideoPath())
                    .priority(Priority.IMMEDIATE)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(R.color.colorPrimary)
                    )
                    .into(itemHolder.imgThumbnail);

            itemHolder.tvName.setText(data.getVideoName());
            itemHolder.tvDuration.setText(data.getDuration());
            itemHolder.tvSize.setText(data.getSize());
            itemHolder.tvPath.setText(data.getVideoPath());

            itemHolder.imgOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is anchored to the row's option icon and filled from menu_option.
                    PopupMenu popup = new PopupMenu(activity, itemHolder.imgOption);
                    popup.inflate(R.menu.menu_option);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(final MenuItem item) {
                            // Delete, details and share return true at once; play breaks out to
                            // the final return true, and any other item returns false as
                            // unhandled.
                            switch (item.getItemId()) {
                                // Plays as the row's play button does.
                                case R.id.menuPlay:
                                    itemHolder.openbutton.performClick();
                                    break;
                                case R.id.menuDelete:

                                    // Deletion happens only from the dialog's Delete button;
                                    // Cancel, or dismissing the cancelable dialog, leaves the file
                                    // and all lists as they are.
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                                    alertDialogBuilder.setMessage("Are you sure you want to delete?")
                                            .setCancelable(true)
                                            .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Only an existing file that the system deletes leads
                                                    // to removal. If the path is already gone, or the
                                                    // delete is refused, no list or row is changed.
                                                    File fdelete = new File(data.getVideoPath());
                                                    if (fdelete.exists() && fdelete.delete()) {
                                                        Toast.makeText(activity, "File deleted", Toast.LENGTH_SHORT).show();

                                                        // Asks the media scanner to rescan the path, so the
                                                        // system's media index can see the file is gone.
                                                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                                Uri.fromFile(fdelete)));


                                                        // Drops entries with the deleted path from the
                                                        // shared video list in CommonMthds, matching by path
                                                        // string rather than by object.
                                                        for (int i = 0; i < CommonMthds.listAllVideo.size(); i++) {
                                                            if (CommonMthds.listAllVideo.get(i).getVideoPath().equals(data.getVideoPath())) {
                                                                CommonMthds.listAllVideo.remove(i);
                                                            }
                                                        }

                                                        // Removes the path from each folder's video list in
                                                        // CommonMthds.listFolder; a folder left with no
                                                        // videos stays in listFolder here.
                                                        for (int i = 0; i < CommonMthds.listFolder.size(); i++) {
                                                            for (int j = 0; j < CommonMthds.listFolder.get(i).getListVideo().size(); j++) {
                                                                if (CommonMthds.listFolder.get(i).getListVideo().get(j).getVideoPath().equals(data.getVideoPath())) {
                                                                    CommonMthds.listFolder.get(i).getListVideo().remove(j);
                                                                }
                                                            }
                                                        }

                                                        // the bound position goes stale after earlier removals
                                                        int index = list.indexOf(data);
                                                        // indexOf gives -1 when this adapter's list no
                                                        // longer holds an equal entry, and then only the
                                                        // shared lists change. Headers and ads around the
                                                        // removed row are left in place.
                                                        if (index != -1) {
                                                            list.remove(index);
                                                            notifyItemRemoved(index);
                                                        }
                                                    }

                                                }
                                            })
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });

                                    // The dialog is not kept, so each Delete menu tap builds and
                                    // shows a new one.
                                    AlertDialog alertDialog = alertDialogBuilder.create();
                                    alertDialog.show();
                                    return true;

                                case R.id.menuDetails:
                                    // Builds a read-only properties dialog showing name, path,
                                    // size and duration; the OK listener is empty, so the button
                                    // only closes the dialog.
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                                    LayoutInflater inflater = activity.getLayoutInflater();
                                    // Inflated with a null parent because the dialog, not a view
                                    // group, hosts this view.
                                    View dialogView = inflater.inflate(R.layout.layout_dialog_video_property, null);
                                    dialogBuilder.setView(dialogView);

                                    dialogBuilder.setTitle("Properties");

                                    dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    });

                                    TextView tvFile = dialogView.findViewById(R.id.tvFile);
                                    TextView tvLocation = dialogView.findViewById(R.id.tvLocation);
                                    TextView tvSize = dialogView.findViewById(R.id.tvSize);
                                    TextView tvDuration = dialogView.findViewById(R.id.tvDuration);

                                    tvFile.setText(data.getVideoName());
                                    tvLocation.setText(data.getVideoPath());
                                    tvSize.setText(data.getSize());
                                    tvDuration.setText(data.getDuration());

                                    AlertDialog fileProperty = dialogBuilder.create();
                                    fileProperty.show();
                                    return true;

                                case R.id.menuShare:
                                    File file = new File(data.getVideoPath());
                                    Uri uri = Uri.fromFile(file);
                                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                    intent.setType("video/*");
                                    intent.putExtra(Intent.EXTRA_SUBJECT, data.getVideoName());
                                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                                    activity.startActivity(Intent.createChooser(intent, "Share Video"));
                                    return true;
                                default:
                                    return false;
                            }
                            // Reached only by menuPlay, whose case breaks instead of returning.
                            return true;
                        }
                    });
                    popup.show();//showing popup menu
                }
            });//closing the setOnClickListener method

            itemHolder.openbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds listTemp in list order, skipping null ad entries and header entries
                    // with no path: [header, v1, ad, v2] becomes [v1, v2].
                    listTemp.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) {
                            if (list.get(i).getVideoPath() != null) {
                                listTemp.add(list.get(i));
                            }
                        }
                    }

                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    // Only the tapped VideoDetails goes into the intent, so it must be
                    // Serializable or Parcelable; the surrounding videos are left in the static
                    // listTemp.
                    intent.putExtra("videoDetails", data);
                    activity.startActivity(intent);
                }
            });
        } else if (viewType == ITEM_DATE) {
            DateHolder dateHolder = (DateHolder) holder;
            dateHolder.tvDate.setText(data.getDateTaken());
        } else if (viewType == ITEM_AD) {
            AdHolder adHolder = (AdHolder) holder;

            admobNativeSmallAd(adHolder.templateView);
        }
    }

    /**
     * Passes this adapter's activity and the row's template to AdManager; it runs on every bind of
     * an ad row.
     */
    public void admobNativeSmallAd(TemplateView templateView) {
        AdManager.admobNativeSmallAdwithTemplate(activity, templateView);
    }

    @Override
    public int getItemCount() {
        // Counts ads and headers too, since they are entries of the same list.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come first: ad entries are null, so calling getVideoPath on them
        // would throw.
        if (list.get(position) == null) {
            return ITEM_AD;
        }
        if (list.get(position).getVideoPath() == null) {
            return ITEM_DATE;
        } else {
            return ITEM_DATA;
        }
    }


    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout llMain;
        private ImageView imgThumbnail, imgOption;
        private TextView tvName, tvDuration, tvSize, tvPath;
        private Button openbutton;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // openbutton is the row's play button; the menu's play item triggers it through
            // performClick.
            openbutton = itemView.findViewById(R.id.cta);
            llMain = itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            tvName = itemView.findViewById(R.id.tvName);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvPath = itemView.findViewById(R.id.tvPath);
            imgOption = itemView.findViewById(R.id.imgOption);
        }
    }

    public class DateHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;

        public DateHolder(@NonNull View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        private TemplateView templateView;

        public AdHolder(@NonNull View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.templateView);
            // Every ad row makes the view with id imgOption, found inside the template's native ad
            // view, visible.
            templateView.getNativeAdView().findViewById(R.id.imgOption).setVisibility(View.VISIBLE);
        }
    }
}
