/*
 * Lists every .mp4 file found under the two status folders named by WAStatusSaverActivity,
 * subfolders included, in a two-column grid. The fragment owns one path list, which the adapter
 * receives once at creation. loadVideos refills that same list in place and notifies the adapter,
 * so the list object must never be replaced. A pull to refresh reruns the scan, and an empty
 * result shows the no-data view instead of the grid.
 */
package all.hd.videoplayer.Fragment;

import all.hd.videoplayer.ALLAdapter.WAVideoAdapter;
import all.hd.videoplayer.Activities.WAStatusSaverActivity;
import all.hd.videoplayer.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * The Videos tab: the .mp4 statuses of both status folders in a two-column grid, as
 * WhatsappImageFragment does for the images.
 */
public class WhatsappVideoFragment extends Fragment {
    private LinearLayout llNoData;
    private RecyclerView recyclerView;
    private WAVideoAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared with WAVideoAdapter: its contents change, the reference never does.
     */
    private final ArrayList<String> videoslist = new ArrayList<>();
    boolean isDeleteVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whatsapp_video, container, false);
        llNoData = view.findViewById(R.id.idsNoData);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        mAdapter = new WAVideoAdapter(getActivity(), videoslist, recyclerView, isDeleteVisible);
        recyclerView.setAdapter(mAdapter);
        loadVideos();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
                // The scan runs on the main thread and has finished when loadVideos returns, so
                // the spinner can be stopped at once.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        return view;
    }

    /** Rescans both status folders and shows the empty notice when they hold no video. */
    private void loadVideos() {
        // Clearing first keeps a rescan from listing each file twice.
        videoslist.clear();
        getVideo(WAStatusSaverActivity.WHATSAPP);
        getVideo(WAStatusSaverActivity.WHATSAPPBusiness);
        mAdapter.notifyDataSetChanged();
        llNoData.setVisibility(videoslist.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getVideo(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when the folder is missing or unreadable, so an absent status
        // folder adds nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Recurses into subfolders; the suffix match is case-sensitive, so a name ending in
            // .MP4 is not listed.
            if (file.isDirectory()) {
                getVideo(file);
            } else if (file.getName().endsWith(".mp4")) {
                videoslist.add(file.getAbsolutePath());
            }
        }
    }
}
