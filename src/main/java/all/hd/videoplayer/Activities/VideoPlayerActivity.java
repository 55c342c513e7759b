package all.hd.videoplayer.Activities;

import all.hd.videoplayer.ALLAdapter.VideoAdapter;
import all.hd.videoplayer.Model.VideoDetails;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video of the "videoDetails" extra, and steps to the next and previous video of
 * VideoAdapter.listTemp (the list as it was shown). The extra is a copy, so the current entry is
 * found in listTemp by its path.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private Activity activity;
    private VideoView videoView;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        activity = VideoPlayerActivity.this;

        VideoDetails videoDetails = (VideoDetails) getIntent().getSerializableExtra("videoDetails");
        CommonMthds.toolbar(activity, videoDetails.getVideoName());

        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(activity));

        position = -1;
        for (int i = 0; i < VideoAdapter.listTemp.size(); i++) {
            if (VideoAdapter.listTemp.get(i).getVideoPath().equals(videoDetails.getVideoPath())) {
                position = i;
                break;
            }
        }
        play(videoDetails);

        findViewById(R.id.btnPrevious).setOnClickListener(v -> step(-1));
        findViewById(R.id.btnNext).setOnClickListener(v -> step(1));
    }

    // Moves by one within listTemp; at either end it stays on the current video.
    private void step(int by) {
        int next = position + by;
        if (position != -1 && next >= 0 && next < VideoAdapter.listTemp.size()) {
            position = next;
            play(VideoAdapter.listTemp.get(position));
        }
    }

    private void play(VideoDetails video) {
        getSupportActionBar().setTitle(video.getVideoName());
        videoView.setVideoPath(video.getVideoPath());
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
