/*
 * Complaint or suggestion detail. initView fills every text field from intent extras, shows the
 * attachment thumbnails and sets up the flow list. initData then posts the stored phone and the
 * record id and loads the returned processing steps into flowItems. The response writes through
 * mAdapter, which is created in initView, so initView has to run before that response arrives.
 */
package info.jalnoria.aries.activity.wuguan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.CimBaseActivity;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.adapter.wuguan.ComplaintStatusAdapter;
import info.jalnoria.aries.bean.wuguan.ComplainFlowItem;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 物管投诉建议详情：列表传入的内容，以及服务器返回的处理流程
 */
public class ComplainDetilActivity extends CimBaseActivity {
    TextView complainOfficeName;
    TextView complainRecordType;
    TextView itemCreateDate;
    TextView complainCompanyName;
    TextView complainRecordContent;
    TextView complainUserName;
    TextView complainUserPhone;
    TextView receptionName;
    TextView receptionDate;
    LinearLayout itemRepairLinearLayout;
    TextView complainRecordClass;
    TextView itemStatus;
    TextView complainRecordStatus;
    TextView complainRecordRemarks;
    NestedScrollView myScrollView;
    RecyclerView mRecyclerView;
    TextView idIncludeHeadTitle;
    RelativeLayout idIncludeHeadGoback;
    LinearLayout officeLl;

    /**
     * This list backs ComplaintStatusAdapter. Each successful response replaces its contents.
     */
    private List<ComplainFlowItem> flowItems = new ArrayList<>();
    private ComplaintStatusAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_complain_detil);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        idIncludeHeadTitle.setText("投诉建议详情");
        // Only "0" means complaint. Any other value, or a missing extra, gives "建议". The word is
        // also the prefix of the user-name line.
        String type = "0".equals(intent.getStringExtra("type")) ? "投诉" : "建议";
        complainRecordType.setText(type);
        complainOfficeName.setText(intent.getStringExtra("projectName"));
        // The office row is hidden when projectName is null or empty.
        officeLl.setVisibility(TextUtils.isEmpty(intent.getStringExtra("projectName")) ? View.GONE : View.VISIBLE);
        complainCompanyName.setText(intent.getStringExtra("companyName"));
        complainRecordClass.setText(intent.getStringExtra("complaintClass"));
        complainUserName.setText(type + "人:" + intent.getStringExtra("userName"));
        complainUserPhone.setText("电话:" + intent.getStringExtra("userPhone"));
        itemCreateDate.setText(intent.getStringExtra("createDate"));
        complainRecordContent.setText(intent.getStringExtra("content"));
        complainRecordRemarks.setText(intent.getStringExtra("remarks"));
        String receptName = intent.getStringExtra("receptName");
        String positionName = intent.getStringExtra("positionName");
        // When a position is given, it is appended in brackets. For example, receptName "A" and
        // positionName "B" show "A(B)".
        receptionName.setText(TextUtils.isEmpty(positionName) ? receptName : receptName + "(" + positionName + ")");
        receptionDate.setText(intent.getStringExtra("receptionDate"));
        int status = intent.getIntExtra("status", 0);
        // Status 5 is 待确认, 6 is 待评价 and 99 is 已完成. Every other value, including the default 0,
        // shows 待处理. The same text fills both status views.
        String statusName = status == 5 ? "待确认" : status == 6 ? "待评价" : status == 99 ? "已完成" : "待处理";
        itemStatus.setText(statusName);
        complainRecordStatus.setText(statusName);
        showImages(intent.getStringExtra("attachFile"));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Disabling nested scrolling lets the flow list scroll together with the outer
        // NestedScrollView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ComplaintStatusAdapter(R.layout.item_wuguan_flow, flowItems);
        // The adapter receives the record's status along with the flow items.
        mAdapter.setStatus(status);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 附件为 ';' 分隔的图片地址，点击查看大图
     */
    private void showImages(String attachFile) {
        if (TextUtils.isEmpty(attachFile)) {
            itemRepairLinearLayout.setVisibility(View.GONE);
            return;
        }
        // split drops trailing empty strings, so "a.jpg;b.jpg;" gives two images, at positions 0
        // and 1.
        final ArrayList<String> urls = new ArrayList<>(Arrays.asList(attachFile.split(";")));
        for (int i = 0; i < urls.size(); i++) {
            // The index is copied into a final local so that each click listener opens the viewer
            // at its own image.
            final int position = i;
            ImageView imageView = new ImageView(this);
            // Each thumbnail is a square whose side is the wuguan_image_size dimension.
            int size = getResources().getDimensionPixelSize(R.dimen.wuguan_image_size);
            itemRepairLinearLayout.addView(imageView, new LinearLayout.LayoutParams(size, size));
            GlideLoadUtils.getInstance().loadImgSquare(this, urls.get(i), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowOriginPicActivity.navigateTo(ComplainDetilActivity.this, urls, position);
                }
            });
        }
    }

    @Override
    public void initData() {
        // When offline this returns without a dialog or message, and the flow list stays empty.
        if (!NetworkUtils.isAvailable(this)) {
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(IConstants.complain_getFlowItems)
                .addParams("phone", (String) SPUtils.get(this, "strMobile", ""))
                .addParams("id", TextUtils.isEmpty(getIntent().getStringExtra("id")) ? "" : getIntent().getStringExtra("id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                SDToast.showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    return;
                }
                JSONObject json = JSON.parseObject(response);
                // Success is resCode "0". Anything else shows resMsg as a toast.
                if (!"0".equals(json.getString("resCode"))) {
                    SDToast.showToast(json.getString("resMsg"));
                    return;
                }
                String obj = json.getString("obj");
                // Clearing first makes a repeated load replace the steps instead of appending
                // them. An empty "obj" leaves the list empty.
                flowItems.clear();
                if (!TextUtils.isEmpty(obj)) {
                    flowItems.addAll(JSON.parseArray(obj, ComplainFlowItem.class));
                }
                // The adapter is given the item count before the refresh.
                mAdapter.setDataSize(flowItems.size());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListen() {
    }

    /**
     * Back finishes. Tapping the title scrolls the detail back to the top.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.id_include_head_goback) {
            finish();
        } else if (view.getId() == R.id.id_include_head_title) {
            myScrollView.smoothScrollTo(0, 0);
        }
    }
}
