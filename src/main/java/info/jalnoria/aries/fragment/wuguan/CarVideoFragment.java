/*
 * Loads the car orders for the phone number saved in shared preferences and shows them in a list.
 * Clicking a child view in a row opens a video player for that order. initRecyclerView builds
 * mAdapter over datasList. getData posts the request, and its callback parses the obj array into
 * CarOrderEntity items, appends them to datasList and refreshes mAdapter. The callback uses
 * mAdapter, so the view setup must happen before any response is handled.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.SimplePlayer;
import info.jalnoria.aries.adapter.wuguan.CarOrderAdapter;
import info.jalnoria.aries.bean.wuguan.CarOrderEntity;
import info.jalnoria.aries.fragment.CimBaseFragment;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CarVideoFragment extends CimBaseFragment {

    @BindView(R.id.car_order_time)
    TextView carOrderTime;
    @BindView(R.id.child_amount)
    TextView childAmount;
    @BindView(R.id.order_video)
    TextView orderVideo;
    @BindView(R.id.recyclerView_finish)
    RecyclerView mRecyclerView;

    private CarOrderAdapter mAdapter;
    /**
     * The response handler appends rows here, and the click listener reads them by adapter
     * position, so the list and the adapter rows must stay in the same order.
     */
    private ArrayList<CarOrderEntity> datasList = new ArrayList<>();
    @Override
    public int getRootViewId() {
        return R.layout.fragment_car_order;
    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getData();
    }
    private void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context));
        mRecyclerView.setHasFixedSize(true);
        // Each row is inflated from layout_carorder_child and is backed by the entry at the same
        // index in datasList.
        mAdapter = new CarOrderAdapter(R.layout.layout_carorder_child,datasList);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is switched on, but getData is the only loader shown, and it is called once
        // from initData.
        mAdapter.setEnableLoadMore(true);
        // Opens the player with the recorded video of the selected order
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Besides the video URL and plate, the player gets a fixed title and two display
                // lines. For an order in park A with plate B, tag reads "车场:A   车牌号:B", and
                // expandable is the exit-time label followed by getOrdertime().
                Intent intent = new Intent(context, SimplePlayer.class);
                intent.putExtra("videoUrl", datasList.get(position).getVideoSource());
                intent.putExtra("title", "异常放行视频");
                intent.putExtra("plateNumber", datasList.get(position).getPlateNumber());
                intent.putExtra("tag","车场:" +  datasList.get(position).getPkName() + "   车牌号:" + datasList.get(position).getPlateNumber());
                intent.putExtra("expandable","出场时间:" +  datasList.get(position).getOrdertime());
                startActivity(intent);
            }
        });
    }

    private void getData(){

        // With no network, nothing is requested and no dialog is shown, so the list keeps whatever
        // rows it already had.
        if (NetworkUtils.isAvailable(context)) {
            showPDialog();
            // The phone number is read from SharedPreferences under the key strMobile, with an
            // empty fallback, and is sent as the phone form parameter.
            String phone = (String) SPUtils.get(context, "strMobile", "");
            OkHttpUtils
                    .post()
                    .url(IConstants.carOrder_list)
                    .addParams("phone",phone)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The progress dialog is hidden on both the error path and the
                            // response path, so it does not stay up once the request ends.
                            hidePDialog();
                            SDToast.showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            // A body that is empty or fails isGoodJson is dropped without any
                            // toast.
                            if(!TextUtils.isEmpty(response)){

                                if(CimBaseFragment.isGoodJson(response)){
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    String resCode = jsonObject.getString("resCode");
                                    String resMsg = jsonObject.getString("resMsg");
                                    // A resCode of "1" means success. Any other code shows resMsg
                                    // to the user and leaves the list unchanged.
                                    if ("1".equals(resCode)) {
                                        String obj = jsonObject.getString("obj");
                                        if(!TextUtils.isEmpty(obj)){
                                            List<CarOrderEntity> list = JSON.parseArray(obj,CarOrderEntity.class);
                                            // New orders are added after the existing rows rather
                                            // than replacing them, and then the whole adapter is
                                            // redrawn.
                                            datasList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        SDToast.showToast(resMsg);

                                    }
                                }
                            }
                        }
                    });



        }
    }

}
