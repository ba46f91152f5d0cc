/*
 * Shows a paged list of visitor invitation records, filtered by an invitation type, with
 * pull-to-refresh and load-more when the last row scrolls into view. connectNet posts the current
 * pageNum to the server, then appends the returned rows to mDataList, which the adapter reads
 * directly. refreshData resets to page 1 and clears the list before fetching. That reset runs on a
 * pull, on a reload from the error screen, and on a FlashRecordsListEvent from EventBus. pages,
 * from the latest response, decides whether load-more sends a request. Each method returns early
 * when PatchProxy.proxy reports the call handled.
 */
package info.jalnoria.aries.fragment.visitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.ownerzone.visitor.VisitorInOutRecordsActivity;
import info.jalnoria.aries.adapter.visitor.VisitorMeetRecordsAdapter;
import info.jalnoria.aries.event.visitor.FlashRecordsListEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 被邀请的访客记录
 */
@SuppressLint("ValidFragment")
public class VisiteRecordsFragment extends Fragment implements IConstants {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.id_visitorrecords_ptrl)
  PullToRefreshListView mListView;

  @BindView(R.id.id_loading_visitorrecords_loadingLayout)
  LoadingLayout mLoadingLayout;

  private View footerView;
  private ProgressBar footer_progress;
  private TextView footer_tv;


  private Unbinder unbinder;

  /**
   * One-based page index sent as pageNum. Load-more raises it before it is checked, and
   * refreshData resets it to 1.
   */
  private int pageNum = 1;
  /**
   * Total page count as text from the last response. It stays empty until one arrives, and while
   * it is empty, load-more does nothing but raise pageNum.
   */
  private String pages = "";

  private VisitorMeetRecordsAdapter mAdapter;
  /**
   * The same list instance is given to the adapter, so changes made here appear once
   * notifyDataSetChanged is called.
   */
  private List<JSONObject> mDataList = new ArrayList<>();

  /**
   * Sent to the server as invitationType and passed to the adapter. With the no-argument
   * constructor it stays 0.
   */
  private int MEET_TYPE;
  private Context mContext;


  /**
   * A fragment built with this constructor (as the system rebuilds it when the screen is recreated)
   * has MEET_TYPE 0, and its mContext is the host activity, taken in onCreateView.
   */
  public VisiteRecordsFragment() {
  }

  /**
   * The given context is used for preferences, the network check, the adapter and the detail
   * Intent.
   */
  public VisiteRecordsFragment(int type, Context mContext) {
    this.MEET_TYPE = type;
    this.mContext = mContext;
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Class[] argTypes = {LayoutInflater.class, ViewGroup.class, Bundle.class};
    PatchProxyResult _boo_result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, (Object) this, changeQuickRedirect, false, 5371, argTypes, View.class);
    if (_boo_result.isSupported) {
      return (View) _boo_result.result;
    }
    View view = inflater.inflate(R.layout.fragment_visite_records, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Falls back to the host activity when no context was passed in, so every later use of
    // mContext has a value.
    if (mContext == null) mContext = getActivity();
    // initPtrlv must run before processLogic, because connectNet and its callbacks use the adapter
    // and footer it creates.
    initPtrlv();
    // Registration here is matched by unregister in onDestroy. Between the two, onFlashEvent can
    // trigger a refresh.
    EventBus.getDefault().register(this);
    mLoadingLayout.setStatus(LoadingLayout.Loading);
    mLoadingLayout.setEmptyText("还没有邀请过访客喔~");
    processLogic();
    listen();
    return view;
  }

  private void listen() {

    Class[] argTypes = new Class[0];
    if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5372, argTypes, Void.TYPE).isSupported) {
      return;
    }

    // Only the pull from the top is a gesture. Loading more comes from the last-item listener
    // below, not from a pull at the end.
    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {

        Class[] argTypes = {PullToRefreshBase.class};
        if (PatchProxy.proxy(new Object[]{refreshView}, (Object) this, changeQuickRedirect, false, 5379, argTypes, Void.TYPE).isSupported) {
          return;
        }

        // The refresh header's "last updated" label is set to the current date and time,
        // abbreviated, before the refresh starts.
        String label = DateUtils.formatDateTime(getActivity(),
            System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy()
            .setLastUpdatedLabel(label);
        refreshData();
      }
    });
    // 滑到底部时加载下一页
    mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onLastItemVisible() {
        Class[] argTypes = new Class[0];
        if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5380, argTypes, Void.TYPE).isSupported) {
          return;
        }

        // pageNum is raised before the check. For example, with pages "3" after page 3 has loaded,
        // pageNum becomes 4. Since 4 > 3, the footer shows the end text and no request is sent.
        // pages must be numeric text, or parseInt throws.
        pageNum++;
        if (!TextUtils.isEmpty(pages)) {
          footerView.setVisibility(View.VISIBLE);
          if (pageNum <= Integer.parseInt(pages)) {
            footer_progress.setVisibility(View.VISIBLE);
            footer_tv.setText("正在加载...");
            connectNet();
          } else {
            footer_progress.setVisibility(View.GONE);
            footer_tv.setText("没有更多内容了");
          }

        }
      }

    });
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position, this);
        Class[] argTypes = {AdapterView.class, View.class, int.class, long.class};
        if (PatchProxy.proxy(new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)}, (Object) this, changeQuickRedirect, false, 5381, argTypes, Void.TYPE).isSupported) {
          NBSActionInstrumentation.onItemClickExit();
          return;
        }

        // Positions count one row before the first record, so the record at index i of mDataList
        // is reached at position i + 1.
        JSONObject object = mDataList.get(position - 1);
        String invitationId = object.getString("invitationId");
        String dispStatus = object.getString("dispStatus");
        // The detail screen gets this record's invitationId and dispStatus as string extras.
        Intent intent = new Intent(mContext, VisitorInOutRecordsActivity.class);
        intent.putExtra("invitationId", invitationId);
        intent.putExtra("dispStatus", dispStatus);
        startActivity(intent);
        NBSActionInstrumentation.onItemClickExit();
      }
    });

    // Reloading from the error or no-network screen runs the same full reset as a pull-to-refresh.
    mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onReload(View view) {

        Class[] argTypes = {View.class};
        if (PatchProxy.proxy(new Object[]{view}, (Object) this, changeQuickRedirect, false, 5382, argTypes, Void.TYPE).isSupported) {
          return;
        }

        refreshData();
      }
    });
  }

  private void refreshData() {

    Class[] argTypes = new Class[0];
    if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5373, argTypes, Void.TYPE).isSupported) {
      return;
    }

    // Refresh restarts from page 1 and empties the shared list before the request, and the
    // adapter is notified at once.
    footerView.setVisibility(View.GONE);
    pageNum = 1;
    if (null != mDataList && mDataList.size() > 0) {
      mDataList.clear();
      mAdapter.notifyDataSetChanged();
    }
    connectNet();
  }

  private void processLogic() {

    Class[] argTypes = new Class[0];
    if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5374, argTypes, Void.TYPE).isSupported) {
      return;
    }

    connectNet();
  }

  private void connectNet() {

    Class[] argTypes = new Class[0];
    if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5375, argTypes, Void.TYPE).isSupported) {
      return;
    }

    // The user id comes from preferences, with 0 when it is unset, and is sent as text with every
    // page request.
    int userId = (int) SPUtils.get(mContext, "userId", 0);

    // Without a network, no request is made. The loading layout shows its no-network state, and
    // any refresh in progress is ended.
    if (NetworkUtils.isAvailable(mContext)) {
      // Pages are five records each. The page asked for is whatever pageNum holds when this call
      // is made.
      OkHttpUtils.post().url("http://api.example:8088/access/api/invitationList")
          .addParams("pageNum", String.valueOf(pageNum))
          .addParams("pageSize", "5")
          .addParams("userId", String.valueOf(userId))
          .addParams("invitationType", String.valueOf(MEET_TYPE))
          .build().execute(new StringCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Each request builds its own callback, so this list holds only that response's rows
        // before they are appended to mDataList.
        List<JSONObject> dataList = new ArrayList<>();

        @Override
        public void onError(Call call, Exception e, int id) {

          Class[] argTypes = {Call.class, Exception.class, Integer.TYPE};
          if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, (Object) this, changeQuickRedirect, false, 5383, argTypes, Void.TYPE).isSupported) {
            return;
          }

          // On failure the loading layout shows its error state, which offers the reload handled
          // by the listener above.
          mLoadingLayout.setStatus(LoadingLayout.Error);
          mListView.onRefreshComplete();
          KLog.e(e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {

          Class[] argTypes = {String.class, Integer.TYPE};
          if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, (Object) this, changeQuickRedirect, false, 5384, argTypes, Void.TYPE).isSupported) {
            return;
          }

          KLog.e(response);
          JSONObject entireobj = JSON.parseObject(response);
          String outpageNum = entireobj.getString("pageNum");
          // pages is replaced on every response, so load-more always compares against the latest
          // total.
          pages = entireobj.getString("pages");
          JSONArray jsonArray = entireobj.getJSONArray("list");
          // Rows are appended only when the list is non-empty and the page number is not "0".
          // Otherwise the whole layout switches to its empty state, and that includes an empty
          // later page.
          if (jsonArray.size() > 0 && !"0".equals(outpageNum)) {

            for (int i = 0; i < jsonArray.size(); i++) {
              dataList.add(jsonArray.getJSONObject(i));
            }
            mDataList.addAll(dataList);
            mAdapter.notifyDataSetChanged();
            mLoadingLayout.setStatus(LoadingLayout.Success);

            // The refresh spinner is closed 300 ms after the data is shown, on the thread that
            // creates this Handler.
            new Handler().postDelayed(new Runnable() {
              public static ChangeQuickRedirect changeQuickRedirect;

              @Override
              public void run() {
                Class[] argTypes = new Class[0];
                if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5385, argTypes, Void.TYPE).isSupported) {
                  return;
                }
                mListView.onRefreshComplete();
              }
            }, 300);

          } else {
            mLoadingLayout.setStatus(LoadingLayout.Empty);
            mListView.onRefreshComplete();
          }
        }
      });

    } else {
      mLoadingLayout.setStatus(LoadingLayout.No_Network);
      mListView.onRefreshComplete();
    }
  }

  private void initPtrlv() {

    Class[] argTypes = new Class[0];
    if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5376, argTypes, Void.TYPE).isSupported) {
      return;
    }

    //下拉刷新格式初始化
    ILoadingLayout startLabels = mListView.getLoadingLayoutProxy(true, false);
    startLabels.setPullLabel("下拉刷新");// 刚下拉时显示的提示、文本
    startLabels.setRefreshingLabel("正在刷新...");// 刷新中的提示
    startLabels.setReleaseLabel("松开后刷新");// 下拉到一定距离（按住）显示的提示、文本

    //上拉加载格式初始化
    footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_item_loadmore, null);
    footer_progress = (ProgressBar) footerView.findViewById(R.id.progress);
    footer_tv = (TextView) footerView.findViewById(R.id.tv_load_prompt);
    // The footer is added once and before setAdapter, and stays hidden until a load-more starts.
    // It is not selectable, so a tap on it reaches no item click.
    mListView.getRefreshableView().addFooterView(footerView, null, false);
    footerView.setVisibility(View.GONE);

    // The adapter is built over mDataList and MEET_TYPE, so connectNet only needs to change the
    // list and notify.
    mAdapter = new VisitorMeetRecordsAdapter(mContext, mDataList, MEET_TYPE);
    mListView.setAdapter(mAdapter);

  }


  /**
   * EventBus delivers this on the main thread. Only events whose isFlash is true reset and reload
   * the list.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFlashEvent(FlashRecordsListEvent s) {
    Class[] argTypes = {FlashRecordsListEvent.class};
    if (PatchProxy.proxy(new Object[]{s}, (Object) this, changeQuickRedirect, false, 5377, argTypes, Void.TYPE).isSupported) {
      return;
    }

    if (s.isFlash()) {
      refreshData();
    }
  }

  @Override
  public void onDestroy() {

    Class[] argTypes = new Class[0];
    if (PatchProxy.proxy(new Object[0], (Object) this, changeQuickRedirect, false, 5378, argTypes, Void.TYPE).isSupported) {
      return;
    }

    super.onDestroy();
    // Unregistering here ends the event subscription started in onCreateView.
    EventBus.getDefault().unregister(this);
  }

}
