/*
 * Runs a fuzzy search for communities matching a keyword within a city or a province and lists the
 * hits. Tapping a hit opens AddLocationVillageActivity with that community's id, name, province
 * and city. getInstance stores the keyword and ids as arguments. onCreateView binds the views,
 * then processLogic reads the arguments, attaches an adapter over mDataList and starts one POST
 * request. The request callback appends communityList from the reply to mDataList and switches the
 * LoadingLayout between its loading, success, empty, error and no-network states. onDestroyView
 * nulls the list and adapter, and the callbacks check for that before changing them.
 */
package info.jalnoria.aries.fragment.search_fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.yilife.AddLocationVillageActivity;
import info.jalnoria.aries.adapter.search.ResultListAdapter;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import okhttp3.Call;

public class SearchResultFragment extends BaseFragment implements IConstants {

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;

    @BindView(R.id.result_lv)
    ListView mListView;

    String key;
    private FragmentActivity act;
    /**
     * The one array the adapter reads and the callbacks append to; the click handler uses a row
     * position as an index into it.
     */
    private JSONArray mDataList=new JSONArray();
    private ResultListAdapter mAdapter;
    /**
     * Zero means the id was not supplied, because processLogic reads both ids with a default of 0.
     */
    private int cityId;
    private int provinceId;

    /**
     * For example, getInstance("park", 12, 0) gives arguments that lead processLogic to a
     * city-level search for "park" in city 12.
     */
    public static final SearchResultFragment getInstance(String key,int cityId,int provinceId){
        SearchResultFragment fragment=new SearchResultFragment();
        Bundle args=new Bundle(1);
        args.putString("key",key);
        args.putInt("cityId",cityId);
        args.putInt("provinceId",provinceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_search_result, container, false);
        // Binding must come before processLogic and initListen, because both use mLoading and
        // mListView.
        ButterKnife.bind(this,view);
        processLogic();
        initListen();
        return view;
    }

    private void initListen() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as an index into mDataList, the same array the
                // adapter was built on.
                JSONObject item = mDataList.getJSONObject(position);
                String communityId = item.getString("communityId");
                KLog.e("communityId "+communityId);
                String communityName = item.getString("communityName");
                String provinceName = item.getString("provinceName");
                String cityName = item.getString("cityName");
                Intent mIntent=new Intent(act, AddLocationVillageActivity.class);
                mIntent.setFlags(0x00000002);
                mIntent.putExtra("communityId",communityId);
                mIntent.putExtra("communityName",communityName);
                mIntent.putExtra("provinceName",provinceName);
                mIntent.putExtra("cityName",cityName);
                act.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // act is used later by processLogic, the network callbacks and the click handler to read
        // preferences and start the next activity.
        act=getActivity();
    }

    private void processLogic() {
        if (getArguments()!=null){
            key = getArguments().getString("key");
            cityId = getArguments().getInt("cityId",0);
            provinceId = getArguments().getInt("provinceId",0);
            initListView();
            if (NetworkUtils.isAvailable(act)){
                // The city endpoint is used only when provinceId is 0 and cityId is set. For
                // example, (province 0, city 12) runs a city search, while (province 5, city 12)
                // and (0, 0) both run a province search.
                if (provinceId==0&&cityId!=0){
                    getNetDataWithC();//具体到城市
                }else {
                    getNetDataWithP();//具体到省
                }
            }else {
                mLoading.setStatus(LoadingLayout.No_Network);
            }

        }else {
            mLoading.setStatus(LoadingLayout.Error);
        }

    }

    private void initListView() {
        mLoading.setStatus(LoadingLayout.Loading);
        // After onDestroyView has nulled the array, a recreated view starts from a new empty one
        // rather than the old results.
        if (mDataList==null) mDataList=new JSONArray();
        mAdapter = new ResultListAdapter(mDataList,act,key);
        mListView.setAdapter(mAdapter);

    }

    private void getNetDataWithC() {
        // The true argument makes fastjson keep insertion order, so the param string is serialized
        // with cityId first and content second.
        JSONObject paramObject = new JSONObject(true);
        paramObject.put("cityId", cityId);
        // String.valueOf turns a null key into the text "null" instead of leaving the field out.
        paramObject.put("content", String.valueOf(key));
        String param=paramObject.toJSONString();
        String token= (String) SPUtils.get(act,"token","");
        OkHttpUtils.post().url(FUZZY_SEARCH_VILLAGE_WITH_CITYID).addParams("param",param).addParams("token",token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mLoading.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // An empty or malformed reply shows Error; a missing or empty communityList shows
                // Empty; only a non-empty list is added.
                if (!TextUtils.isEmpty(response)&&isGoodJson(response)){
                    JSONObject object = JSON.parseObject(response);
                    JSONArray array = object.getJSONArray("communityList");
                    if (array!=null&&array.size()>0){
                        // the view may have been destroyed while the request was running
                        if (mDataList==null||mAdapter==null) return;
                        // addAll appends to the existing results, and notifyDataSetChanged makes
                        // the adapter redraw from the same array.
                        mDataList.addAll(array);
                        mAdapter.notifyDataSetChanged();
                        mLoading.setStatus(LoadingLayout.Success);
                    }else {
                        mLoading.setStatus(LoadingLayout.Empty);
                    }
                }else {
                    mLoading.setStatus(LoadingLayout.Error);
                }
            }
        });

    }

    /**
     * Same flow as getNetDataWithC, but sends provinceId to the province endpoint.
     */
    private void getNetDataWithP() {
        JSONObject paramObject = new JSONObject(true);
        paramObject.put("provinceId", provinceId);
        paramObject.put("content", String.valueOf(key));
        String param=paramObject.toJSONString();
        String token= (String) SPUtils.get(act,"token","");
        OkHttpUtils.post().url(FUZZY_SEARCH_VILLAGE_WITH_PROVINCEID).addParams("param",param).addParams("token",token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mLoading.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                if (!TextUtils.isEmpty(response)&&isGoodJson(response)){
                    JSONObject object = JSON.parseObject(response);
                    JSONArray  array = object.getJSONArray("communityList");
                    if (array!=null&&array.size()>0){
                        // the view may have been destroyed while the request was running
                        if (mDataList==null||mAdapter==null) return;
                        mDataList.addAll(array);
                        mAdapter.notifyDataSetChanged();
                        mLoading.setStatus(LoadingLayout.Success);
                    }else {
                        mLoading.setStatus(LoadingLayout.Empty);
                    }
                }else {
                    mLoading.setStatus(LoadingLayout.Error);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling both makes a callback that arrives after the view is gone return early, and
        // makes initListView build a new array for the next view.
        mDataList=null;
        mAdapter=null;
    }
}
