/*
 * Hosts the two login pages in a ViewPager under a tab strip, and completes a WeChat sign-in that
 * arrives as a new intent. Swiping or tapping a tab changes the page, and each page change sets
 * the header text from mTypes and mTips by the same index. An intent carrying openId shows a
 * progress dialog and posts the id. The reply logs the user in, sends code 1 on to
 * SMSLoginActivity, or shows the server message. When that screen returns RESULT_OK with finish
 * set to 1, this one closes as well.
 */
package info.jalnoria.aries.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.bean.my.UserBean;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.fragment.FragmentNormalLogin;
import info.jalnoria.aries.fragment.FragmentPhoneLogin;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.login.LoginUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录: password login and SMS login in two tabs. A WeChat login comes back through onNewIntent
 * with the openId (the job of the older LoginActivityold); a WeChat account without a phone is
 * bound in SMSLoginActivity (request 102).
 */
public class LoginActivity extends BaseActivity implements IConstants {
    @BindView(R.id.login_title)
    TextView mTitle;
    @BindView(R.id.loginFee_magicIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.loginFee_vp)
    ViewPager mViewPager;
    @BindView(R.id.tv_top_type)
    TextView tvTopType;
    @BindView(R.id.tv_top_tips)
    TextView tvTopTips;

    /**
     * Indexes 0 and 1 match the fragment order in onCreate and the tab titles, so both arrays must
     * stay as long as the page list.
     */
    private final String[] mTypes = {"密码登录", "验证码登录"};
    private final String[] mTips = {"请输入手机号和密码", "请输入手机号和短信验证码"};
    /**
     * Activity reference used as the Context inside anonymous callbacks.
     */
    private LoginActivity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        act = this;
        ButterKnife.bind(this);
        mTitle.setText("登录");
        // By name: the two login fragments return to HomeActivity, so they compile only once it does.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The add order fixes the page index, 0 for password and 1 for SMS, which changeLoginType
        // and the text arrays rely on.
        fragments.add(new FragmentNormalLogin());
        fragments.add(new FragmentPhoneLogin());
        mViewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), fragments));
        // Updates the header for swipes and tab taps alike, since both change the page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showType(position);
            }
        });
        initIndicator();
        // ViewPager does not call onPageSelected for the initial page, so page 0's header is set
        // here directly.
        showType(0);
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(act);
        // Adjust mode spreads the two titles across the full width instead of making them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTypes.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mTypes[index]);
                titleView.setNormalColor(getResources().getColor(R.color.text_color_black));
                titleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pager; the header follows through onPageSelected,
                        // and tapping the current tab changes nothing.
                        changeLoginType(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        // ViewPagerHelper passes pager scroll and selection to the indicator, so the line follows
        // swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private void showType(int type) {
        tvTopType.setText(mTypes[type]);
        tvTopTips.setText(mTips[type]);
    }

    /**
     * 0 shows the password login, 1 the SMS login.
     */
    public void changeLoginType(int type) {
        // ViewPager clamps an out-of-range value to the first or last page.
        mViewPager.setCurrentItem(type);
    }

    @OnClick(R.id.login_goback)
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent);
        String openId = intent.getStringExtra("openId");
        // A new intent without openId is ignored and no dialog is shown.
        if (openId == null) {
            return;
        }
        // Both callbacks in wxLogin close this dialog with hidePDialogMyMsg.
        showPDialogMyMsg("登录中");
        wxLogin(openId);
    }

    private void wxLogin(final String openId) {
        OkHttpUtils.post()
                .url(userWXLOGINCode)
                .addParams("openId", openId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        hidePDialogMyMsg();
                        showServerError(act);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hidePDialogMyMsg();
                        // An empty or malformed reply just closes the dialog and leaves the user
                        // on this screen.
                        if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                            return;
                        }
                        UserBean bean = JSON.parseObject(response, UserBean.class);
                        // Code "1" passes openId to SMSLoginActivity with loginType wxLogin;
                        // onActivityResult matches the result by request code 102.
                        if ("1".equals(bean.getCode())) {
                            Intent intent = new Intent(act, SMSLoginActivity.class);
                            intent.putExtra("loginType", "wxLogin");
                            intent.putExtra("openId", openId);
                            startActivityForResult(intent, 102);
                        } else if ("0".equals(bean.getCode()) && bean.getObject() != null) {
                            LoginUtils.saveUser(act, bean.getObject());
                            showSuccessToast(act, "登录成功！");
                            // Both events are posted on the default EventBus before the screen
                            // closes.
                            EventBus.getDefault().post(new LoginEvent(true));
                            EventBus.getDefault().post(new ChangeMallEvent(true));
                            finish();
                        } else {
                            showErrorToast(act, bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is checked for null because a result can come back without an intent; only an
        // explicit finish of 1 closes this screen.
        if (resultCode == RESULT_OK && requestCode == 102 && data != null && data.getIntExtra("finish", 0) == 1) {
            finish();
        }
    }
}
