/*
 * Shows the neighbour-circle home screen: either a four-tab pager of content pages with an
 * icon-and-text indicator, or a login prompt when no token is stored. Tab titles, normal icons,
 * selected icons and text colours are parallel lists indexed by tab position, so the indicator,
 * the pager and the publish popup all line up by index. Picking a category in the publish popup
 * records a type and title, asks the server for the user's default community, then opens the post
 * editor, a login screen or a dialog asking the user to set a community. Login and back events
 * arriving through EventBus switch the layout or the current page.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.eneighbor.ENeighborTypeListActivity;
import info.jalnoria.aries.activity.eneighbor.ENeighborWritePostActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.adapter.neighbor.PublishListAdapter;
import info.jalnoria.aries.bean.eneighbor.NeighborPublishItem;
import info.jalnoria.aries.event.eneighbor.Eneighbor_AllBack_Event;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 想e邻圈主页
 */
public class NewENeighborCircleFragment extends Fragment implements IConstants {
    //------------------控件 ---------------------------------//

    @BindView(R.id.id_myhouse_vp)
    ViewPager mViewPager;
    @BindView(R.id.id_myhouse_magicIndicator)
    MagicIndicator magicIndicator;
    /**
     * Only one of mContentLL and mNoLoginLL is visible at a time; showContentLayout and
     * showLoginLayout always set both.
     */
    @BindView(R.id.id_eneighbor_content)
    LinearLayout mContentLL;
    @BindView(R.id.id_mall_nologinll)
    LinearLayout mNoLoginLL;
    @BindView(R.id.id_mall_button)
    Button mLoginButton;
    @BindView(R.id.no_login_tip)
    TextView mNoLoginTip;
    /**
     * Anchor for the publish popup; its click handler opens the popup below it.
     */
    @BindView(R.id.publish_img)
    ImageView publishImg;

    //------------------变量 ---------------------------------//
    private Unbinder unbinder;
    //title
    private ArrayList<String> mTabTitle;
    //页面Fragment
    private ArrayList<Fragment> mFraList;
    //tab Image
    private List<Integer> mTabImage, mTabImageSelect;
    /**
     * Host activity, cast in onCreateView, so this fragment only works inside HomeActivity; it is
     * the Context for intents, preferences and dialogs.
     */
    private HomeActivity act;
    //tab字体颜色
    private final int[] mTabTextColors = new int[]{
            0xffef6c00,
            0xff089f7d,
            0xfff15a4a,
            0xffbf7a3d};


    private ArrayList<String> optionsPublish = new ArrayList<String>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Popup content inflated once in initPopWindow and handed to every popup that showPopWindow
     * builds.
     */
    private View contentView;
    /**
     * Most recently shown popup, kept so an item click can dismiss it; null until the publish
     * image is first tapped.
     */
    private CustomPopWindow mCustomPopWindow;

    private final int TYPE_MYCIRCLE = 101;
    private final int TYPE_HOTCIRCLE = 102;
    /**
     * Codes passed to ENeighborContentFragment.getInstance; the last four build the pages in tab
     * order.
     */
    private final int TYPE_CHILD = 104;
    private final int TYPE_TRAVEL = 105;
    private final int TYPE_BAZAAR = 106;
    private final int TYPE_PETS = 107;
    /**
     * Set from the popup position (position + 2) and sent to the post editor as the "type" extra;
     * stays empty until a category is picked.
     */
    private String mType ="";
    private String mTitleName ="";

    /**
     * Popup rows, one per tab, built in initTab from the titles and unselected icons; they must
     * exist before the adapter in handleListView is created.
     */
    private List<NeighborPublishItem> datasList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eneighbor_circle_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Sizes the filler view to the status bar height so the content starts below it; the cast
        // assumes its parent is a LinearLayout.
        View viewById = view.findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewById.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = Utils.getStatusBar();
        viewById.setLayoutParams(layoutParams);
        // Registration lets onLoginFlashEvent and onDetilBackEvent receive events on the main
        // thread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // act must be set before initLayout, which reads preferences through it.
        act = (HomeActivity) getActivity();
        initLayout();
        // initTab fills the title and icon lists that the indicator adapter reads, so it must run
        // before initMagicIndicator.
        initTab();
        // The separate publish view goes straight to the category list screen, without the popup
        // or the community check.
        View pub = view.findViewById(R.id.id_publish);
        pub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(act, ENeighborTypeListActivity.class);

                act.startActivity(intent);
            }
        });
        // The pager gets its adapter before initMagicIndicator binds the indicator to it.
        initViewPager();
        initMagicIndicator();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        magicIndicator = null;
        mContentLL = null;
        mFraList = null;
        mTabTitle = null;
        mViewPager = null;
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void initLayout() {
        // A missing or empty "token" preference counts as logged out and shows the login prompt.
        String token = (String) SPUtils.get(act, "token", "");
        if (!TextUtils.isEmpty(token)) {
            showContentLayout();
        } else {
            showLoginLayout();
        }
    }

    private void showContentLayout() {
        mNoLoginLL.setVisibility(View.GONE);
        mContentLL.setVisibility(View.VISIBLE);
    }

    private void showLoginLayout() {
        mNoLoginLL.setVisibility(View.VISIBLE);
        mContentLL.setVisibility(View.GONE);

        // The click listener is set each time the prompt is shown, replacing the previous one.
        mLoginButton.setOnClickListener(v -> {
            Intent intent = new Intent(act, LoginActivity.class);
            // The "is_zw_on" preference flag picks ZWLoginActivity instead of LoginActivity.
            intent = ((Boolean) SPUtils.get(act, "is_zw_on", false)
            ) ? new Intent(act, ZWLoginActivity.class) : intent;
            act.startActivity(intent);
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(act);
        // Adjust mode spreads the titles evenly across the width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when mTabTitle is null, because onDestroy clears it.
                return mTabTitle == null ? 0 : mTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
                final ImageView titleImg = (ImageView) commonPagerTitleView.findViewById(R.id.title_img);
                // The same index reads mTabImage, mTabTitle and later mTabTextColors, so all of
                // them need an entry for each tab (four here); a shorter list throws
                // IndexOutOfBoundsException.
                titleImg.setImageResource(mTabImage.get(index));
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.title_text);
                titleText.setText(mTabTitle.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager; the binding made in
                        // initMagicIndicator then updates the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title takes its tab's own colour, e.g. index 1 gets
                        // 0xff089f7d; deselected titles go back to black.
                        titleText.setTextColor(mTabTextColors[index]);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.BLACK);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // onLeave and onEnter ignore the percentage and direction, so the icon
                        // swaps and the scale jumps between 0.88 and 1.0 rather than changing
                        // gradually during a swipe.
                        titleImg.setImageResource(mTabImage.get(index));
                        titleImg.setScaleX(0.88f);
                        titleImg.setScaleY(0.88f);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleImg.setImageResource(mTabImageSelect.get(index));
                        titleImg.setScaleX(1.0f);
                        titleImg.setScaleY(1.0f);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline under the selected title is drawn in the theme colour.
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles and are inset 15dp at each end.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(act, 15));
        titleContainer.setDividerDrawable(act.getResources().getDrawable(R.drawable.simple_splitter));
        // Forwards the pager's scroll and selection callbacks to the indicator, which drives
        // onSelected, onLeave and the other callbacks above.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPager() {
        //Fragment加入
        mFraList = new ArrayList<>();
        // Page order must match the tab lists: index 0 child, 1 travel, 2 bazaar, 3 pets.
        mFraList.add(ENeighborContentFragment.getInstance(TYPE_CHILD));
        mFraList.add(ENeighborContentFragment.getInstance(TYPE_TRAVEL));
        mFraList.add(ENeighborContentFragment.getInstance(TYPE_BAZAAR));
        mFraList.add(ENeighborContentFragment.getInstance(TYPE_PETS));
        //与界面滑动联动
        TicketPagerAdapter mMyBusinessPagerAdapter = new TicketPagerAdapter(getChildFragmentManager(), mFraList);
        mViewPager.setAdapter(mMyBusinessPagerAdapter);
        // The limit of 5 is above the page count of 4, so once created every page stays alive.
        mViewPager.setOffscreenPageLimit(5);
    }

    private void initTab() {
        Resources resources = getResources();
        //初始化tab
        mTabTitle = new ArrayList<>();
        mTabTitle.add(resources.getString(R.string.myCircle1));
        mTabTitle.add(resources.getString(R.string.myCircle2));
        mTabTitle.add(resources.getString(R.string.myCircle3));
        mTabTitle.add(resources.getString(R.string.myCircle4));

        //初始化图标
        mTabImage = new ArrayList<>();
        mTabImage.add(R.mipmap.qinzi);
        mTabImage.add(R.mipmap.lvyou);
        mTabImage.add(R.mipmap.aixin);
        mTabImage.add(R.mipmap.chongwu);

        mTabImageSelect = new ArrayList<>();
        mTabImageSelect.add(R.mipmap.qinzi_select);
        mTabImageSelect.add(R.mipmap.lvyou_select);
        mTabImageSelect.add(R.mipmap.aixin_select);
        mTabImageSelect.add(R.mipmap.chongwu_select);
        // Loops over mTabTitle's size, so mTabImage must be at least as long.
        for (int i = 0; i < mTabTitle.size(); i++) {
            NeighborPublishItem simpleBean = new NeighborPublishItem();
            simpleBean.setImage(mTabImage.get(i));
            simpleBean.setTitle(mTabTitle.get(i));

            datasList.add(simpleBean);
        }
        // The popup is built here because its adapter needs the datasList filled just above.
        initPopWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFlashEvent(Eneighbor_Login_Event event) {
        // A true flag shows the content; false shows the login prompt again.
        if (event.isFlag()) {
            showContentLayout();
        } else {
            showLoginLayout();
        }
    }

    private void showWritePostActivity() {
        // A stored userId of 0, the default, counts as not logged in and routes to a login screen
        // instead of the editor.
        if ((int) SPUtils.get(act, "userId", 0) != 0) {
            Intent intent = new Intent(act, ENeighborWritePostActivity.class);
            // Title and type come from the popup item picked last.
            intent.putExtra("title", mTitleName);
            intent.putExtra("type", mType);
            startActivity(intent);
        } else {
            boolean is_zw_on = (boolean) SPUtils.get(act, "is_zw_on", false);
            Intent intent = is_zw_on ?
                    new Intent(act, ZWLoginActivity.class) :
                    new Intent(act, LoginActivity.class);
            startActivity(intent);

        }
    }

    private void showSetDefaultVillageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        // There is only a positive button; the dialog can still be cancelled with back or an
        // outside tap, the AlertDialog default.
        builder.setMessage("亲，出入e邻圈是需要设置默认小区的哦！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intentMyVillage = new Intent(act, MyVillagenewListActivity.class);
                startActivity(intentMyVillage);
            }
        });
        builder.show();

    }

    private void getDefaultVillage() {
        // Sends userId 0 when none is stored.
        int userId = (int) SPUtils.get(act, "userId", 0);
        // With no network nothing is sent and no message is shown.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.get().url("http://pay.example:8088/api/common/defaultCommunity")
                    .addParams("userId", String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            // Only the network failure is shown to the user, as a short toast.
                            Toast.makeText(act, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            // "room" is read as text and parsed a second time as JSON. If it holds
                            // a communityName, the name is stored under "propertyName" and the
                            // editor flow starts; a missing or empty room opens the set-community
                            // dialog.
                            String room = JSON.parseObject(response).getString("room");
                            if (!TextUtils.isEmpty(room)) {
                                String communityName = JSON.parseObject(room).getString("communityName");
                                SPUtils.put(act, "propertyName", communityName);
                                // showWritePostActivity checks userId again, so a user without one
                                // still ends up on a login screen.
                                showWritePostActivity();

                            } else {
                                showSetDefaultVillageDialog();
                            }
                        }
                    });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.publish_img)
    public void onViewClicked() {
        // Each tap builds a new popup around the same contentView.
        showPopWindow();
    }

    private void initPopWindow() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.mypop_recyclelist, null);
        handleListView(contentView);
    }

    private void handleListView(View contentView) {
        RecyclerView listView = contentView.findViewById(R.id.mypop_listview);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(mLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(act, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.line_grey)));
        listView.addItemDecoration(decoration);

        // Fixed size is set because the list always has the four rows from initTab.
        listView.setHasFixedSize(true);
        PublishListAdapter simpleAdapter = new PublishListAdapter(R.layout.item_dropdown_withimg, datasList);
        simpleAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        simpleAdapter.setEnableLoadMore(true);
        listView.setAdapter(simpleAdapter);
        simpleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The open popup is dismissed before the network request starts.
                if (mCustomPopWindow!=null){
                    mCustomPopWindow.dissmiss();
                }
                // The type is the position shifted by two, e.g. position 0 (first tab) gives "2"
                // and position 3 gives "5"; mTitleName is read from the tab title at that same
                // position.
                mType = String.valueOf(position +2);
                mTitleName = mTabTitle.get(position);
                // All four positions lead to the same community check; any other position only
                // updates mType and mTitleName.
                switch (position){
                    case 0:
                        getDefaultVillage();
                        break;
                    case 1:
                        getDefaultVillage();
                        break;
                    case 2:
                        getDefaultVillage();
                        break;
                    case 3:
                        getDefaultVillage();
                        break;
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetilBackEvent(Eneighbor_AllBack_Event event) {
        // The event's postType is used directly as the page index, so 0 to 3 select the four pages
        // in the order set in initViewPager.
        mViewPager.setCurrentItem(event.postType);
    }

    private void showPopWindow() {
        // The popup drops below publishImg, shifted by -20 and 5, with the background dimmed to
        // 0.7 alpha while it shows.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAsDropDown(publishImg, -20, 5);
    }
}
