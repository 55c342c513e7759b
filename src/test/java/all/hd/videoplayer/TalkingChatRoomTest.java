/*
 * Opens the room list from the launcher's Video Call button and checks it through its adapter,
 * binding rows directly by position so all 120 items are checked, not only those laid out. Room
 * rows are compared against parallel tables of base names and pictures, where one index ties a
 * name's suffix to its picture. Further tests follow one room into its call and end it, and press
 * back on the rooms.
 */
package all.hd.videoplayer;

import static all.hd.videoplayer.TestScreens.next;
import static all.hd.videoplayer.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.Activities.LauncherActivity;
import all.hd.videoplayer.Activities.TalkingChatRoomActivity;
import all.hd.videoplayer.Activities.VideoCallActivity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The random video-call rooms, opened from the launcher's Video Call button, and a call. */
@RunWith(RobolectricTestRunner.class)
public class TalkingChatRoomTest {
    /**
     * Base room names. A room row shows one of these with its index appended, and that index also
     * picks the PICTURES entry.
     */
    private static final List<String> NAMES = Arrays.asList("Dil Dosti", "Friends", "Funzone", "Princess", "Womaniya");
    private static final int[] PICTURES = {R.drawable.ic_dil_dosti, R.drawable.ic_friends_elite, R.drawable.ic_funzone,
            R.drawable.ic_princess_girls, R.drawable.ic_womaniya};

    @After
    public void tearDown() {
        // Koin's global context outlives each activity, so it is stopped after every test and the
        // next test's app start finds none running.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * next checks that the click started TalkingChatRoomActivity, then sets that screen up with
     * the started intent and its extras.
     */
    private TalkingChatRoomActivity openRooms() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btnVideoCall).performClick();
        return next(launcher, TalkingChatRoomActivity.class).get();
    }

    private static RecyclerView.ViewHolder bind(RecyclerView recyclerView, int position) {
        // The raw cast lets the holder pass to createViewHolder and bindViewHolder. The view type
        // comes from the position, so ad positions get their ad layout.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void listsHundredRoomsWithAnAdRowBeforeEveryFifth() {
        RecyclerView recyclerView = openRooms().findViewById(R.id.recyclerView);
        // The 120 items are 100 rooms plus 20 ad rows. Positions 0, 6, ... 114 are ads, and each
        // is followed by five rooms.
        assertEquals(120, recyclerView.getAdapter().getItemCount());
        for (int position = 0; position < 120; position++) {
            RecyclerView.ViewHolder holder = bind(recyclerView, position);
            if (position % 6 == 0) {
                assertNotNull(holder.itemView.findViewById(R.id.templateView));
                continue;
            }
            String name = text(holder.itemView, R.id.tvName);
            // The last character is the index digit: for Funzone2 the base Funzone is at index 2,
            // and the next check requires the suffix to equal that index. An unknown base gives
            // -1, so get throws and the test fails.
            int index = NAMES.indexOf(name.substring(0, name.length() - 1));
            assertEquals(NAMES.get(index) + index, name);
            String online = text(holder.itemView, R.id.tvOnline);
            // parseInt fails the test on any text that isn't a number followed by " Online". The
            // range check includes both 100 and 1000.
            int count = Integer.parseInt(online.replace(" Online", ""));
            assertTrue(online, count >= 100 && count <= 1000 && online.endsWith(" Online"));
            ImageView icon = holder.itemView.findViewById(R.id.icons);
            assertEquals(PICTURES[index], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void roomButtonOpensItsCallAndEndingItCloses() {
        TalkingChatRoomActivity rooms = openRooms();
        // Position 7 gives 7 % 6 = 1, a room row in the second group, not an ad.
        RecyclerView.ViewHolder holder = bind(rooms.findViewById(R.id.recyclerView), 7);
        String name = text(holder.itemView, R.id.tvName);
        int picture = shadowOf(((ImageView) holder.itemView.findViewById(R.id.icons)).getDrawable()).getCreatedFromResId();
        holder.itemView.findViewById(R.id.btnVideoCall).performClick();

        VideoCallActivity call = next(rooms, VideoCallActivity.class).get();
        assertEquals(name, ((TextView) call.findViewById(R.id.tvName)).getText().toString());
        assertEquals(picture, shadowOf(((ImageView) call.findViewById(R.id.imgCaller)).getDrawable()).getCreatedFromResId());

        // Ending the call finishes only the call screen, and the room list behind it stays open.
        assertFalse(call.isFinishing());
        call.findViewById(R.id.btnEndCall).performClick();
        assertTrue(call.isFinishing());
        assertFalse(rooms.isFinishing());
    }

    @Test
    public void backOnRoomsLeavesThem() {
        TalkingChatRoomActivity rooms = openRooms();
        rooms.onBackPressed();
        assertTrue(rooms.isFinishing());
    }
}
