/*
 * Collects .jpg files from the WhatsApp and WhatsApp Business status folders into the static
 * imageslist and shows them in a two-column grid. onCreateView and reload both fill the list
 * through getImage and then build a new adapter over it. onResume only redraws and toggles the
 * empty-state view. Pull-to-refresh calls reload, which empties the list and rescans. Because
 * imageslist is static, every instance shares one list.
 */
package all.hd.videoplayer.Fragment;

import all.hd.videoplayer.ALLAdapter.WAImageAdapter;
import all.hd.videoplayer.Activities.WAStatusSaverActivity;
import all.hd.videoplayer.R;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WhatsappImageFragment extends Fragment {
     private LinearLayout llNoData;

    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private WAImageAdapter mAdapter;

    /**
     * A new list is assigned in each onCreateView, so code holding an older reference keeps the
     * previous contents.
     */
    public static ArrayList<String> imageslist;
    private SwipeRefreshLayout swipeRefreshLayout;
    View view;
    boolean isDeleteVisible = false;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // When the pager makes this page the current one, the shared flag in
            // WAStatusSaverActivity is reset.
            WAStatusSaverActivity.isVisible = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);
        imageslist = new ArrayList<>();
        // Installs a VM policy with no checks enabled. The policy applies to the whole process,
        // not just to this fragment.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
         llNoData = view.findViewById(R.id.idsNoData);
        recyclerView = view.findViewById(R.id.recyclerView);
         swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // Given WHATSAPP, getImage scans WHATSAPP first, then WHATSAPPBusiness; given a subfolder,
        // only that folder.
        getImage(WAStatusSaverActivity.WHATSAPP);
        // The adapter is built only after the scan has filled imageslist. It gets the activity
        // context here and the application context in reload.
        mAdapter = new WAImageAdapter(getActivity(), imageslist, recyclerView,isDeleteVisible);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // reload runs synchronously, so the refresh indicator is cleared only after the
                // rescan and the new adapter are in place.
                reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        if (imageslist.size() == 0)
            llNoData.setVisibility(View.VISIBLE);
        else
            llNoData.setVisibility(View.GONE);

        return view;
    }

    public void reload() {
        // Emptied before the rescan because getImage only appends; without this, each refresh
        // would duplicate every entry.
        imageslist.clear();
        Collections.shuffle(imageslist, new Random(System.currentTimeMillis()));

        mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        getImage(WAStatusSaverActivity.WHATSAPP);
        mAdapter = new WAImageAdapter(getActivity().getApplicationContext(), imageslist, recyclerView,isDeleteVisible);
        recyclerView.setAdapter(mAdapter);
        llNoData.setVisibility(imageslist.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void getImage(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<>();
        // This is a reference comparison, so only the WHATSAPP constant counts as a root call. A
        // root call loops i=0 then i=1, scanning WHATSAPP and then WHATSAPPBusiness. Any other
        // folder starts at i=1 and keeps its own parentDir, because the branch below requires
        // roots, so it is scanned once.
        boolean roots = parentDir == WAStatusSaverActivity.WHATSAPP;
        for (int i = roots ? 0 : 1; i < 2; i++) {
            if (i == 0)
                parentDir = WAStatusSaverActivity.WHATSAPP;
            else if (i == 1 && roots)
                parentDir = WAStatusSaverActivity.WHATSAPPBusiness;

            // listFiles gives null for a missing or unreadable folder, and the check skips it. An
            // absent Business folder therefore adds nothing.
            File[] files = parentDir.listFiles();
            if (files != null && files.length > 0) {
                for (int j = 0; j < files.length; j++) {
                    // Subfolders are scanned recursively as non-root calls, to any depth. inFiles
                    // is local to each call, so only imageslist carries results out.
                    if (files[j].isDirectory()) {
                        inFiles.add(files[j]);
                        getImage(files[j]);
                    } else {
                        // The suffix match is case-sensitive, so files ending in .JPG or .jpeg are
                        // not listed.
                        if (files[j].getName().endsWith(".jpg")) {
                            inFiles.add(files[j]);
                            imageslist.add(String.valueOf(files[j]));
                            Log.d("FileName", String.valueOf(files[j]));
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws; the folders are not rescanned until reload runs. mAdapter is set in
        // onCreateView, which runs before the first onResume.
        mAdapter.notifyDataSetChanged();
        if (imageslist.size() == 0)
            llNoData.setVisibility(View.VISIBLE);
        else
            llNoData.setVisibility(View.GONE);
    }
}
