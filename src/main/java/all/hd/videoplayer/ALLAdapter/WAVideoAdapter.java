/*
 * Lists video file paths as a grid of thumbnails, each with a share button and a toggle that
 * either saves a copy into the "Whatsapp Video" directory or deletes that copy. A File built from
 * that directory plus the source's file name marks whether a copy exists: bind time reads it to
 * choose the icon, and each tap reads it again to choose save or delete. Saving runs copyFile,
 * which makes the directory and target file and then transfers the bytes. Tapping a thumbnail
 * plays that single file in WAStatusPlayerActivity, and setData replaces the list and rebinds
 * every row.
 */
package all.hd.videoplayer.ALLAdapter;

import all.hd.videoplayer.Activities.WAStatusPlayerActivity;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class WAVideoAdapter extends RecyclerView.Adapter<WAVideoAdapter.ItemViewHolder>{
    private Activity activity;
    private ArrayList<String> itemList;
    boolean isDeleteVisible;

    public WAVideoAdapter(Activity activity, ArrayList<String> itemList, RecyclerView mRecyclerView, boolean  isDeleteVisible) {
        this.activity = activity;
        this.itemList = itemList;
        this.isDeleteVisible = isDeleteVisible;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.item_whatsapp_video, parent, false);
        return new ItemViewHolder(listItem);
    }

    public void setData(ArrayList<String> itemList){
        this.itemList = itemList;
        // Every visible row is rebound, so each save icon is recomputed from the disk for the new
        // paths.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final String item = itemList.get(position);
        // Glide draws the preview from the file Uri, center-cropped, showing the loading animation
        // until it is ready and the launcher icon on failure.
        Glide.with(activity)
                .load(Uri.fromFile(new File(item)))
                .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_launcher))
                .thumbnail(Glide.with(activity).load(R.drawable.ic_loading_gif))
                .into(holder.imgThumbnail);

        File file = new File(CommonMthds.getDirectory("Whatsapp Video")+ CommonMthds.getFileNameFromPath(item)); // new file with file directory path & title(file name + File Extension)
        // The icon reflects the disk only at bind time; the click handler checks exists() again
        // before acting.
        if (file.exists()) {
            holder.imgSave.setImageResource(R.drawable.ic_delete_svg);
        } else {
            /* file does not exist*/
            holder.imgSave.setImageResource(R.drawable.ic_save_svg);
        }

        holder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,WAStatusPlayerActivity.class);
                // Only this row's path is passed, so the player gets no list to move through.
                intent.putExtra("videoPath",item);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });

        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Sends the file through a file Uri with a video MIME type plus the shared text;
                // the chooser is started from the activity without extra flags.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(item)));
                shareIntent.putExtra(Intent.EXTRA_TEXT, CommonMthds.shareText);
                activity.startActivity(Intent.createChooser(shareIntent, "Share with"));
            }
        });

        holder.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // exists() is read at tap time, so a copy made or removed since binding still
                // selects the correct branch.
                if (file.exists()){
                    // A delete the system refuses leaves the copy, the icon and no message.
                    if (!file.delete()) return;
                    Toast.makeText(activity, "Video deleted successfully.", Toast.LENGTH_SHORT).show();
                    holder.imgSave.setImageResource(R.drawable.ic_save_svg);
                }else {
                    //save
                    File source = new File(item);
                    // Rebuilt from the same directory and name as file, so after saving, the next
                    // exists() check finds this copy.
                    File destinationFile = new File(CommonMthds.getDirectory("Whatsapp Video")+ CommonMthds.getFileNameFromPath(item));
                    try {
                        // On IOException the trace is printed, the partial or empty copy is removed,
                        // and neither the toast nor the icon change below runs.
                        copyFile(source, destinationFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        destinationFile.delete();
                        return;
                    }
                    Toast.makeText(activity, "Video saved successfully.", Toast.LENGTH_SHORT).show();
                    // The delete icon makes the next tap on this row remove the copy just made.
                    holder.imgSave.setImageResource(R.drawable.ic_delete_svg);
                }
            }
        });

    }

    /**
     * Copies source to destination through file channels, first making any missing parent
     * directories and an empty destination file. transferFrom writes from offset 0 and asks for
     * the input channel's whole size, e.g. a 15 MB video requests 15 MB in one call. Both channels
     * are closed in finally, input first, whether or not an exception occurs, and an IOException
     * reaches the caller, which deletes the destination.
     */
    public void copyFile(File source, File destination) throws IOException {
        FileInputStream inputStream = null;
        FileChannel inputChannel = null;
        FileOutputStream outputStream = null;
        FileChannel outputChannel = null;

        try {
            if (!destination.getParentFile().exists()) {
                destination.getParentFile().mkdirs();
            }

            if (!destination.exists()) {
                destination.createNewFile();
            }

            inputStream = new FileInputStream(source);
            inputChannel = inputStream.getChannel();
            outputStream = new FileOutputStream(destination);
            outputChannel = outputStream.getChannel();
            outputChannel.transferFrom(inputChannel, 0L, inputChannel.size());
        }
        finally {
            if (inputChannel != null) {
                inputChannel.close();
            }
            if (outputChannel != null) {
                outputChannel.close();
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list, as setData(null) would leave, reports zero rows rather than throwing.
        return itemList != null ? itemList.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMain;
        private ImageView imgThumbnail,imgShare,imgSave;

        public ItemViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            imgShare = itemView.findViewById(R.id.imgShare);
            imgSave = itemView.findViewById(R.id.imgSave);

            // Each cell gets (width - dpToPx(10)) / 2 by (height - dpToPx(10)) / 3 pixels. For
            // example, a 1080 by 2340 screen with dpToPx(10) at 30 gives 525 by 770.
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
