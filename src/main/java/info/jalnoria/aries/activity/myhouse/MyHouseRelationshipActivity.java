/*
 * Loads and lists the household relationships for one room id passed in the intent. onCreate shows
 * the loading state, attaches the adapter to dataList, then fetches the data over HTTP. The
 * adapter must exist before the fetch because the response callback notifies it. The LoadingLayout
 * then shows Error when the call fails, Empty when the reply has no relationships, or Success with
 * the filled list.
 */
package info.jalnoria.aries.activity.myhouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.myhouse.HouseRelationshipAdapter;
import info.jalnoria.aries.bean.myhouseauth.HouseRelationshipBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *  住房关系
 */

public class MyHouseRelationshipActivity extends BaseActivity implements IConstants {
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.myhouse_relationship_lv)
    ListView mListView;
    private MyHouseRelationshipActivity act;
    /**
     * Room id from the intent; -1 means none was passed, and getData then skips the request.
     */
    private int id;
    private List<HouseRelationshipBean> dataList=new ArrayList<>() ;
    private HouseRelationshipAdapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house_relationship);
        ButterKnife.bind(this);
        mTitle.setText("住房关系");
        act = this;
        id = getIntent().getIntExtra("id", -1);
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        initListView();
        getData();
    }

    private void initListView() {
        mAdapter = new HouseRelationshipAdapter(act,dataList);
        mListView.setAdapter(mAdapter);
    }

    private void getData() {
        // param is a small JSON object: for example, id 42 gives {"id":42}. It is sent with the
        // stored token as query parameters.
        if (id != -1) {
            String param = "{\"id\":" + id + "}";
            String token = (String) SPUtils.get(act, "token", "");
            OkHttpUtils.get().url(URL_GETHOUSE_RELATIONSHIP)
                    .addParams("param", param)
                    .addParams("token", token)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject object = JSON.parseObject(response);
                        // The relationships arrive as a JSON array under rspGetRoomRelationModels
                        // and are parsed into HouseRelationshipBean objects.
                        String result = object.getString("rspGetRoomRelationModels");
                        if (result != null) {
                            List<HouseRelationshipBean> relationshipBeans = JSON.parseArray(result, HouseRelationshipBean.class);
                            if (relationshipBeans != null && relationshipBeans.size() > 0) {
                                // Appends to dataList, the list given to the adapter in
                                // initListView, then notifies the adapter so the rows appear.
                                dataList.addAll(relationshipBeans);
                                mAdapter.notifyDataSetChanged();
                                mLoadingLayout.setStatus(LoadingLayout.Success);
                            }else{
                                // An empty array and a missing key both lead to the Empty state.
                                mLoadingLayout.setStatus(LoadingLayout.Empty);
                            }
                        }else{
                            mLoadingLayout.setStatus(LoadingLayout.Empty);
                        }
                    }
                }
            });

        }
    }

    @OnClick({
            R.id.id_include_head_goback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback: // go  back
                finish();
                break;
        }
    }
}
