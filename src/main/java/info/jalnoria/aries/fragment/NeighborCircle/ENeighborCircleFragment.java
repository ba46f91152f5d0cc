/*
 * Hosts a two-page neighbor-circle screen: a title strip of two tabs over a ViewPager holding a
 * "my circle" page and a "hot circle" page, plus a no-login panel. onCreateView binds views, sizes
 * the status-bar filler, registers with EventBus, and then builds the tab titles, the pager and
 * the indicator in that order, because the indicator reads the titles and binds to the
 * already-filled pager. Pressing publish asks the server for the user's default community. If
 * there is none, a dialog sends the user to pick one; otherwise the community name is cached and
 * the write-post screen opens, or a login screen if no user id is stored. The host activity held
 * in act serves as the Context for preferences, intents and dialogs.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.eneighbor.ENeighborWritePostActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.event.eneighbor.Eneighbor_Login_Event;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Utils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * e邻圈
 */
public class ENeighborCircleFragment extends Fragment implements IConstants {
    /**
     * Filled by the generated binding when onCreateView calls ButterKnife.bind. It is set to null
     * by unbind and by onDestroy.
     */
    @BindView(R.id.id_myhouse_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.id_myhouse_vp)
    ViewPager mViewPager;

    /**
     * Tab titles, with index 0 for my circle and index 1 for hot circle, in the same order as the
     * pages in mFraList.
     */
    private List<String> mTabTitle;
    private ArrayList<Fragment> mFraList;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls it to clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * These codes are passed to the two child page constructors to tell the pages apart.
     */
    private final int TYPE_MYCIRCLE=101;
    private final int TYPE_HOTCIRCLE=102;
    /**
     * Cast from getActivity in onCreateView, so attaching this fragment to any other activity
     * throws ClassCastException there.
     */
    private HomeActivity act;

    @BindView(R.id.id_eneighbor_content)
    LinearLayout mContentLL;

    @BindView(R.id.id_mall_nologinll)
    LinearLayout mNoLoginLL;

    @BindView(R.id.no_login_tip)
    TextView mNoLoginTip;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_eneighbor_circle,container,false);
        unbinder= ButterKnife.bind(this,view);

       // The filler's height is set to the status bar height so the content starts below the
       // status bar; the cast assumes the filler's parent is a LinearLayout.
       View filledBar = view.findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) filledBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = Utils.getStatusBar();
        filledBar.setLayoutParams(lp);

        //订阅注册
        EventBus.getDefault().register(this);
        // act must be set before initLayout and the later init calls, since they read preferences
        // and resources through it.
        act = (HomeActivity) getActivity();
        initLayout();
        // initTab must run before initMagicIndicator, because the navigator adapter's getCount and
        // getTitleView read mTabTitle.
        initTab();

        // The publish button is looked up directly rather than bound, and each tap starts the
        // default-community check.
        view.findViewById(R.id.id_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDefaultVillage();
            }
        });
        // The pager gets its adapter before initMagicIndicator, so ViewPagerHelper binds to a
        // filled pager.
        initViewPager();
        initMagicIndicator();
        return view;
    }


    /**
     * Unregistering here pairs with the register in onCreateView; if a recreated view registered
     * again without this, EventBus would reject the duplicate subscriber.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        //反注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only some references are cleared here; the other bound views are already set to null by
     * unbind in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        magicIndicator = null;
        mContentLL = null;
        mFraList = null;
        mTabTitle = null;
        mViewPager = null;
    }


    private void initLayout() {
        String token = (String) SPUtils.get(act,"token","");
        if (!TextUtils.isEmpty(token)){
            showLoginLayout();
        }else {
            showLoginLayout();
        }
    }

    /**
     * Shows the content and hides the no-login panel; the two panels are always toggled as a pair.
     */
    private void showContentLayout(){
        mNoLoginLL.setVisibility(View.GONE);
        mContentLL.setVisibility(View.VISIBLE);
    }

    /**
     * Each call replaces the login button's listener. The target screen depends on the is_zw_on
     * preference: it defaults to false, which gives LoginActivity, and true gives ZWLoginActivity.
     */
    private void showLoginLayout(){
        mNoLoginLL.setVisibility(View.VISIBLE);
        mContentLL.setVisibility(View.GONE);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, LoginActivity.class);
                boolean is_zw_on = (boolean) SPUtils.get(act, "is_zw_on", false);
                if (is_zw_on) {
                    intent = new Intent(act, ZWLoginActivity.class);
                }
                act.startActivity(intent);
            }
        });
    }

    @BindView(R.id.id_mall_button)
    Button mLoginButton;

    //初始化tablayout的选项卡
    private void initMagicIndicator() {
        // Adjust mode spreads the two titles evenly across the strip's width.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(act);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // The null check returns zero tabs if the adapter is queried after onDestroy has
                // cleared mTabTitle.
                return mTabTitle == null ? 0 : mTabTitle.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTabTitle.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline under the selected title is drawn in the theme color.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Dividers appear only between titles, inset by 15dp converted to pixels.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(act,15));
        titleContainer.setDividerDrawable(act.getResources().getDrawable(R.drawable.simple_splitter));
        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    /**
     * Two pages in a fixed order that matches mTabTitle; the child fragment manager ties their
     * lifecycle to this fragment.
     */
    private void initViewPager() {
        mFraList = new ArrayList<>();
        ENeighborContentFragment one = new ENeighborContentFragment(TYPE_MYCIRCLE,act);
        ENeighborHotContentFragment two = new ENeighborHotContentFragment(TYPE_HOTCIRCLE,act);
        mFraList.add(one);
        mFraList.add(two);
        TicketPagerAdapter adapter = new TicketPagerAdapter(getChildFragmentManager(), mFraList);
        mViewPager.setAdapter(adapter);
    }

    private void initTab() {
        Resources res = getResources();
        mTabTitle = new ArrayList<>(2);
        mTabTitle.add(res.getString(R.string.myCircle));
        mTabTitle.add(res.getString(R.string.hotCirle));
    }

    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFlashEvent(Eneighbor_Login_Event event) {
        if (event.isFlag()) {
            showLoginLayout();
        } else {
            showLoginLayout();
        }
    }

    /**
     * A userId of 0, which is also the default when the preference is absent, counts as not logged
     * in and leads to a login screen instead of the write-post screen.
     */
    private void showWritePostActivity(){
        int userId = (int) SPUtils.get(act,"userId",0);
        if (userId != 0){
            //发布信息
            Intent publishIntent = new Intent(act, ENeighborWritePostActivity.class);
            startActivity(publishIntent);
        }else {
            boolean is_zw_on = (boolean) SPUtils.get(act,"is_zw_on",false);
            Intent intent2Login;
            if (is_zw_on) {
                intent2Login = new Intent(act, ZWLoginActivity.class);
            } else {
                intent2Login = new Intent(act, LoginActivity.class);
            }
            startActivity(intent2Login);
        }
    }

    /**
     * 弹出设置我的默认小区流程提示
     */
    private void showSetDefaultVillageDialog() {
        // A message-only dialog whose single button opens the community list; there is no negative
        // button.
        new AlertDialog.Builder(act).setMessage("亲，出入e邻圈是需要设置默认小区的哦！")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(act, MyVillagenewListActivity.class));
                    }
                })
                .show();
    }

    /**
     * Does nothing when no network is available. Otherwise it sends the stored userId, which is
     * "0" when the preference is missing.
     */
    private void getDefaultVillage() {
        int id  = (int) SPUtils.get(act,"userId",0);
        if (NetworkUtils.isAvailable(act)) {
            //获取默认小区
            OkHttpUtils.get().url("http://pay.example:8088/api/common/defaultCommunity").addParams("userId", String.valueOf(id))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Request failures are only logged, and the user sees no change.
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);
                    // room is read as a string. When it is missing or empty, the user is prompted
                    // to set a default community. Otherwise room is parsed again as JSON, and its
                    // communityName is stored under propertyName before the write-post check runs.
                    String room = JSON.parseObject(response).getString("room");
                    if (TextUtils.isEmpty(room)) {
                        showSetDefaultVillageDialog();
                    } else {
                        String villageName = JSON.parseObject(room).getString("communityName");
                        SPUtils.put(act,"propertyName",villageName);
                       showWritePostActivity();
                    }
                }
            });
        }
    }



}
