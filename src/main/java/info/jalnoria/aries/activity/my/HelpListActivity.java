/*
 * Makes one request when the screen is created and shows each element of the reply's "object"
 * array as a two-line row. The array is handed to SimpleAdapter directly, with no bean class in
 * between.
 */
package info.jalnoria.aries.activity.my;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;

import java.util.List;

import okhttp3.Call;

/**
 * 使用帮助: the help entries (title and answer) of /access/icon/getHelpList.
 */
public class HelpListActivity extends BaseActivity implements IConstants {
    @BindView(R.id.listview_help)
    ListView listView;
    @BindView(R.id.id_include_head_title)
    TextView tvTitle;

    private HelpListActivity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_list);
        act = this;
        ButterKnife.bind(this);
        tvTitle.setText("使用帮助");
        getHelpList();
    }

    /**
     * Shows a progress dialog, posts with no parameters, and on a code "0" reply fills the list. A
     * failure shows a server error or the server's msg.
     */
    private void getHelpList() {
        showPDialog();
        OkHttpUtils.post()
                .url(URL_HELP_LIST)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialog();
                        showServerError(act);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hidePDialog();
                        if (!isGoodJson(response)) {
                            return;
                        }
                        JSONObject object = JSON.parseObject(response);
                        // The array is read before the code is checked; a non-"0" code and a
                        // missing array lead to the same toast.
                        JSONArray array = object.getJSONArray("object");
                        if (!"0".equals(object.getString("code")) || array == null) {
                            showErrorToast(act, object.getString("msg"));
                            return;
                        }
                        // Fastjson's JSONObject is a Map, so SimpleAdapter can read "title" into
                        // text1 and "content" into text2 straight from it. A missing key shows as
                        // empty text.
                        List<JSONObject> list = array.toJavaList(JSONObject.class);
                        listView.setAdapter(new SimpleAdapter(act, list, android.R.layout.simple_list_item_2,
                                new String[]{"title", "content"}, new int[]{android.R.id.text1, android.R.id.text2}));
                    }
                });
    }

    @OnClick(R.id.id_include_head_goback)
    public void onBack() {
        finish();
    }
}
