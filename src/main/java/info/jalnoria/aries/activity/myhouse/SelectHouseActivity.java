/*
 * Loads the user's houses into a single-choice list and returns the chosen one to the caller as an
 * activity result. getHouseList posts the saved userId and checks that the reply is JSON with code
 * "0". It then refills the list shared with the adapter, and the LoadingLayout shows loading,
 * error, empty or the list. The reload hook runs the same request again. "Next" reads the checked
 * row, puts its roomName and roomId into the result Intent with result code 9 and closes; the
 * right header button opens MyHouseAuthActivity instead.
 */
package info.jalnoria.aries.activity.myhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.myhouse.MyHouseListAuthAdapter;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择房产: lists all of the user's houses; "next" hands the chosen one back to the month card form.
 */
public class SelectHouseActivity extends BaseActivity implements IConstants {
    @BindView(R.id.select_house_listView)
    ListView mListView;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Result code the caller receives with roomName and roomId when a house is chosen.
     */
    private static final int RESULT_CODE_MONTHCARD = 9;
    private static final int FLAG_ADDNEWHOUSE = 232;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * replaced; notifyDataSetChanged then redraws.
     */
    private List<AuthorHouseBean.ObjectBean> mData = new ArrayList<>();
    private MyHouseListAuthAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_house);
        ButterKnife.bind(this);
        mTitle.setText("选择房产");
        mRight.setText("新增");
        mAdapter = new MyHouseListAuthAdapter(this, mData);
        // Single-choice mode makes getCheckedItemPosition report the tapped row to the next
        // button.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(mAdapter);
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getHouseList();
            }
        });
        getHouseList();
    }

    private void getHouseList() {
        if (!NetworkUtils.isAvailable(this)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        // Read with a default of 0, cast to int and sent as text.
        int userId = (int) SPUtils.get(this, "userId", 0);
        OkHttpUtils.post()
                .url(findRoomList)
                .addParams("userId", String.valueOf(userId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        mLoadingLayout.setStatus(LoadingLayout.Error);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        // An empty or malformed reply shows the error state, whose reload action
                        // retries, and is not parsed.
                        if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                            mLoadingLayout.setStatus(LoadingLayout.Error);
                            return;
                        }
                        AuthorHouseBean bean = JSON.parseObject(response, AuthorHouseBean.class);
                        // Any code other than "0", a missing one included, counts as failure, and
                        // the server's msg is shown.
                        if (!"0".equals(bean.getCode())) {
                            showErrorToast(SelectHouseActivity.this, bean.getMsg());
                            mLoadingLayout.setStatus(LoadingLayout.Error);
                            return;
                        }
                        mData.clear();
                        // A null object list leaves mData empty, which leads to the Empty state
                        // below.
                        if (bean.getObject() != null) {
                            mData.addAll(bean.getObject());
                        }
                        mAdapter.notifyDataSetChanged();
                        mLoadingLayout.setStatus(mData.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
                    }
                });
    }

    /**
     * Chooses the action by the id of the clicked view.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.include_head_userinfo_right:
                Intent i = new Intent(this, MyHouseAuthActivity.class);
                i.setFlags(FLAG_ADDNEWHOUSE);
                startActivity(i);
                break;
            case R.id.select_house_next:
                int position = mListView.getCheckedItemPosition();
                // The position is INVALID_POSITION when nothing is checked; the size check also
                // catches a checked index left over after a reload shortened the list.
                if (position == ListView.INVALID_POSITION || position >= mData.size()) {
                    showErrorToast(this, "请选择房产");
                    return;
                }
                AuthorHouseBean.ObjectBean house = mData.get(position);
                Intent intent = new Intent();
                intent.putExtra("roomName", house.getRoomName());
                intent.putExtra("roomId", house.getRoomId());
                // The result is set before finish so the caller receives it when this screen
                // closes.
                setResult(RESULT_CODE_MONTHCARD, intent);
                finish();
                break;
        }
    }
}
