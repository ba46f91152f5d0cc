/*
 * Repair record detail, built from a RepairEnity passed as the serializable "bean" extra. initView
 * closes the screen when the bean is missing. Otherwise it fills the text fields, hides each
 * section whose key field is empty, and shows three image grids: before, after and appraisal.
 * initData then posts the stored phone and the record id and replaces flowItems with the returned
 * steps, shown through the RepairStatusAdapter created in initView.
 */
package info.jalnoria.aries.activity.wuguan;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.CimBaseActivity;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.adapter.wuguan.RepairStatusAdapter;
import info.jalnoria.aries.bean.wuguan.RepairEnity;
import info.jalnoria.aries.bean.wuguan.RepairFlowItem;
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
 * 物管报修详情：列表传入的报修记录（"bean"），以及服务器返回的处理流程
 */
public class RepairDetilNewActivity extends CimBaseActivity {
    TextView complainRecordType;
    TextView complainTypeName;
    TextView itemCreateDate;
    TextView complainCompanyName;
    TextView complainRecordContent;
    TextView complainUserName;
    TextView complainUserPhone;
    TextView receptionName;
    TextView receptionDate;
    TextView close_reason;
    RecyclerView mRecyclerView;
    LinearLayout itemRepairLinearLayout;
    TextView complainAppraiseContents;
    TextView repairUserName;
    TextView repairDate;
    TextView repairUserContents;
    LinearLayout repairLl;
    LinearLayout llReceptionContent;
    LinearLayout llReceptionReason;
    LinearLayout ll_repair_type;
    LinearLayout ll_repairimg_done;
    LinearLayout llReceptionName;
    TextView mTitle;
    RelativeLayout idIncludeHeadGoback;
    TextView itemStatus;
    TextView complainRecordStatus;
    TextView repairRecordClass;
    TextView complainRecordRemarks;
    TextView startRepairTime;
    TextView endRepairTime;
    TextView appraiseTime;
    RatingBar mShowRatingBar;
    NestedScrollView myScrollView;
    RecyclerView mRecyclerViewBefore;
    RecyclerView mRecyclerViewAppraise;
    RecyclerView mRecyclerViewAfter;

    /**
     * This is null when the intent carries no "bean". initData checks for that before it touches
     * the bean's id.
     */
    private RepairEnity bean;
    private List<RepairFlowItem> flowItems = new ArrayList<>();
    private RepairStatusAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_repair_detil_new);
    }

    @Override
    public void initView() {
        mTitle.setText("报修详情");
        bean = (RepairEnity) getIntent().getSerializableExtra("bean");
        // Finishing and returning here keeps the rest of initView from reading a null bean.
        if (bean == null) {
            finish();
            return;
        }
        // A repairType of "0" shows 投诉. Any other value shows 建议.
        complainRecordType.setText("0".equals(bean.getRepairType()) ? "投诉" : "建议");
        // Office and room are optional, and their views stay blank when either is missing.
        if (bean.getOffice() != null) {
            complainTypeName.setText(bean.getOffice().getName());
        }
        if (bean.getRoom() != null) {
            complainCompanyName.setText(bean.getRoom().getAddress());
        }
        itemCreateDate.setText(bean.getCreateDate());
        complainRecordContent.setText(bean.getContents());
        complainUserName.setText(bean.getRepairUserName());
        complainUserPhone.setText(bean.getTelphone());
        itemStatus.setText(bean.getStatusName());
        complainRecordStatus.setText(bean.getStatusName());
        repairRecordClass.setText(bean.getRepairClassName());
        // Each optional section is hidden when its own field is empty: the class, remarks,
        // reception name and close reason.
        ll_repair_type.setVisibility(TextUtils.isEmpty(bean.getRepairClassName()) ? View.GONE : View.VISIBLE);
        complainRecordRemarks.setText(bean.getRemarks());
        llReceptionContent.setVisibility(TextUtils.isEmpty(bean.getRemarks()) ? View.GONE : View.VISIBLE);
        receptionName.setText(bean.getReceptionName());
        receptionDate.setText(bean.getReceptionDate());
        llReceptionName.setVisibility(TextUtils.isEmpty(bean.getReceptionName()) ? View.GONE : View.VISIBLE);
        close_reason.setText(bean.getCloseReason());
        llReceptionReason.setVisibility(TextUtils.isEmpty(bean.getCloseReason()) ? View.GONE : View.VISIBLE);
        repairUserName.setText(bean.getServiceName());
        repairDate.setText(bean.getServiceDate());
        repairUserContents.setText(bean.getServiceContents());
        startRepairTime.setText(bean.getStartDate());
        endRepairTime.setText(bean.getEndDate());
        // The whole service block depends only on the service name. When the name is empty it is
        // hidden, even if the dates or contents are set.
        repairLl.setVisibility(TextUtils.isEmpty(bean.getServiceName()) ? View.GONE : View.VISIBLE);
        appraiseTime.setText(bean.getAppraiseDate());
        complainAppraiseContents.setText(bean.getAppraise());
        if (TextUtils.isEmpty(bean.getAppraiseScore())) {
            mShowRatingBar.setVisibility(View.GONE);
        } else {
            // The score string is parsed as a float, so "4.5" shows four and a half stars. A
            // non-numeric score throws NumberFormatException.
            mShowRatingBar.setRating(Float.parseFloat(bean.getAppraiseScore()));
        }
        // showImages reports whether there were any files, and that result hides or shows the
        // before-repair and after-repair sections.
        itemRepairLinearLayout.setVisibility(showImages(mRecyclerViewBefore, bean.getAttachFile()) ? View.VISIBLE : View.GONE);
        ll_repairimg_done.setVisibility(showImages(mRecyclerViewAfter, bean.getServiceImg()) ? View.VISIBLE : View.GONE);
        // The appraisal grid has no wrapping section to toggle, so only the grid itself hides when
        // it is empty.
        showImages(mRecyclerViewAppraise, bean.getAppraiseImg());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new RepairStatusAdapter(R.layout.item_wuguan_flow, flowItems);
        // The adapter receives the record's status along with the flow items.
        mAdapter.setStatus(bean.getStatus());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 图片为 ';' 分隔的地址，两列显示，点击查看大图；没有图片时返回 false
     */
    private boolean showImages(RecyclerView recyclerView, String files) {
        // An empty file string hides this grid and returns false, and the caller then hides the
        // surrounding section.
        if (TextUtils.isEmpty(files)) {
            recyclerView.setVisibility(View.GONE);
            return false;
        }
        final ArrayList<String> urls = new ArrayList<>(Arrays.asList(files.split(";")));
        // The grid has two columns, so three urls fill two rows, with one cell empty in the
        // second.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_complain, urls) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideLoadUtils.getInstance().loadImgSquare(mContext, item, (ImageView) helper.getView(R.id.imageView));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the whole url list and opens at the tapped position.
                ShowOriginPicActivity.navigateTo(RepairDetilNewActivity.this, urls, position);
            }
        });
        recyclerView.setAdapter(adapter);
        return true;
    }

    @Override
    public void initData() {
        // When the bean is missing, initView has already finished the screen, so no request is
        // made.
        if (bean == null || !NetworkUtils.isAvailable(this)) {
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(IConstants.repair_getFlowItems)
                .addParams("phone", (String) SPUtils.get(this, "strMobile", ""))
                .addParams("id", TextUtils.isEmpty(bean.getId()) ? "" : bean.getId())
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
                // Clearing first makes a repeated load replace the steps. An empty "obj" leaves
                // the flow list empty.
                flowItems.clear();
                if (!TextUtils.isEmpty(obj)) {
                    flowItems.addAll(JSON.parseArray(obj, RepairFlowItem.class));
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

    public void onViewClicked() {
        finish();
    }
}
