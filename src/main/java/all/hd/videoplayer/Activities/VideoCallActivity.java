package all.hd.videoplayer.Activities;

import all.hd.videoplayer.R;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The call screen of a room: its picture (extra "id", a drawable id) and name (extra "name"), and
 * a button that ends the call and closes the screen.
 */
public class VideoCallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);

        ImageView imgCaller = findViewById(R.id.imgCaller);
        TextView tvName = findViewById(R.id.tvName);
        imgCaller.setImageResource(getIntent().getIntExtra("id", 0));
        tvName.setText(getIntent().getStringExtra("name"));

        findViewById(R.id.btnEndCall).setOnClickListener(v -> finish());
    }
}
