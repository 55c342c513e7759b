/*
 * Lists video folders from the shared CommonMthds.listFolder in a vertical RecyclerView, with null
 * ad-slot entries mixed in. The list is built once in onCreateView. addAdvertisement must run
 * before the adapter is created, because it replaces the list reference that the adapter receives.
 * When the pager makes this page visible, setMenuVisibility asks the adapter to redraw.
 */
package all.hd.videoplayer.Fragment;

import all.hd.videoplayer.ALLAdapter.VideoFolderAdapter;
import all.hd.videoplayer.Model.VideoFolderDetails;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FolderFragment extends Fragment {

    private Activity activity;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private VideoFolderAdapter folderAdapter;
    private ArrayList<VideoFolderDetails> list = new ArrayList<>();

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The pager can call setMenuVisibility before onCreateView has run, so the adapter may
        // still be null here.
        if (menuVisible) {
            if (folderAdapter != null) {
                folderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_video, container, false);
        activity = getActivity();
        recyclerView = view.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);


        // This points at the shared list. addAdvertisement then swaps in a new list, so listFolder
        // itself never receives the null slots.
        list = CommonMthds.listFolder;
        addAdvertisement();

        folderAdapter = new VideoFolderAdapter(activity, list);
        recyclerView.setAdapter(folderAdapter);

        return view;
    }

    // Inserts a null entry (ad slot) before every fifth folder
    public void addAdvertisement() {

        try {
            ArrayList<VideoFolderDetails> templist = new ArrayList<>();
            templist.clear();
            int count = 0;
            for (int i = 0; i < list.size(); i++) {

                // count runs 0, 1, 2…, so a slot goes before the 1st, 6th, 11th folder and so on.
                // For 7 folders the result is null, f1–f5, null, f6, f7.
                if (count % 5 == 0) {
                    templist.add(null);
                }
                count = count + 1;
                templist.add(list.get(i));
            }
            list = templist;

        } catch (Exception err) {
            // On an exception list is not reassigned, so the adapter gets the folders without any
            // ad slots.
            err.printStackTrace();
        }
    }
}
