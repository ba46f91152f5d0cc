/*
 * Holds what the single and multi invitation screens share: the owner and house fields, the
 * visitor list and the submit request. A subclass must set up its views and then call initMeet,
 * which wires up the list and starts loading owner information; the subclass triggers addContact
 * and submit from its own click handlers and supplies showContacts for the empty hint. Visitors
 * live in contacts, change only through EditContactsActivity results handled in onActivityResult,
 * and rows is rebuilt from contacts after every change. The house can also be replaced by a
 * MyHouseActivity result, which sets the roomId that submit requires.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.event.visitor.FlashRecordsListEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * What the single and the multi visit invitation share: the inviting owner and house, the list of
 * visitors (added and edited in EditContactsActivity) and the submission.
 */
public abstract class VisitorMeetBaseActivity extends BaseActivity implements IConstants {
    /** MyHouseActivity's picking mode for a meeting and the result code it answers with */
    static final int FLAG_ADDSINGLEMEET = 3450;
    static final int RESP_CODE_ADDSINGLEMEET = 11890;
    /**
     * These request codes tell the house-picker result apart from the visitor-editor result in
     * onActivityResult.
     */
    static final int REQ_HOUSE = 1;
    static final int REQ_CONTACT = 2;

    /**
     * These views aren't bound here; initMeet, the owner response and submit dereference them, so
     * they must be non-null by then.
     */
    TextView mTitle;
    TextView mName;
    TextView mTel;
    TextView mCommunity;
    TextView mAddress;
    ScrollListView mSListView;
    Button mSubmit;

    /**
     * Stays empty until an owner response or a house result supplies a room, and submit refuses to
     * send while it is empty.
     */
    String roomId = "";
    /**
     * Each entry holds visitorName and visitorTel; its index matches the list row and the position
     * sent to the editor, and submit sends the whole list as a JSON array.
     */
    final List<JSONObject> contacts = new ArrayList<>();
    /**
     * Display strings of the form "name  tel", rebuilt from contacts after every change so the
     * indexes of the two lists stay aligned.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> contactsAdapter;

    /** Shows the "no visitor yet" hint when the list is empty. */
    abstract void showContacts(boolean empty);

    void initMeet(String title) {
        mTitle.setText(title);
        contactsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        mSListView.setAdapter(contactsAdapter);
        // A row tap opens the editor with that visitor and its index, so the result replaces or
        // deletes exactly that entry.
        mSListView.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject c = contacts.get(position);
            Intent intent = new Intent(this, EditContactsActivity.class);
            intent.putExtra("name", c.getString("visitorName"));
            intent.putExtra("tel", c.getString("visitorTel"));
            intent.putExtra("position", position);
            startActivityForResult(intent, REQ_CONTACT);
        });
        // The list starts empty, so the hint is shown at once.
        showContacts(true);
        // Owner information is requested only once, from here; a failed or offline load leaves the
        // fields empty and roomId blank.
        loadOwnerInfo();
    }

    void addContact() {
        // No extras are sent, so the editor reads position −1 and the result is appended as a new
        // visitor.
        startActivityForResult(new Intent(this, EditContactsActivity.class), REQ_CONTACT);
    }

    private void loadOwnerInfo() {
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        OkHttpUtils.post().url(URL_VISITOR_OWMERINFO)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                JSONObject owner = json.getJSONObject("object");
                // The owner object doubles as the default house: the same object supplies the name
                // and phone and, through showHouse, the community, address and roomId.
                if ("0".equals(json.getString("code")) && owner != null) {
                    mName.setText(owner.getString("userName"));
                    mTel.setText(owner.getString("mobile"));
                    showHouse(owner);
                }
            }
        });
    }

    private void showHouse(JSONObject house) {
        mCommunity.setText(house.getString("projectName"));
        mAddress.setText(house.getString("address"));
        // A missing roomId is stored as "" rather than null, so submit's empty check catches it.
        roomId = house.getString("roomId") == null ? "" : house.getString("roomId");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor returns no data, so nothing in the list changes.
        if (data == null) {
            return;
        }
        if (requestCode == REQ_HOUSE && resultCode == RESP_CODE_ADDSINGLEMEET) {
            String json = data.getStringExtra("jsonString");
            // An empty or absent "jsonString" extra keeps the current house.
            if (!TextUtils.isEmpty(json)) {
                showHouse(JSON.parseObject(json));
            }
        } else if (requestCode == REQ_CONTACT && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            JSONObject c = new JSONObject();
            c.put("visitorName", data.getStringExtra("name"));
            c.put("visitorTel", data.getStringExtra("tel"));
            // Position −1 appends, the delete flag removes that index, anything else replaces it;
            // e.g. with [A, B], a delete result for position 1 leaves [A]. A delete result's c
            // holds null fields but is never stored.
            if (position < 0) {
                contacts.add(c);
            } else if (data.getBooleanExtra("delete", false)) {
                contacts.remove(position);
            } else {
                contacts.set(position, c);
            }
            // All rows are rebuilt instead of patching one, which keeps row i showing contacts[i]
            // after removals shift the indexes.
            rows.clear();
            for (JSONObject o : contacts) {
                rows.add(o.getString("visitorName") + "  " + o.getString("visitorTel"));
            }
            contactsAdapter.notifyDataSetChanged();
            showContacts(contacts.isEmpty());
        }
    }

    /** Sends the invitation of the given type for the visit from startTime to endTime. */
    void submit(int type, String startTime, String endTime) {
        // Checks run in order (room, phone, visitors, network) and the first failure shows a
        // warning and sends nothing.
        if (TextUtils.isEmpty(roomId)) {
            showWarningToast(this, "请选择房产");
            return;
        }
        if (TextUtils.isEmpty(mTel.getText())) {
            showWarningToast(this, "请填写联系电话");
            return;
        }
        if (contacts.isEmpty()) {
            showWarningToast(this, "请添加访客");
            return;
        }
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        // The button stays disabled while the request runs, so repeated taps can't send the
        // invitation twice; both callbacks enable it again.
        mSubmit.setEnabled(false);
        showPDialog();
        OkHttpUtils.post().url(URL_SUBMIT_INVITE)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .addParams("token", (String) SPUtils.get(this, "token", ""))
                .addParams("roomId", roomId)
                .addParams("mobile", mTel.getText().toString())
                .addParams("invitationType", String.valueOf(type))
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .addParams("visitors", JSON.toJSONString(contacts))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                hidePDialog();
                mSubmit.setEnabled(true);
                showServerError(VisitorMeetBaseActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                hidePDialog();
                mSubmit.setEnabled(true);
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                // Only code "0" counts as success: the records event is posted and the screen
                // closes. Otherwise the server's msg is shown and the visitor list stays for
                // another try.
                if ("0".equals(json.getString("code"))) {
                    showSuccessToast(VisitorMeetBaseActivity.this, "邀请成功");
                    EventBus.getDefault().post(new FlashRecordsListEvent(true));
                    finish();
                } else {
                    showErrorToast(VisitorMeetBaseActivity.this, json.getString("msg"));
                }
            }
        });
    }
}
