/*
 * Shows every entry of the saved-videos folder from CommonMthds.getDirectory in a two-column grid,
 * with an empty-state view when the folder is empty. setRecyclerView replaces the layout manager,
 * list and adapter on each call. It is called from onCreateView and again on every resume, so the
 * first display builds the list twice, and videos saved meanwhile show up on return.
 */
package all.hd.videoplayer.Fragment;

import all.hd.videoplayer.ALLAdapter.WASavedVideoAdapter;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public class WhatsappSavedVideoFragment extends Fragment {

    private Activity activity;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private WASavedVideoAdapter whatsappSavedVideoAdapter;
    private LinearLayout llNoData;
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_whatsapp_saved_video, container, false);
        activity = getActivity();
        llNoData = view.findViewById(R.id.idsNoData);
        recyclerView = view.findViewById(R.id.recyclerView);

        setRecyclerView();

        return view;
    }

    public void setRecyclerView() {

        gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The list is reused across calls, so it is emptied before refilling to avoid repeated
        // paths after each resume.
        list.clear();

        // The folder must exist: listFiles returns null for a path that is not a readable
        // directory, and files.length would then throw. All entries, including any subfolders,
        // become grid items.
        File[] files = new File(CommonMthds.getDirectory("Whatsapp Video")).listFiles();

        for (int i = 0; i < files.length; i++) {
            list.add(files[i].getAbsolutePath());
        }

        whatsappSavedVideoAdapter = new WASavedVideoAdapter(activity, list);
        recyclerView.setAdapter(whatsappSavedVideoAdapter);

        // Recomputed after every rebuild, so the empty-state view follows the folder's current
        // contents.
        if (list.size() == 0)
            llNoData.setVisibility(View.VISIBLE);
        else
            llNoData.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        setRecyclerView();
    }
}
