/*
 * Shows the opening screen: a header, a banner ViewPager with a "current/total" counter, and a
 * DecorationStartFragment added into the frame container. The banner auto-advances through a
 * self-rescheduling Handler message: each SCROLL_WHAT moves the pager one page forward and posts
 * the next one after interval milliseconds. Touching the pager removes the pending message, and
 * lifting or cancelling the touch posts it again. onDestroy removes the pending message, which
 * ends the loop.
 */
package info.jalnoria.aries.activity.decoration;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.IndicatorDecoAdapter;
import info.jalnoria.aries.db.entity.BannerImgEntity;
import info.jalnoria.aries.fragment.decoration.DecorationStartFragment;
import info.jalnoria.aries.net.IConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 二次装修申请_开始页面
 */
public class DecoStartActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.id_include_head_title)
    TextView idIncludeHeadTitle;
    @BindView(R.id.decomain_frameLayout)
    FrameLayout decomainFrameLayout;
    /**
     * Shows text such as "1/1", written from the page-scroll listener.
     */
    @BindView(R.id.dot_tv)
    TextView mDotTv; //点点数量
    @BindView(R.id.deco_ads_pager)
    ViewPager decoAdsPager; //无限图片轮播
    // Bound by DecoStartActivity_ViewBinding.
    android.widget.Button btnBottom;
    android.widget.ImageView ivCheck;
    android.widget.LinearLayout ll_check;
    TextView tvTip1, tvTip2, tvTip3;

    /**
     * Forwards back-button clicks to onViewClicked(), which finishes the activity; any other id is
     * ignored.
     */
    void onViewClicked(View v) {
        if (v.getId() == R.id.id_include_head_goback) {
            onViewClicked();
        }
    }
    private IndicatorDecoAdapter mBannerAdapter;
    /**
     * Message code shared by stopScroll, sendScrollMessage and handleMessage, so only scroll
     * messages are removed or acted on.
     */
    private final int SCROLL_WHAT = 12;
    /**
     * Milliseconds; used for the first delay and for every later step of the loop.
     */
    private long interval = 4000; //自动轮播间隔
    /**
     * Holds one placeholder entity, added in initAdvViewPager.
     */
    private List<BannerImgEntity> bannerList = new ArrayList<>();//banner的entity集合

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deco_start);
        // Binding must come before initView, which uses the pager, counter and title views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        // Removing the pending message ends the loop; otherwise the handler could still fire after
        // destruction and move the pager.
        stopScroll();
        super.onDestroy();
    }

    private void initView() {
        idIncludeHeadTitle.setText("二次装修");
        initAdvViewPager();
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        DecorationStartFragment decorationStartFragment = new DecorationStartFragment();
        // add places the fragment in the container without removing anything already there.
        mTransaction.add(R.id.decomain_frameLayout, decorationStartFragment).show(decorationStartFragment);
        mTransaction.commit();
    }

    //初始化 广告条
    private void initAdvViewPager() {
        // The list must be non-empty before the next line, since the modulo by its size would
        // otherwise divide by zero.
        bannerList.add(new BannerImgEntity()); //添加一个
        // Starts far from page 0 at a multiple of the list size: with 1 entry, 2500000 % 1 = 0
        // gives 2500000; with 3 entries it would be 2500000 − 1 = 2499999, so position % size is
        // 0.
        int currentItem = 2500000 - 2500000 % bannerList.size();
        mBannerAdapter = new IndicatorDecoAdapter(bannerList, DecoStartActivity.this);
        decoAdsPager.setAdapter(mBannerAdapter);
        decoAdsPager.setCurrentItem(currentItem);
        setDotIndicator(bannerList);
        // Starts the auto-scroll loop with the first step after one full interval.
        sendScrollMessage(interval);
    }


    private void scrollOnce() {

        // The page index grows by one per tick; the counter maps it back to a banner number by
        // modulo.
        decoAdsPager.setCurrentItem(decoAdsPager.getCurrentItem() + 1);
    }

    private void setDotIndicator(final List<BannerImgEntity> banners) {
        //设置第一个界面个数和位置
        decoAdsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Arithmetic runs before the string joins: position 2500003 with 1 banner gives 0
                // + 1 = 1, so the text reads "1/1".
                mDotTv.setText(position % banners.size() + 1 + "/" + banners.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Down and move pause the loop; up and cancel restart it with a full interval, so the
        // banner never jumps right after the user lets go.
        decoAdsPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 表示手指与viewpager接触时，停止转动
                        stopScroll();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // 当手指滑动viewpager断时(滑动时会响应MotionEvent.ACTION_MOVE)
                        sendScrollMessage(interval);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        stopScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                        sendScrollMessage(interval);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ViewPager, so manual swiping still
                // works.
                return false;
            }
        });
    }


    //停止图片自动转动
    private void stopScroll() {
        // Only removes a queued message; it cannot interrupt a handleMessage that is already
        // running.
        scrollHandler.removeMessages(SCROLL_WHAT);
    }

    //引起图片自动转动  参数为延迟毫秒数
    private void sendScrollMessage(long delayTimeInMills) {
        /** remove messages before, if not, it will lead to a stack */
        scrollHandler.removeMessages(SCROLL_WHAT);
        // The delay counts from this call, so each restart waits a full interval.
        scrollHandler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that builds the activity, so
     * scrollOnce runs on the thread that owns the pager.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCROLL_WHAT) {
                scrollOnce();
                // Reposting after each scroll keeps the loop going until stopScroll removes the
                // message.
                sendScrollMessage(interval);
            }
        }
    };

    /**
     * Finishes on the header back button, whether reached through this binding or forwarded by
     * onViewClicked(View).
     */
    @OnClick(R.id.id_include_head_goback)
    public void onViewClicked() {
        finish();
    }
}
