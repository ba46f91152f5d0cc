/*
 * Adds, edits or deletes one visitor and hands the outcome back to the caller as an activity
 * result. The caller's extras (name, tel, position) prefill the form, and position −1 means a new
 * visitor. The name and phone can be typed, picked from the system contacts, or copied from a tag
 * for a past visitor that loadHistory fetches from the server. On commit the result carries name,
 * tel and the same position; on delete it carries only the delete flag and the position, which
 * VisitorMeetBaseActivity uses to add, replace or remove the entry.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.widget.view.flowlayout.TagFlowLayout;

import okhttp3.Call;

/**
 * 添加或编辑一位访客：手动填写、从通讯录选取或点选历史访客
 */
public class EditContactsActivity extends BaseActivity implements IConstants {
    /**
     * Request code for the system contact picker; onActivityResult ignores any result that carries
     * a different code.
     */
    private static final int REQ_PICK_CONTACT = 1;

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.id_tv_editVisitorInfo_name)
    EditText mName;
    @BindView(R.id.id_tv_editVisitorInfo_tel)
    EditText mTel;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.id_tv_empty)
    TextView mEmptyTv;

    /** index of the visitor being edited, -1 for a new one */
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contacts);
        ButterKnife.bind(this);
        // The position is returned unchanged in the result so the caller knows which list entry to
        // replace or remove; −1 picks the "add" title and hides the delete button.
        position = getIntent().getIntExtra("position", -1);
        mTitle.setText(position < 0 ? "添加访客" : "编辑访客");
        mName.setText(getIntent().getStringExtra("name"));
        mTel.setText(getIntent().getStringExtra("tel"));
        findViewById(R.id.id_btn_delete).setVisibility(position < 0 ? View.GONE : View.VISIBLE);
        loadHistory();
    }

    /** Former visitors, shown as tags that fill in the name and phone. */
    private void loadHistory() {
        // The userId comes from shared preferences and defaults to 0 when none is stored; on error
        // only a log line is written and the empty hint keeps its layout state.
        OkHttpUtils.post().url(URL_HISTORY_INFO)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // A malformed response becomes an empty object, so the code check fails, the array
                // is null, the loop is skipped and the empty hint shows.
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                JSONArray array = "0".equals(json.getString("code")) ? json.getJSONArray("object") : null;
                for (int i = 0; array != null && i < array.size(); i++) {
                    // Declared final so each tag's click listener captures its own visitor rather
                    // than the loop's last one.
                    final JSONObject visitor = array.getJSONObject(i);
                    TextView tag = new TextView(EditContactsActivity.this);
                    tag.setText(visitor.getString("visitorName"));
                    tag.setPadding(20, 10, 20, 10);
                    // Tapping a tag only fills both fields; the user still has to commit, so the
                    // values go through the same checks as typed input.
                    tag.setOnClickListener(v -> {
                        mName.setText(visitor.getString("visitorName"));
                        mTel.setText(visitor.getString("visitorTel"));
                    });
                    mFlowlayout.addView(tag);
                }
                // Counts the tags actually in the layout, so a failed response code and an empty
                // history both end with the hint visible.
                mEmptyTv.setVisibility(mFlowlayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result without a row URI, so the
        // fields stay as they are.
        if (requestCode != REQ_PICK_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The projection order fixes the column indexes: 0 is the display name and 1 the number,
        // as read below.
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor on every path and skips the close when query
        // returns null.
        try (Cursor cursor = getContentResolver().query(data.getData(), columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mName.setText(cursor.getString(0));
                // Keeps only the digits so the number can pass the 11-digit check on commit, e.g.
                // "(138) 0000-0000" becomes "13800000000".
                mTel.setText(cursor.getString(1).replaceAll("[^0-9]", ""));
            }
        }
    }

    @OnClick({R.id.id_frame_img, R.id.id_include_head_goback, R.id.id_btn_commit, R.id.id_btn_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_frame_img:
                // Picking from the phone-number table returns the URI of one phone row, which is
                // why onActivityResult can read both name and number from it.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQ_PICK_CONTACT);
                break;
            case R.id.id_btn_commit:
                String name = mName.getText().toString().trim();
                String tel = mTel.getText().toString().trim();
                // Checks run in order and stop at the first failure: the trimmed name must not be
                // empty, then the phone must be 11 digits starting with 1, so "13800000000" passes
                // and "2380000000" fails.
                if (TextUtils.isEmpty(name)) {
                    showWarningToast(this, "请输入访客姓名");
                } else if (!tel.matches("1\\d{10}")) {
                    showWarningToast(this, "请输入正确的手机号");
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("name", name).putExtra("tel", tel).putExtra("position", position));
                    finish();
                }
                break;
            case R.id.id_btn_delete:
                // The delete result carries no name or phone; the caller removes the entry at this
                // position, and the button is only visible for an existing visitor, so the
                // position here is never −1.
                setResult(RESULT_OK, new Intent().putExtra("delete", true).putExtra("position", position));
                finish();
                break;
            case R.id.id_include_head_goback:
                // Finishing without setResult returns RESULT_CANCELED with no data, which the
                // caller ignores.
                finish();
                break;
        }
    }
}
