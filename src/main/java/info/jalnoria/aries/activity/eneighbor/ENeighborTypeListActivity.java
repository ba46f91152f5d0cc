/*
 * Shows a fixed vertical list of four neighbourhood-circle categories, each a title string paired
 * with an icon. When a row is tapped, it posts an Eneighbor_AllBack_Event carrying the tapped
 * position on the default EventBus and then closes, so a subscriber elsewhere learns the choice.
 * onCreate binds the views, attaches an adapter over datasList, and then fills that list. A
 * separate default-community lookup saves the community name and either opens the post-writing
 * screen or asks the user to set a default community.
 */
package info.jalnoria.aries.activity.eneighbor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.adapter.neighbor.PublishListAdapter;
import info.jalnoria.aries.bean.eneighbor.NeighborPublishItem;
import info.jalnoria.aries.event.eneighbor.Eneighbor_AllBack_Event;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ENeighborTypeListActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_title)
    TextView idIncludeHeadTitle;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.publish_type_listview)
    RecyclerView publishTypeListview;
    /**
     * The adapter receives this same list instance in initListView, before initListData appends
     * the four items to it.
     */
    private List<NeighborPublishItem> datasList = new ArrayList<>();
    private List<Integer> mTabImage;
    private ArrayList<String> mTabTitle;
    private LinearLayoutManager mLayoutManager;
    /**
     * Sent unchanged as the "type" extra to ENeighborWritePostActivity; it starts empty and is
     * never reassigned in this class.
     */
    private String mType = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eneighbor_type_list);
        // Keeps the soft keyboard hidden when the screen opens, since the screen has no text
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        //设置头部标题
        idIncludeHeadTitle.setText("全部应用");
        // The list view and adapter are set up first over the still-empty datasList, and the rows
        // are added to it just after.
        initListView();
        initListData();


    }

    private void initListData() {

        Resources resources = getResources();
        mTabTitle = new ArrayList<>();
        mTabTitle.add(resources.getString(R.string.myCircle1));
        mTabTitle.add(resources.getString(R.string.myCircle2));
        mTabTitle.add(resources.getString(R.string.myCircle3));
        mTabTitle.add(resources.getString(R.string.myCircle4));


        //存放项目对应的图标
        mTabImage = new ArrayList<>();

        mTabImage.add(R.mipmap.qinzi);
        mTabImage.add(R.mipmap.lvyou);
        mTabImage.add(R.mipmap.aixin);
        mTabImage.add(R.mipmap.chongwu);

        // Titles and icons are paired by index, so both lists must keep the same length and order.
        // For example, i = 2 pairs myCircle3 with R.mipmap.aixin. A shorter icon list would throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < mTabTitle.size(); i++) {
            NeighborPublishItem bean = new NeighborPublishItem();
            bean.setImage(mTabImage.get(i));
            bean.setTitle(mTabTitle.get(i));
            datasList.add(bean);
        }

    }

    private void initListView() {

        mLayoutManager = new LinearLayoutManager(this);

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        publishTypeListview.setLayoutManager(mLayoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with a plain fill of the page background colour
        // between rows.
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.page_background)));
        publishTypeListview.addItemDecoration(itemDecoration);
        publishTypeListview.setHasFixedSize(true);

        PublishListAdapter adapter = new PublishListAdapter(R.layout.item_eneibortype_withimg, datasList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setEnableLoadMore(true);
        publishTypeListview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position is the adapter index, which matches the insertion order in
                // initListData, so tapping the third row posts 2. The event is posted before
                // finish() so the subscriber receives the choice as this screen closes.
                EventBus.getDefault().post(new Eneighbor_AllBack_Event(position));
                ENeighborTypeListActivity.this.finish();
            }
        });

    }

    //获取当前设置的默认小区
    private void getDefaultVillage(){

        // A missing "userId" preference reads as 0, and that value is still sent as the query
        // parameter.
        int userId = (Integer) SPUtils.get(this, "userId", 0);
        // Without a network connection no request is made, so neither the dialog nor the post
        // screen appears.
        if (NetworkUtils.isAvailable(this)) {
            OkHttpUtils.get()
                    .url("http://community.example:8088/api/common/defaultCommunity")
                    .addParams("userId", String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            KLog.e(response);
                            // "room" is read as a string and parsed again as JSON for
                            // communityName. A missing or empty room leads to the
                            // default-community dialog instead.
                            String room = JSON.parseObject(response).getString("room");
                            if (TextUtils.isEmpty(room)){
                                showSetDefaultVillageDialog();
                            } else {
                               String communityName = JSON.parseObject(room).getString("communityName");
                                // The community name is stored under "propertyName" before the
                                // post screen opens.
                                SPUtils.put(ENeighborTypeListActivity.this, "propertyName", communityName);
                                showWritePostActivity();
                            }


                        }
                    });
        }
    }

    //判断是否登录,已登录,启动发表帖子界面
    private void showWritePostActivity() {
        //判断是否登录
        int userId = (int) SPUtils.get(ENeighborTypeListActivity.this, "userId", 0);
        // A userId of 0, the default when none is stored, is treated as not logged in, so the
        // login screen opens instead.
        if (userId != 0){
            Intent intent = new Intent(ENeighborTypeListActivity.this,ENeighborWritePostActivity.class);
            intent.putExtra("type",mType);
            startActivity(intent);
        }else {
            //未登录,启动登录界面
            startActivity(new Intent(ENeighborTypeListActivity.this, LoginActivity.class));
        }

    }

    //显示弹窗  引导用户设置默认小区
    private void showSetDefaultVillageDialog() {
        new AlertDialog.Builder(ENeighborTypeListActivity.this)
                .setMessage("亲，出入e邻圈是需要设置默认小区的哦！")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The dialog is dismissed before the community list screen starts. The
                        // dialog has no negative button, so it closes only through this button or
                        // by being cancelled.
                        dialogInterface.dismiss();

                        startActivity(new Intent(ENeighborTypeListActivity.this, MyVillagenewListActivity.class));
                    }
                }).show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The header back button closes the screen without posting any event, so a subscriber receives
     * no selection.
     */
    @OnClick(R.id.id_include_head_goback)
    public void onViewClicked() {
        this.finish();
    }
}
