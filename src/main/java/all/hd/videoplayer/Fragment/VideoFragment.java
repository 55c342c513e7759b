/*
 * Shows every video from the shared CommonMthds.listAllVideo in a vertical list grouped under date
 * headers, with null entries reserved for ads. The options menu reorders the list by name, date or
 * size. The adapter holds this fragment's own list object, so each sort edits that list in place
 * and then calls notifyDataSetChanged. Ad slots are plain nulls, and the code tells header rows
 * from videos by a null getVideoPath(). The name and size sorts drop both kinds of row, leaving a
 * flat list. The date sorts rebuild the headers, but only the descending one adds ad slots back.
 */
package all.hd.videoplayer.Fragment;

import all.hd.videoplayer.ALLAdapter.VideoAdapter;
import all.hd.videoplayer.Model.VideoDetails;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class VideoFragment extends Fragment {

    private Activity activity;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private VideoAdapter videoAdapter;
    private ArrayList<VideoDetails> list = new ArrayList<>();

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        activity = getActivity();
        recyclerView = view.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // addDate fills list before the adapter is created. The adapter receives this same list
        // object, which the later sorts edit in place.
        addDate();

        videoAdapter = new VideoAdapter(activity, list);
        recyclerView.setAdapter(videoAdapter);

        return view;
    }

    // Builds the list with a date header entry before each new date
    public void addDate() {

        try {
            // Cleared first so that a repeat call from menuDateDsc rebuilds the list instead of
            // appending to it.
            list.clear();
            String date = "";
            for (int i = 0; i < CommonMthds.listAllVideo.size(); i++) {

                String dateTaken = CommonMthds.listAllVideo.get(i).getDateTaken();

                // A header is added for the first video and whenever the date differs from the
                // previous video's, so videos with the same date must already sit next to each
                // other in listAllVideo. For example, dates A, A, B give header A, v1, v2, header
                // B, v3.
                if (i == 0) {
                    list.add(new VideoDetails(null, null, dateTaken, null, null, false));
                    date = dateTaken;
                }

                if (!date.equals(dateTaken)) {
                    list.add(new VideoDetails(null, null, dateTaken, null, null, false));
                    date = dateTaken;
                }

                // Resets the selection state on the shared video objects, so earlier selections do
                // not carry into the rebuilt list.
                CommonMthds.listAllVideo.get(i).setSelected(false);

                list.add(CommonMthds.listAllVideo.get(i));
            }
        } catch (Exception err) {
            // If an entry throws, the list keeps what was built so far, and addAdvertisement still
            // runs on it.
            err.printStackTrace();
        }
        addAdvertisement();
    }

    // Inserts a null entry (ad slot) before every fifth video, skipping date headers
    public void addAdvertisement() {

        try {
            ArrayList<VideoDetails> templist = new ArrayList<>();
            templist.clear();
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                // Only real videos advance count, so headers do not shift the slots. For example,
                // header, v1–v6 becomes header, null, v1–v5, null, v6.
                if (list.get(i).getVideoPath() != null) {

                    if (count % 5 == 0) {
                        templist.add(null);
                    }
                    count = count + 1;
                }
                templist.add(list.get(i));
            }
            // Copied back into the same list object rather than reassigned, because once the
            // adapter exists it holds this exact reference.
            list.clear();
            list.addAll(templist);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_sort, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Marks whichever item was picked as checked. The method returns true for every item, so
        // no selection is passed on to other handlers.
        item.setChecked(true);

        switch (item.getItemId()) {
            case R.id.menuNameAsc:

                // Removes ad slots and date headers before sorting, since the comparator
                // dereferences every element. After a removal, i-- re-checks the index that the
                // next element has shifted into.
                for (int i=0;i<list.size();i++){

                    if (list.get(i)==null || list.get(i).getVideoPath()==null){
                        list.remove(i);
                        i--;
                    }
                }

                Collections.sort(list, new Comparator<VideoDetails>() {
                    @Override
                    public int compare(VideoDetails video, VideoDetails video2) {
                        return video.getVideoName().compareToIgnoreCase(video2.getVideoName());
                    }
                });

                videoAdapter.notifyDataSetChanged();

                break;
            case R.id.menuNameDsc:

                for (int i=0;i<list.size();i++){
                    if (list.get(i)==null || list.get(i).getVideoPath()==null){
                        list.remove(i);
                        i--;
                    }
                }

                Collections.sort(list, new Comparator<VideoDetails>() {
                    @Override
                    public int compare(VideoDetails video, VideoDetails video2) {
                        // The arguments are swapped relative to the ascending case, which gives
                        // Z-to-A order.
                        return video2.getVideoName().compareToIgnoreCase(video.getVideoName());
                    }
                });

                videoAdapter.notifyDataSetChanged();

                break;
            case R.id.menuDateAsc:

                // Works on a reversed copy so that listAllVideo keeps its order for menuDateDsc.
                // The video objects inside are still shared, so setSelected below changes them.
                ArrayList<VideoDetails> reversed = new ArrayList<>();
                reversed.addAll(CommonMthds.listAllVideo);
                Collections.reverse(reversed);

                try {
                    list.clear();
                    String date = "";
                    for (int i = 0; i < reversed.size(); i++) {

                        String dateTaken = reversed.get(i).getDateTaken();

                        // Uses the same header rule as addDate, but over the reversed order. No
                        // addAdvertisement call follows, so this view has no ad slots.
                        if (i == 0) {
                            list.add(new VideoDetails(null, null, dateTaken, null, null, false));
                            date = dateTaken;
                        }

                        if (!date.equals(dateTaken)) {
                            list.add(new VideoDetails(null, null, dateTaken, null, null, false));
                            date = dateTaken;
                        }

                        reversed.get(i).setSelected(false);

                        list.add(reversed.get(i));
                    }

                } catch (Exception err) {
                    err.printStackTrace();
                }
                videoAdapter.notifyDataSetChanged();

                break;
            case R.id.menuDateDsc:

                // addDate rebuilds the list from listAllVideo in its stored order, restoring both
                // the headers and the ad slots.
                addDate();
                videoAdapter.notifyDataSetChanged();

                break;
            case R.id.menuSizeAsc:

                for (int i=0;i<list.size();i++){
                    if (list.get(i)==null || list.get(i).getVideoPath()==null){
                        list.remove(i);
                        i--;
                    }
                }

                Collections.sort(list, new Comparator<VideoDetails>() {
                    @Override
                    public int compare(VideoDetails video, VideoDetails video2) {
                        // File.length() is read on every comparison and returns 0 for a missing
                        // file, so videos whose files are gone sort as the smallest.
                        File file1 = new File(video.getVideoPath());
                        long fileSize1 = file1.length();
                        File file2 = new File(video2.getVideoPath());
                        long fileSize2 = file2.length();
                        return Long.compare(fileSize1, fileSize2);
                    }
                });

                videoAdapter.notifyDataSetChanged();

                break;
            case R.id.menuSizeDsc:

                for (int i=0;i<list.size();i++){
                    if (list.get(i)==null || list.get(i).getVideoPath()==null){
                        list.remove(i);
                        i--;
                    }
                }

                Collections.sort(list, new Comparator<VideoDetails>() {
                    @Override
                    public int compare(VideoDetails video, VideoDetails video2) {
                        File file1 = new File(video.getVideoPath());
                        long fileSize1 = file1.length();
                        File file2 = new File(video2.getVideoPath());
                        long fileSize2 = file2.length();
                        // With the arguments swapped, the largest files come first.
                        return Long.compare(fileSize2, fileSize1);
                    }
                });

                videoAdapter.notifyDataSetChanged();
                break;
        }

        return true;
    }
}
