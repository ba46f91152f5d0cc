/*
 * Fetches the user's floors and flattens every room of every floor into one selectable list. The
 * rooms go into mRooms, and the floor name of each room goes into mFloorNames at the same index,
 * so one position addresses both lists. A tap stores that position and shows "floor room" in the
 * bottom label. Confirm then saves the room id in SPUtils and returns the id and label to the
 * caller through setResult before finishing.
 */
package info.jalnoria.aries.activity.uploadInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.intoupload.FloorListAdapter;
import info.jalnoria.aries.bean.uploadinto.IntoFloorBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择房号: the rooms of every building of the move-in floor list; the chosen one becomes the upload room.
 */
public class FloorListActivity extends BaseActivity implements IConstants {
    @BindView(R.id.include_head_userinfo_title)
    TextView includeHeadUserinfoTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView includeHeadUserinfoRight;
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;
    @BindView(R.id.lv_bills)
    RecyclerView mRecyclerView;
    @BindView(R.id.checkStand_allMoney)
    TextView checkStandAllMoney;
    @BindView(R.id.checkStand_confirmPay)
    Button checkStandConfirmPay;
    @BindView(R.id.activity_check_stand)
    LinearLayout activityCheckStand;

    /**
     * mRooms and mFloorNames are parallel lists. Index i in each describes the same room, and both
     * grow only together in getFloors.
     */
    private List<IntoFloorBean.RoomListBean> mRooms = new ArrayList<>();
    private List<String> mFloorNames = new ArrayList<>();
    private FloorListAdapter mAdapter;
    /**
     * This is -1 until a room is tapped, and confirm refuses to continue while it stays negative.
     */
    private int mSelected = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_list);
        ButterKnife.bind(this);
        includeHeadUserinfoTitle.setText("选择房号");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FloorListAdapter(R.layout.item_floor_list, mRooms);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSelected = position;
                // The label joins floor and room names. For example, floor "1栋" and room "101"
                // show "1栋 101". This text is later returned as roomName.
                checkStandAllMoney.setText(mFloorNames.get(position) + " " + mRooms.get(position).getRoomName());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        getFloors();
    }

    private void getFloors() {
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        showPDialog();
        // userId is stored as an int, with 0 used when it is absent.
        int userId = (int) SPUtils.get(this, "userId", 0);
        OkHttpUtils.post()
                .url(XFGetFloors)
                .addParams("userId", String.valueOf(userId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialog();
                        showErrorToast(FloorListActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hidePDialog();
                        KLog.e(response);
                        if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                            showErrorToast(FloorListActivity.this, "获取失败~");
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Here success is resCode "1", with the message in resMsg and the floor
                        // array in "obj".
                        if (!"1".equals(jsonObject.getString("resCode"))) {
                            showErrorToast(FloorListActivity.this, jsonObject.getString("resMsg"));
                            return;
                        }
                        List<IntoFloorBean> floors = JSON.parseArray(jsonObject.getString("obj"), IntoFloorBean.class);
                        if (floors != null) {
                            for (IntoFloorBean floor : floors) {
                                // A floor with no room list contributes nothing, so it cannot put
                                // the two lists out of step.
                                if (floor.getRoomList() == null) continue;
                                for (IntoFloorBean.RoomListBean room : floor.getRoomList()) {
                                    mRooms.add(room);
                                    // The floor name is added once per room to keep the index
                                    // alignment with mRooms.
                                    mFloorNames.add(floor.getFloorName());
                                }
                            }
                        }
                        // Nothing is cleared before adding. This is correct only because getFloors
                        // is called just once, from onCreate.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The back button finishes the screen. Confirm returns the chosen room.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.checkStand_confirmPay:
                if (mSelected < 0) {
                    showErrorToast(this, "请选择房产");
                    return;
                }
                IntoFloorBean.RoomListBean room = mRooms.get(mSelected);
                // The room id is kept in SPUtils under "upload_roomId" as well as being returned
                // in the intent.
                SPUtils.put(this, "upload_roomId", room.getId());
                Intent intent = new Intent();
                intent.putExtra("roomId", room.getId());
                // roomName is the on-screen label, which includes the floor name, not the bare
                // room name.
                intent.putExtra("roomName", checkStandAllMoney.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
