/*
 * Shows the saved user's repair orders in a paged, pull-to-refresh list that is filtered by status
 * tabs. Each tab in the MagicIndicator maps by position to a status code in statuss, and choosing
 * a tab stores that code and reloads from page 1. getConnectNet posts the phone, status and page
 * to the repair list endpoint. Its callback clears the rows when page 1 arrives, appends the
 * returned rows to dataList, which the adapter shares, and records the total page count in pages.
 * Load-more, refresh and error handling all steer pageNum, which rises before a next-page request
 * and drops back on failure.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.wuguan.RepairDetilNewActivity;
import info.jalnoria.aries.adapter.wuguan.RepairContentAdapter;
import info.jalnoria.aries.bean.wuguan.RepairEnity;
import info.jalnoria.aries.bean.wuguan.RepairResultEnity;
import info.jalnoria.aries.fragment.CimBaseFragment;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.recyclerview.DividerItemDecoration10;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"Registered"})
public class RepairListFragment extends CimBaseFragment {
    // Every method here first offers its call to PatchProxy with this field; when a patch reports
    // the method supported, the patch's result is used and the body below it is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;
    // Holds the instance that getInstance returns; being static, it is shared by every caller in
    // the process.
    private static RepairListFragment fragment1 = null;
    // Tab labels; index i pairs with statuss[i], e.g. index 0 sends an empty status and index 2
    // sends "1030".
    private static final String[] CHANNELS = {"全部", "待处理", "待维修", "待回访", "待确认", "待评价", "已完成"};
    private RepairContentAdapter mAdapterComplain;
    @BindView(R.id.magic_indicator_todo)
    MagicIndicator mIndicator;
    @BindView(R.id.complainSuggestRecords_lv)
    RecyclerView mRecyclerView;
    // Total page count taken from the last parsed response; it is 0 until then, which makes the
    // load-more listener skip its request.
    private int pages;
    @BindView(R.id.swipeRefreshLayout_complain)
    SwipeRefreshLayout swipeRefreshLayout;
    int[] countss = new int[]{0, 0, 0, 0, 0, 0};
    // Status sent as the request's status parameter, indexed by the selected tab; the empty first
    // entry is the same value that initData sets.
    String[] statuss = {"", "0", "1030", "1075", "1085", "1080", "1090"};
    // Backing list shared with mAdapterComplain; rows are changed here in place and the adapter is
    // then notified.
    private List<RepairEnity> dataList = new ArrayList();
    private String keyword = "";
    private String mRepairStatus = "";
    // 1-based number of the page to request next; refreshData resets it to 1, load-more raises it
    // and loadMoreFailed lowers it.
    private int pageNum = 1;
    // Index of the selected tab; initIndicator highlights it when the navigator is attached.
    private int currIndex = 0;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_complain_suggest;
    }

    public static RepairListFragment getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5510, new Class[0], RepairListFragment.class);
        if (proxy.isSupported) {
            return (RepairListFragment) proxy.result;
        }
        // Created lazily on the first call; every later call returns that same object.
        if (fragment1 == null) {
            fragment1 = new RepairListFragment();
        }
        return fragment1;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // initRecyclerView creates mAdapterComplain, which initListener dereferences, so
        // initListener depends on initView having run first.
        initRecyclerView();
        initIndicator();
        initRefreshLayout();
    }

    private void initIndicator() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(this.context);
        // With adjust mode off, each title keeps its own width instead of sharing the width
        // equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public int getCount() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5523, new Class[0], Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                // CHANNELS is a non-null constant, so this returns its length, 7.
                if (RepairListFragment.CHANNELS != null) {
                    return RepairListFragment.CHANNELS.length;
                }
                return 0;
            }

            public IPagerTitleView getTitleView(Context context, final int index) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(index)}, this, changeQuickRedirect, false, 5524, new Class[]{Context.class, Integer.TYPE}, IPagerTitleView.class);
                if (proxy.isSupported) {
                    return (IPagerTitleView) proxy.result;
                }
                final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(-11908534);
                simplePagerTitleView.setSelectedColor(-12616961);
                simplePagerTitleView.setText(RepairListFragment.CHANNELS[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5525, new Class[]{View.class}, Void.TYPE).isSupported) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        // A tap updates the highlight and the indicator, takes the status from
                        // statuss at the same index and reloads from page 1; e.g. tapping index 3
                        // sends status "1075".
                        simplePagerTitleView.onSelected(index, 4);
                        RepairListFragment.this.mIndicator.onPageSelected(index);
                        RepairListFragment.this.mRepairStatus = RepairListFragment.this.statuss[index];
                        RepairListFragment.this.currIndex = index;
                        RepairListFragment.this.refreshData();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return simplePagerTitleView;
            }

            public IPagerIndicator getIndicator(Context context) {
                // No indicator object is supplied, so the selection shows only through the title
                // colors set above.
                return null;
            }
        });
        this.mIndicator.setNavigator(commonNavigator);
        // Highlights the tab at currIndex, which is 0 on a new fragment and so matches the empty
        // status that initData sets.
        this.mIndicator.onPageSelected(this.currIndex);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so trans_splitter is drawn only between titles,
        // with 25 px of padding at its ends.
        titleContainer.setShowDividers(2);
        titleContainer.setDividerPadding(25);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.trans_splitter));
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts on the first tab's empty status; pageNum is left as it is, which is 1 on a new
        // fragment.
        this.mRepairStatus = "";
        getConnectNet();
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5522, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // A pull gesture reloads page 1 with the current status; the spinner is stopped in the
            // request callbacks.
            refreshData();
        });
        this.mAdapterComplain.setOnLoadMoreListener(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5521, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // pageNum is raised before the check; e.g. with pages 3 and pageNum 3 it becomes 4,
            // and since 4 > 3 loadMoreEnd is shown and no request is sent.
            this.pageNum++;
            if (this.pages > 0) {
                Log.d("test", "pages:" + this.pages);
                if (this.pageNum <= this.pages) {
                    getConnectNet();
                } else {
                    this.mAdapterComplain.loadMoreEnd();
                }
            }
        }, this.mRecyclerView);
        this.mAdapterComplain.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{baseQuickAdapter, view, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5526, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // position indexes dataList directly because the adapter was built over that same
                // list.
                RepairEnity repairEnity = RepairListFragment.this.dataList.get(position);
                Intent intent = new Intent(RepairListFragment.this.context, RepairDetilNewActivity.class);
                intent.putExtra("position", position);
                // The entity is passed as an intent extra, so RepairEnity has to be Serializable
                // or Parcelable for this putExtra call to compile.
                intent.putExtra("bean", repairEnity);
                RepairListFragment.this.context.startActivity(intent);
            }
        });
        this.mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 5527, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean enabled = true;
                // Pull-to-refresh only while the list is scrolled to the top
                int top = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // An empty list gives top 0 and keeps refresh on; a first child scrolled partly
                // above the list gives a negative top and turns refresh off, so the swipe scrolls
                // the list instead.
                RepairListFragment.this.swipeRefreshLayout.setEnabled((top < 0 ? false : enabled));
            }
        });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The views are nulled, so request callbacks that still arrive find swipeRefreshLayout
        // null and skip it.
        if (this.mRecyclerView != null) {
            this.mRecyclerView = null;
        }
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout = null;
        }
        EventBus.getDefault().unregister(this);
        // getConnectNet tags its requests with context, so this cancels every pending request
        // under that tag.
        OkHttpUtils.getInstance().cancelTag(this.context);
    }

    private void initRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color, android.R.color.holo_green_light, R.color.mediumvioletred);
        // 1 is SwipeRefreshLayout.DEFAULT, the normal spinner size.
        this.swipeRefreshLayout.setSize(1);
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration10(this.context));
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip a full re-measure.
        this.mRecyclerView.setHasFixedSize(true);
        // The adapter holds dataList itself, which is why the rest of the code edits dataList and
        // then calls notifyDataSetChanged.
        this.mAdapterComplain = new RepairContentAdapter(R.layout.item_complain, this.dataList, this.context);
        this.mRecyclerView.setAdapter(this.mAdapterComplain);
        this.mAdapterComplain.setEnableLoadMore(true);
    }

    private void getConnectNet() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The progress dialog is shown before the network check, and every path below hides it,
        // including the offline one.
        showPDialog();
        // Reads the saved mobile number, falling back to an empty string, which is then sent as
        // is.
        String phone = (String) SPUtils.get(this.context, "strMobile", "");
        if (NetworkUtils.isAvailable(this.context)) {
            // Ten rows per page; pageNo carries pageNum, and the context tag lets onDestroy cancel
            // the call.
            OkHttpUtils.post().url(IConstants.repair_getAllList)
                    .addParams("phone", phone)
                    .addParams("status", this.mRepairStatus)
                    .addParams("pageSize", "10")
                    .addParams("pageNo", String.valueOf(this.pageNum))
                    .tag(this.context)
                    .build().execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 5528, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The null check covers a callback that arrives after onDestroy has cleared
                    // the view.
                    if (RepairListFragment.this.swipeRefreshLayout != null && RepairListFragment.this.swipeRefreshLayout.isRefreshing()) {
                        RepairListFragment.this.swipeRefreshLayout.setRefreshing(false);
                    }
                    // Rolls pageNum back when a later page failed, so the next load-more asks for
                    // that same page again.
                    RepairListFragment.this.loadMoreFailed();
                    RepairListFragment.this.hidePDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 5529, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    RepairListFragment.this.hidePDialog();
                    if (RepairListFragment.this.swipeRefreshLayout != null && RepairListFragment.this.swipeRefreshLayout.isRefreshing()) {
                        RepairListFragment.this.swipeRefreshLayout.setRefreshing(false);
                    }
                    // Page 1 replaces the list rather than extending it: old rows are cleared even
                    // when the body is empty or rejected below, so a refresh that returns nothing
                    // leaves the list empty.
                    if (RepairListFragment.this.pageNum == 1 && RepairListFragment.this.dataList != null && RepairListFragment.this.dataList.size() > 0) {
                        RepairListFragment.this.dataList.clear();
                        RepairListFragment.this.mAdapterComplain.notifyDataSetChanged();
                    }
                    // Only a non-empty body that isGoodJson accepts is parsed; otherwise nothing
                    // more happens and the adapter's load-more state stays as it was.
                    if (!TextUtils.isEmpty(response) && CimBaseFragment.isGoodJson(response)) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        jsonObject.getString("resCode");
                        jsonObject.getString("resMsg");
                        // getString returns obj as JSON text, which is parsed a second time into
                        // RepairResultEnity.
                        String obj = jsonObject.getString("obj");
                        if (!TextUtils.isEmpty(obj)) {
                            RepairResultEnity repairResultEnity = JSON.parseObject(obj, RepairResultEnity.class);
                            int pageNo = repairResultEnity.getPageNo();
                            // pages is overwritten on each parse, so a changed total is used by
                            // the next load-more.
                            RepairListFragment.this.pages = repairResultEnity.getTotalPage();
                            if (repairResultEnity.getList() != null && repairResultEnity.getList().size() > 0) {
                                List<RepairEnity> list = repairResultEnity.getList();
                                // Rows are appended only when the returned pageNo is non-zero.
                                if (list != null && list.size() != 0 && pageNo != 0 && RepairListFragment.this.dataList != null) {
                                    RepairListFragment.this.dataList.addAll(list);
                                }
                                // Ends load-more when the total is unknown or the requested page
                                // is past it; e.g. with pages 3, pageNum 2 or 3 gives
                                // loadMoreComplete and pageNum 4 gives loadMoreEnd.
                                if (RepairListFragment.this.pages <= 0 || RepairListFragment.this.pageNum > RepairListFragment.this.pages) {
                                    RepairListFragment.this.mAdapterComplain.loadMoreEnd();
                                } else {
                                    RepairListFragment.this.mAdapterComplain.loadMoreComplete();
                                }
                                RepairListFragment.this.mAdapterComplain.notifyDataSetChanged();
                            } else {
                                // A page with no rows ends load-more.
                                RepairListFragment.this.mAdapterComplain.loadMoreEnd();
                            }
                        } else {
                            // With no obj, only a toast is shown and the load-more state is left
                            // unchanged.
                            SDToast.showToast("暂无数据");
                        }
                    }
                }
            });
        } else {
            // Offline, no request is sent; the dialog and spinner are stopped and a later page is
            // rolled back, as in onError.
            hidePDialog();
            if (this.swipeRefreshLayout.isRefreshing()) {
                this.swipeRefreshLayout.setRefreshing(false);
            }
            loadMoreFailed();
        }
    }

    // A failed load-more steps back to the last loaded page and lets the next one ask again.
    private void loadMoreFailed() {
        // On page 1 nothing changes and no load-more failure is shown, since there is no earlier
        // page to fall back to.
        if (this.pageNum > 1) {
            this.pageNum--;
            this.mAdapterComplain.loadMoreFail();
        }
    }

    private void refreshData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resetting to 1 makes onResponse clear the old rows before it adds the new ones.
        this.pageNum = 1;
        getConnectNet();
    }

    @OnClick({R.id.magic_indicator_todo, R.id.complainSuggestRecords_lv})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5520, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.getId();
    }
}
