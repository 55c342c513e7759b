/*
 * Shows one folder's videos as a vertical list. The folder name and the video list arrive as
 * intent extras; the list is read from the serialized "listVideo" extra. addAdvertisement then
 * puts null ad slots into it before VideoAdapter receives it. addDate can build a date-grouped
 * copy in list, whose header entries have a null video path.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.ALLAdapter.VideoAdapter;
import all.hd.videoplayer.Model.VideoDetails;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class VideoActivity extends AppCompatActivity {

    private Activity activity;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private String folderName;
    private ArrayList<VideoDetails> listVideo = new ArrayList<>();
    private ArrayList<VideoDetails> list = new ArrayList<>();
    private VideoAdapter videoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        activity = VideoActivity.this;

        folderName = getIntent().getStringExtra("folderName");

        listVideo = (ArrayList<VideoDetails>) getIntent().getSerializableExtra("listVideo");
        Log.d("ffffffffff------1", listVideo.size() + "");

        CommonMthds.toolbar(activity, folderName);

        recyclerView = findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Must run before the adapter is created, because it swaps listVideo for a new list.
        addAdvertisement();
        videoAdapter = new VideoAdapter(activity, listVideo);
        recyclerView.setAdapter(videoAdapter);
    }

    /**
     * Same grouping as the photo screen: a header with a null path and the date is added at the
     * start and wherever neighbouring dates differ. Each video's selected flag is cleared along
     * the way.
     */
    public void addDate() {

        try {
            list.clear();
            String previousDate = "";

            for (int i = 0; i < listVideo.size(); i++) {
                String currDate = listVideo.get(i).getDateTaken();

                if (i == 0) {

                    list.add(new VideoDetails(null, null, currDate, null, null, false));
                    previousDate = currDate;
                }

                if (!previousDate.equals(currDate)) {
                    list.add(new VideoDetails(null, null, currDate, null, null, false));
                    previousDate = currDate;
                }
                listVideo.get(i).setSelected(false);

                list.add(listVideo.get(i));
                Log.d("ffffffffff------2", listVideo.get(i).getVideoName() + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // inserts a null entry (ad slot) before every fifth video
    public void addAdvertisement() {
        try {
            ArrayList<VideoDetails> arr = new ArrayList<>();
            arr.clear();
            int count = 0;
            for (int i = 0; i < listVideo.size(); i++) {
                // Only entries with a path count toward the five; header entries pass through
                // without advancing count. Seven videos give null, v1 to v5, null, v6, v7, which
                // is nine entries.
                if (listVideo.get(i).getVideoPath() != null) {
                    if (count % 5 == 0) {
                        arr.add(null);
                    }
                    count++;
                }
                arr.add(listVideo.get(i));
            }

            // listVideo now refers to the new list that includes the slots.
            listVideo = arr;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
