/*
 * Loads the signed-in user's door-access smart cards and shows them as a plain text list. onCreate
 * wires an ArrayAdapter straight onto mRows and makes a TextView the list's empty view. loadCards
 * posts the stored userId and token. Its callback appends one row per card, or writes a failure
 * message into that same empty view.
 */
package info.jalnoria.aries.activity.smartcard;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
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
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 智能卡：我的门禁智能卡列表
 */
public class SmartCardIndexActivity extends BaseActivity implements IConstants {

    @BindView(R.id.lv_smartcard)
    ListView lv;
    @BindView(R.id.id_include_head_title)
    TextView tvTitle;

    /**
     * Rows are only appended, never cleared. loadCards runs once, from onCreate, so no duplicates
     * build up.
     */
    private final List<String> mRows = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_card_index);
        ButterKnife.bind(this);
        tvTitle.setText("智能卡");
        // The adapter wraps mRows itself, so adding to mRows and calling notifyDataSetChanged is
        // enough to refresh the list.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mRows);
        lv.setAdapter(mAdapter);
        // The empty view doubles as the status line. It reads loading, then failure, the server's
        // msg, or the no-cards text, and it is visible only while mRows is empty.
        TextView empty = (TextView) findViewById(R.id.tv_smartcard_empty);
        empty.setText("加载中…");
        lv.setEmptyView(empty);
        loadCards(empty);
    }

    private void loadCards(final TextView empty) {
        // When offline the request is skipped, and the empty view keeps its loading text.
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(SMARTCARD_INDEX_LIST)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .addParams("token", (String) SPUtils.get(this, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                hidePDialog();
                empty.setText("加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                hidePDialog();
                // A body that is not valid JSON becomes an empty object. Its code is then not "0",
                // so it takes the error branch below.
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                if (!"0".equals(json.getString("code"))) {
                    empty.setText(json.getString("msg"));
                    return;
                }
                JSONArray array = json.getJSONArray("object");
                // A missing "object" array adds no rows, which leaves the list empty and the
                // no-cards text showing.
                for (int i = 0; array != null && i < array.size(); i++) {
                    JSONObject card = array.getJSONObject(i);
                    // Each row is name, two spaces and number, with the address on a second line.
                    // For example, cardName "A", cardNo "12" and address "B" give "A  12\nB".
                    mRows.add(card.getString("cardName") + "  " + card.getString("cardNo") + "\n" + card.getString("address"));
                }
                mAdapter.notifyDataSetChanged();
                // This is set after success, so it shows only when the server returned no cards.
                empty.setText("暂无智能卡");
            }
        });
    }

    @OnClick(R.id.id_include_head_goback)
    public void onclick() {
        finish();
    }
}
