/*
 * Shows a pull-to-refresh list of decoration entries handed in by the caller as the "jsonString"
 * Intent extra, which fastjson parses into DecorationBean objects. onCreate binds the views and
 * parses the data, initView sets the title and the empty-state link styling, and processLogic
 * wires the list, its footer and adapter and labels the top-right button. The top-right button
 * opens DecoMainActivity, and the empty-state links open a scan screen, the house-authorisation
 * screen or the help list.
 */
package info.jalnoria.aries.activity.decoration;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.ammeterFee.ScanCode2AmmeterActivity;
import info.jalnoria.aries.activity.my.HelpListActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseAuthActivity;
import info.jalnoria.aries.adapter.decoration.DecorationListAdapter;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class DecoListActivity extends BaseActivity  implements IConstants{

    @BindView(R.id.ammeter_lv)
    PullToRefreshListView mPtrListView;

    @BindView(R.id.include_ammeter_empty_scancode2add)
    TextView mScancode2add;
    @BindView(R.id.include_ammeter_empty_attach2house)
    TextView mAttach2house;
    @BindView(R.id.include_ammeter_empty_usinghelp)
    TextView mUsingHelp;

    @BindView(R.id.tv_no_tips)
    TextView tvNoTips;

    @BindView(R.id.include_ammeter_emptyview)
    LinearLayout mEmptyView;


    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;


    private View footerView;
    private ProgressBar footer_progress;
    private TextView footer_tv;

    private DecoListActivity act;
    /**
     * The empty list is replaced in onCreate by the parsed extra before the adapter is built from
     * it.
     */
    private List<DecorationBean> data = new ArrayList<>();
    private DecorationListAdapter mAdapter;


    private final int FLAGS_ADDHOUSE = 3;
    /**
     * Passed as the flag argument when the attach-to-house link opens MyHouseAuthActivity.
     */
    private final int FLAG_QRCODE_ADD_HOUSE = 233;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoration_list);
        act = this;
        // Binding happens before initView and doListView, which use the bound views.
        ButterKnife.bind(this);
        // Must run before processLogic, because doListView hands this list to the adapter.
        data = JSON.parseArray(getIntent().getStringExtra("jsonString"),DecorationBean.class) ;
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        processLogic();
    }

    private void processLogic() {
        doListView();
        showRightTopButton();
    }

    private void doListView() {
        //设置下来刷新
        mPtrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The entries come only from the launching Intent, so a pull-down has nothing to reload
        // and just closes the refresh header.
        mPtrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // the list comes from the caller: there is nothing to fetch again, so the pull-down only closes
                refreshView.onRefreshComplete();
            }
        });

        // The arguments (true, false) select the start-side loading layout only, matching the
        // PULL_FROM_START mode set above.
        ILoadingLayout startLabels = mPtrListView.getLoadingLayoutProxy(
                true, false);
        startLabels.setPullLabel(getResources().getString(R.string.pull_down));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getResources().getString(R.string.pull_refreshing));// 刷新时
        startLabels.setReleaseLabel(getResources().getString(R.string.pull_push));// 下来达到一定距离时，显示的提示

        footerView = LayoutInflater.from(this).inflate(
                R.layout.footer_item_loadmore2, null);
        footer_progress = (ProgressBar) footerView.findViewById(R.id.progress);
        footer_tv = (TextView) footerView.findViewById(R.id.tv_load_prompt);

        // The footer is added to the inner ListView and hidden right away, so it takes no visible
        // space.
        mPtrListView.getRefreshableView().addFooterView(footerView);
        footerView.setVisibility(View.GONE);

        // The adapter receives the parsed entries that onCreate placed in data.
        mAdapter = new DecorationListAdapter(data, act);
        mPtrListView.setAdapter(mAdapter);
    }


    /**
     * 显示右上角按钮
     */
    private void showRightTopButton() {
        mRight.setText("新增");
    }


    private void initView() {
        mTitle.setText("装修列表");
        mRight.setTextColor(getResources().getColor(R.color.theme_color));

        //下划线
        mScancode2add.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces the paint's whole flag set, so each of these three links ends up with
        // only the underline flag rather than gaining it on top of its existing flags.
        mAttach2house.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mUsingHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The help link is wired here with PerfectClickListener; it is not in the @OnClick id list
        // below.
        mUsingHelp.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(act, HelpListActivity.class));
            }
        });

    }

    /**
     * One handler serves the back button, the add button and two empty-state links, dispatched on
     * the clicked view id.
     */
    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right, R.id.include_ammeter_empty_scancode2add, R.id.include_ammeter_empty_attach2house})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_ammeter_empty_scancode2add: //扫一扫添加
                ScanCode2AmmeterActivity.actionStart(act, 1);
                break;
            case R.id.include_ammeter_empty_attach2house: //关联物业管理处
                MyHouseAuthActivity.actionStart(act, FLAG_QRCODE_ADD_HOUSE);
                // This list screen closes after launching house authorisation, so going back from
                // that screen does not return here.
                finish();
                break;
            case R.id.include_head_userinfo_goback: //返回按钮
                act.finish();
                break;
            case R.id.include_head_userinfo_right: //新增装修
                // Unlike the attach link, opening the add screen keeps this list on the back
                // stack.
                startActivity(new Intent(act, DecoMainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
