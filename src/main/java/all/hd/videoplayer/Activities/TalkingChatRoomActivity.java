/*
 * Builds a list of 100 generated chat rooms, inserts null ad slots, and hands the result to
 * TalkChatRoomAdapter. Each room gets a random label from five fixed ones, a random online count,
 * and the icon for that label. names maps an index from 0 to 4 to a label, and drawables maps the
 * label to its icon resource. The adapter must be created last, because addAdvertisement replaces
 * the list field with a new list.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.ALLAdapter.TalkChatRoomAdapter;
import all.hd.videoplayer.Model.TalkChatRoomModel;
import all.hd.videoplayer.MostCommon.AdManager;
import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class TalkingChatRoomActivity extends AppCompatActivity {
    private Activity activity;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TalkChatRoomAdapter chatRoomAdapter;
    private ArrayList<TalkChatRoomModel> list = new ArrayList<>();
    HashMap<String, Integer> drawables = new HashMap<String, Integer>();
    HashMap<Integer, String> names = new HashMap<Integer, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        activity = TalkingChatRoomActivity.this;

        CommonMthds.toolbar(activity, "Random Video Call");

        recyclerView = findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        drawables.put("Dil Dosti", R.drawable.ic_dil_dosti);
        drawables.put("Friends", R.drawable.ic_friends_elite);
        drawables.put("Funzone", R.drawable.ic_funzone);
        drawables.put("Princess", R.drawable.ic_princess_girls);
        drawables.put("Womaniya", R.drawable.ic_womaniya);
        names.put(0, "Dil Dosti");
        names.put(1, "Friends");
        names.put(2, "Funzone");
        names.put(3, "Princess");
        names.put(4, "Womaniya");
        for (int i = 0; i < 100; i++) {
            int min = 100;
            int max = 1000;

            // nextInt(901) + 100 gives a count from 100 to 1000 inclusive.
            int onlineCount = (new Random().nextInt((max - min) + 1) + min);
            // nextInt(5) gives 0 to 4, each of which is a key in names.
            int nameIndex = new Random().nextInt((4 - 0) + 1) + 0;
            Log.d("ffffff", String.valueOf(nameIndex));
            String roomName = names.get(nameIndex);
            // Unboxing throws if roomName has no drawable entry.
            int drawableId = drawables.get(roomName);
            // The index is appended to the label, so index 2 gives "Funzone2".
            list.add(new TalkChatRoomModel(roomName + nameIndex, onlineCount + " Online", drawableId));

        }
        addAdvertisement();

        chatRoomAdapter = new TalkChatRoomAdapter(activity, list);
        recyclerView.setAdapter(chatRoomAdapter);
    }

    // inserts a null entry (ad slot) before every fifth room
    public void addAdvertisement() {
        // count starts at 0, so a slot comes before the first room. With 100 rooms the result has
        // 20 null slots and 120 entries in all.
        try {
            ArrayList<TalkChatRoomModel> arr = new ArrayList<>();
            arr.clear();
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                if (count % 5 == 0) {
                    arr.add(null);
                }
                arr.add(list.get(i));
                count++;
            }

            // The field now points to the new list; anything that kept the earlier reference would
            // not see the slots.
            list = arr;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        AdManager.show_GoogleInterstitialAd_Backpress(activity);
    }
}
