/*
 * Hosts the multi-step application screen, choosing which stage fragment to show and which
 * progress-bar cells to highlight from a numeric process-status code. On creation it reads the
 * optional JSON extra "decoDetail" and parses it with fastjson into a DecorationBean. Its
 * processStatus picks the stage, and without the extra the screen starts at code 1010. It then
 * registers with EventBus, so each DecorationChangeEvent re-runs the same selection with the
 * event's code, until onDestroy unregisters. The parsed bean is exposed through getDecorationBean.
 */
package info.jalnoria.aries.activity.decoration;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.event.DecorationChangeEvent;
import info.jalnoria.aries.fragment.decoration.DecorationStage1Fragment;
import info.jalnoria.aries.fragment.decoration.DecorationStage2Fragment;
import info.jalnoria.aries.fragment.decoration.DecorationStage3Fragment;
import info.jalnoria.aries.fragment.decoration.DecorationStage4Fragment;
import info.jalnoria.aries.net.IConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二次装修申请
 */
public class DecoMainActivity extends BaseActivity implements IConstants {
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;
    @BindView(R.id.include_head_userinfo_right)
    TextView includeHeadUserinfoRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView includeHeadUserinfoTitle;

    /**
     * Ten progress cells are bound, but showFragment only ever highlights cells 1 to 7, and it
     * only sets backgrounds, never resets them, so lit cells stay lit when a later event carries a
     * lower code.
     */
    @BindView(R.id.iv_stage_1)
    TextView ivStage1;
    @BindView(R.id.iv_stage_2)
    TextView ivStage2;
    @BindView(R.id.iv_stage_3)
    TextView ivStage3;
    @BindView(R.id.iv_stage_4)
    TextView ivStage4;
    @BindView(R.id.iv_stage_5)
    TextView ivStage5;
    @BindView(R.id.iv_stage_6)
    TextView ivStage6;
    @BindView(R.id.iv_stage_7)
    TextView ivStage7;
    @BindView(R.id.iv_stage_8)
    TextView ivStage8;
    @BindView(R.id.iv_stage_9)
    TextView ivStage9;
    @BindView(R.id.iv_stage_10)
    TextView ivStage10;
    /**
     * Set to 1–4 by the first four status branches of showFragment; the 1050, 1053 and 1058
     * branches leave the previous value in place.
     */
    private int fragmentIndex = 0; //fragment 下标
    /**
     * Replaced on every showFragment call, because a FragmentTransaction can be committed only
     * once.
     */
    private FragmentTransaction mTransaction;

    @BindView(R.id.decomain_frameLayout)
    FrameLayout decomainFrameLayout;

    /**
     * Stays null when the activity is opened without a non-empty "decoDetail" extra; nothing else
     * assigns it.
     */
    private DecorationBean decorationBean;
    /**
     * Only the 1010 branch assigns this.
     */
    private DecorationStage1Fragment startFragment;  //初始化状态


    /**
     * showFragment takes its own processStatus parameter, which shadows this field.
     */
    private int processStatus = 1010;  //页面进度状态
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deco_main);
        // Binding must come before initView, which writes to the bound header and stage views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        includeHeadUserinfoTitle.setText("装修申请");
        includeHeadUserinfoRight.setText("帮助");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so both fall
        // through to the 1010 start.
        String decoDetailStr = getIntent().getStringExtra("decoDetail");
        if (!TextUtils.isEmpty(decoDetailStr)){
            decorationBean = JSON.parseObject(decoDetailStr, DecorationBean.class);
            // A code that matches no case reaches the default branch, so no fragment is shown and
            // no cell is lit.
            showFragment(decorationBean.getProcessStatus()); //展示Fragment 界面
        }else {
            showFragment(1010); //用于第一次首次加载fragment
        }

        // Registration comes after the first fragment is shown, so any later event replaces a
        // stage that is already in place.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns null when the screen was started without detail data, so callers must handle that
     * case.
     */
    public DecorationBean getDecorationBean() {
        return decorationBean;
    }
    //根据装修流程进度，展示不同的fragment
    private void showFragment(int processStatus) {
        getSupportFragmentManager().beginTransaction();
        mTransaction = getSupportFragmentManager().beginTransaction();
        // Example: code 1030 creates DecorationStage3Fragment, lights cells 1–3 and sets
        // fragmentIndex to 3.
        switch (processStatus) {
            case 1010:  //未申请 -》第一步骤
                startFragment = new DecorationStage1Fragment();
                // replace removes whatever fragment currently sits in the container, so only one
                // stage fragment is attached at a time.
                mTransaction.replace(R.id.decomain_frameLayout, startFragment).show(startFragment);
                mTransaction.commit();
                // The first cell uses the left-end image and every later cell uses the centre
                // image.
                ivStage1.setBackgroundResource(R.mipmap.decoration_process_left_h);
                fragmentIndex = 1;
                break;
            case 1020: //等待提交
                DecorationStage2Fragment stage2Fragment = new DecorationStage2Fragment();
                mTransaction.replace(R.id.decomain_frameLayout, stage2Fragment).show(stage2Fragment);
                mTransaction.commit();
                ivStage1.setBackgroundResource(R.mipmap.decoration_process_left_h);
                ivStage2.setBackgroundResource(R.mipmap.decoration_process_center_h);
                fragmentIndex = 2;
                break;
            case 1030: //待承租人确认意见
                DecorationStage3Fragment decorationStage3Fragment = new DecorationStage3Fragment();
                mTransaction.replace(R.id.decomain_frameLayout, decorationStage3Fragment).show(decorationStage3Fragment);
                mTransaction.commit();
                ivStage1.setBackgroundResource(R.mipmap.decoration_process_left_h);
                ivStage2.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage3.setBackgroundResource(R.mipmap.decoration_process_center_h);
                fragmentIndex = 3;
                break;
            // These six codes share one branch: the stage-4 fragment with cells 1–4 lit.
            case 1040: //已驳回修改：
            case 1041: //施工队：未进场
            case 1042: //施工队：施工中
            case 1043: //施工队：待验收
            case 1044: //施工队：施工已完成
            case 1048: //已驳回
                DecorationStage4Fragment  decorationStage4Fragment = new DecorationStage4Fragment();
                mTransaction.replace(R.id.decomain_frameLayout, decorationStage4Fragment).show(decorationStage4Fragment);
                mTransaction.commit();
                ivStage1.setBackgroundResource(R.mipmap.decoration_process_left_h);
                ivStage2.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage3.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage4.setBackgroundResource(R.mipmap.decoration_process_center_h);
                fragmentIndex = 4;
                break;
            // 1050, 1053 and 1058 also show the stage-4 fragment but light five, six and seven
            // cells respectively.
            case 1050: //施工完成：待验收
                 DecorationStage4Fragment  decorationStage4_1Fragment = new DecorationStage4Fragment();
                mTransaction.replace(R.id.decomain_frameLayout, decorationStage4_1Fragment).show(decorationStage4_1Fragment);
                mTransaction.commit();
                ivStage1.setBackgroundResource(R.mipmap.decoration_process_left_h);
                ivStage2.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage3.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage4.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage5.setBackgroundResource(R.mipmap.decoration_process_center_h);
                break;
            case 1053: //验收已通过
                DecorationStage4Fragment  decorationStage4_2Fragment = new DecorationStage4Fragment();
                mTransaction.replace(R.id.decomain_frameLayout, decorationStage4_2Fragment).show(decorationStage4_2Fragment);
                mTransaction.commit();
                ivStage1.setBackgroundResource(R.mipmap.decoration_process_left_h);
                ivStage2.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage3.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage4.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage5.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage6.setBackgroundResource(R.mipmap.decoration_process_center_h);
                break;
            case 1058: //施工完成：已验收
                DecorationStage4Fragment  decorationStage4_3Fragment = new DecorationStage4Fragment();
                mTransaction.replace(R.id.decomain_frameLayout, decorationStage4_3Fragment).show(decorationStage4_3Fragment);
                mTransaction.commit();
                ivStage1.setBackgroundResource(R.mipmap.decoration_process_left_h);
                ivStage2.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage3.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage4.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage5.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage6.setBackgroundResource(R.mipmap.decoration_process_center_h);
                ivStage7.setBackgroundResource(R.mipmap.decoration_process_center_h);
                break;
            // For an unknown code nothing is committed, so the container and cells keep whatever
            // the previous call set.
            default:
                break;
        }
    }


    //    注册刷新监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(DecorationChangeEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, where the fragment transaction
        // and view background changes in showFragment have to run.
        showFragment(event.getEvent());
    }

    //    注销监听事件
    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initView, so the bus drops its
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both header views are bound, but only the back view is handled; a tap on the "帮助" text hits
     * default and does nothing.
     */
    @OnClick({R.id.include_head_userinfo_right, R.id.include_head_userinfo_goback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            default:
                break;
        }
    }
}
