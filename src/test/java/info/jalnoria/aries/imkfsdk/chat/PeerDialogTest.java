/*
 * Tests the service chat's two pickers and its chat screen under Robolectric. pick() shows a
 * platform DialogFragment with the given arguments on a bare Activity, clicks the second of its
 * two list rows and returns the Intent that the click started. Each picker test therefore only
 * builds the argument Bundle and checks the extras passed to the chat. The last test starts
 * ChatActivity alone and checks its status line when no service is reachable.
 */
package info.jalnoria.aries.imkfsdk.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.imkf.ChatActivity;

import java.io.Serializable;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** HomeActivity's service chat: the peer and schedule pickers it shows, and the chat screen they open. */
@RunWith(RobolectricTestRunner.class)
public class PeerDialogTest {

    private Intent pick(android.app.DialogFragment dialog, Bundle args, Activity host) {
        dialog.setArguments(args);
        // show() only commits the fragment transaction, which runs on the main looper, so idle()
        // is needed before getDialog() returns the created dialog.
        dialog.show(host.getFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // Both pickers are given two entries, so position 1 is the second one.
        assertEquals(2, list.getAdapter().getCount());
        // performItemClick takes the row view, its position and its id; the view comes from the
        // adapter for position 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void peerPickedOpensTheChatWithThatPeer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson builds an ArrayList for a List type, which is why the list can be put as
        // Serializable.
        List<Peer> peers = new Gson().fromJson("[{\"id\":\"p1\",\"name\":\"物业\"},{\"id\":\"p2\",\"name\":\"报修\"}]",
                new TypeToken<List<Peer>>() { }.getType());
        Bundle args = new Bundle();
        args.putSerializable("Peers", (Serializable) peers);
        args.putString("type", "init");
        Intent chat = pick(new PeerDialog(), args, host);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("p2", chat.getStringExtra("PeerId"));
        // For a picked peer, the chat type is the literal "peedId".
        assertEquals("peedId", chat.getStringExtra("type"));
    }

    @Test
    public void scheduleEntrancePickedOpensTheChatAtThatNode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<ScheduleConfig.EntranceNodeBean.EntrancesBean> entrances = new Gson().fromJson(
                "[{\"_id\":\"e1\",\"name\":\"咨询\",\"processTo\":\"n1\",\"processType\":\"robot\"},"
                        + "{\"_id\":\"e2\",\"name\":\"投诉\",\"processTo\":\"n2\",\"processType\":\"human\"}]",
                new TypeToken<List<ScheduleConfig.EntranceNodeBean.EntrancesBean>>() { }.getType());
        Bundle args = new Bundle();
        args.putSerializable("Schedules", (Serializable) entrances);
        args.putString("scheduleId", "s1");
        args.putString("processId", "pr1");
        Intent chat = pick(new Scheduledialog(), args, host);
        assertEquals("schedule", chat.getStringExtra("type"));
        assertEquals("s1", chat.getStringExtra("scheduleId"));
        assertEquals("pr1", chat.getStringExtra("processId"));
        // Picking the second entrance passes its processTo as currentNodeId, its processType, and
        // its _id as entranceId; scheduleId and processId come unchanged from the arguments.
        assertEquals("n2", chat.getStringExtra("currentNodeId"));
        assertEquals("human", chat.getStringExtra("processType"));
        assertEquals("e2", chat.getStringExtra("entranceId"));
    }

    @Test
    public void chatSaysTheServiceIsNotConnected() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("PeerId", "p1").putExtra("type", "peedId");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The status text says the customer service connection failed and asks the user to try
        // again later.
        assertEquals("客服连接失败，请稍后再试", ((TextView) chat.findViewById(R.id.chat_status_tv)).getText().toString());
    }
}
