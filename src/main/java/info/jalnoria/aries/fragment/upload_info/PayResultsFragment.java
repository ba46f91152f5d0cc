/*
 * Shows a list of WyintoBillBean rows and reloads it when a WyIntoPayDoneEvent asking for a
 * refresh arrives. onCreateView inflates and binds the layout, registers the fragment with
 * EventBus and sets up a RecyclerView whose adapter is built over the shared mData list.
 * onEventRefresh is the only caller of getData shown here; getData posts the stored user id,
 * refills mData from the reply and switches between the list and an empty-text view. Tapping a row
 * opens WyintoViewDocumentActivity for that row's sn. onDestroy unregisters from EventBus, so
 * events are received only between view creation and destruction.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.uploadInfo.WyintoViewDocumentActivity;
import info.jalnoria.aries.adapter.WyintoBillsAdapter;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.bean.WyintoBillBean;
import info.jalnoria.aries.event.WyIntoPayDoneEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.recyclerview.DividerItemDecoration10;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayResultsFragment extends BaseFragment implements IConstants {
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Hot-patch redirect; every method here first offers the call to it through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host activity captured in onCreateView. It is the Context for preferences, network checks,
     * dialogs and intents, so it is null until the view has been created.
     */
    private Activity act;
    private ImagePickerAdapter adapter;
    private DecorationBean decorationBean;
    @BindView(R.id.empty_text)
    TextView emptyText;
    private WyintoBillsAdapter mAdapter;
    private String mProjectId;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private String mRoomId;
    private ArrayList<ImageItem> selImageList;
    private int maxImgCount = 4;
    ArrayList<ImageItem> images = null;
    private List<String> imgUrlList = new ArrayList();
    private int FLAGS_REPAIR_PRIVATE = 20088;
    private int REQ_REPAIR_PRIVATE = 20021;
    private int RES_PRIVATE_MYHOUSE = 30010;
    /**
     * Backing list handed to mAdapter. The click handler indexes it by row position, and the HTTP
     * callback clears and refills it in place.
     */
    List<WyintoBillBean> mData = new ArrayList();
    /**
     * Becomes true only after the view is bound and the list is set up.
     */
    private boolean isPrepared = false;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // When the patch redirect handles the call, its result is returned as the view, and
        // nothing below runs, including binding and EventBus registration.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 5207, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View inflate = layoutInflater.inflate(R.layout.activity_upload_payresults, viewGroup, false);
        // Binding must come before initView, because initRecyclerView dereferences the injected
        // mRecyclerView.
        ButterKnife.bind(this, inflate);
        // act must be set before initView, which uses it for the window and for the layout manager
        // and divider.
        this.act = getActivity();
        // Pairs with the unregister in onDestroy; onEventRefresh is delivered only while
        // registered.
        EventBus.getDefault().register(this);
        initView();
        this.isPrepared = true;
        return inflate;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This changes the host activity's window, so the soft keyboard stays hidden for the whole
        // screen, not just this fragment.
        this.act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.act));
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration10(this.act));
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full layout pass on updates.
        this.mRecyclerView.setHasFixedSize(true);
        // The adapter is built over mData itself, so later edits to mData plus
        // notifyDataSetChanged are how the list is updated.
        this.mAdapter = new WyintoBillsAdapter(R.layout.list_item_payresult, this.mData);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { // from class: info.jalnoria.aries.fragment.upload_info.PayResultsFragment.1
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(i)}, this, changeQuickRedirect, false, 5215, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The position indexes mData, the list the adapter was built on. The row's sn is
                // passed to WyintoViewDocumentActivity under the extra key strBillNo.
                String sn = PayResultsFragment.this.mData.get(i).getSn();
                Intent intent = new Intent(PayResultsFragment.this.act, WyintoViewDocumentActivity.class);
                intent.putExtra("strBillNo", sn);
                PayResultsFragment.this.startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread, so getData and the view changes in its callbacks happen there.
     * Events with isRefresh false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(WyIntoPayDoneEvent wyIntoPayDoneEvent) {
        if (PatchProxy.proxy(new Object[]{wyIntoPayDoneEvent}, this, changeQuickRedirect, false, 5210, new Class[]{WyIntoPayDoneEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (wyIntoPayDoneEvent.isRefresh()) {
            getData();
        }
    }

    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5211, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stored room id only decides whether to fetch. With none stored, the default "" makes
        // TextUtils.isEmpty true, and the method returns before any dialog is shown. The request
        // itself carries only the user id.
        this.mRoomId = (String) SPUtils.get(this.act, "upload_roomId", "");
        if (TextUtils.isEmpty(this.mRoomId)) {
            return;
        }
        // The progress dialog is shown before the network check, so each path below hides it: the
        // offline branch directly, the online one in onError or onResponse.
        showPDialog();
        if (NetworkUtils.isAvailable(this.act)) {
            // uid is the stored userId as a decimal string, or 0 when none is stored. For example,
            // a stored 1024 is sent as "1024".
            OkHttpUtils.post().url("https://oa.service.example/newerp/app/wyinto/getBillsOrderInfo").addParams("uid", String.valueOf(((Integer) SPUtils.get(this.act, "userId", 0)).intValue())).build().execute(new StringCallback() { // from class: info.jalnoria.aries.fragment.upload_info.PayResultsFragment.2
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.zhy.http.okhttp.callback.Callback
                public void onError(Call call, Exception exc, int i) {
                    if (PatchProxy.proxy(new Object[]{call, exc, new Integer(i)}, this, changeQuickRedirect, false, 5216, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    PayResultsFragment.this.hidePDialog();
                }

                @Override // com.zhy.http.okhttp.callback.Callback
                public void onResponse(String str, int i) {
                    List parseArray;
                    if (PatchProxy.proxy(new Object[]{str, new Integer(i)}, this, changeQuickRedirect, false, 5217, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    PayResultsFragment.this.hidePDialog();
                    KLog.e(str);
                    new AlertDialog.Builder(PayResultsFragment.this.act).setCancelable(false).setTitle("提示：");
                    // A null body, or one that isGoodJson rejects, hides the list and shows the
                    // empty text, while mData keeps whatever rows it had.
                    if (str == null || !PayResultsFragment.isGoodJson(str)) {
                        PayResultsFragment.this.mRecyclerView.setVisibility(View.GONE);
                        PayResultsFragment.this.emptyText.setVisibility(View.VISIBLE);
                        return;
                    }
                    JSONObject parseObject = JSON.parseObject(str);
                    String string = parseObject.getString("resCode");
                    parseObject.getString("resMsg");
                    String string2 = parseObject.getString("obj");
                    // Only resCode "1" counts as success, and in that case obj is parsed as a JSON
                    // array of WyintoBillBean.
                    if ("1".equals(string)) {
                        parseArray = JSON.parseArray(string2, WyintoBillBean.class);
                        List list = PayResultsFragment.this.mData;
                        // Example: with 3 old rows and an obj holding 2 bills, mData is cleared
                        // and refilled to 2 rows. If obj parses to null, mData ends up empty, but
                        // the list is still made visible.
                        if (list != null && list.size() > 0) {
                            PayResultsFragment.this.mData.clear();
                        }
                        if (parseArray != null) {
                            PayResultsFragment.this.mData.addAll(parseArray);
                        }
                        PayResultsFragment.this.mRecyclerView.setVisibility(View.VISIBLE);
                        PayResultsFragment.this.emptyText.setVisibility(View.GONE);
                        // A full refresh, because mData may have changed both size and content.
                        PayResultsFragment.this.mAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Any other resCode hides the list, but mData and the adapter keep their
                    // previous contents.
                    PayResultsFragment.this.mRecyclerView.setVisibility(View.GONE);
                    PayResultsFragment.this.emptyText.setVisibility(View.VISIBLE);
                }
            });
        } else {
            hidePDialog();
        }
    }

    private void getDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5212, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPDialog();
        // Unlike getData, the room id here is both required and sent, together with the user id.
        // An empty one produces an error toast instead of a request.
        this.mRoomId = (String) SPUtils.get(this.act, "upload_roomId", "");
        if (TextUtils.isEmpty(this.mRoomId)) {
            showErrorToast(this.act, "请先选择房产");
        } else if (NetworkUtils.isAvailable(this.act)) {
            OkHttpUtils.post().url("https://oa.service.example/newerp/app/wyinto/getBillsByBillsOrder").addParams("roomId", this.mRoomId).addParams("userId", String.valueOf(((Integer) SPUtils.get(this.act, "userId", 0)).intValue())).build().execute(new StringCallback() { // from class: info.jalnoria.aries.fragment.upload_info.PayResultsFragment.3
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.zhy.http.okhttp.callback.Callback
                public void onError(Call call, Exception exc, int i) {
                    if (PatchProxy.proxy(new Object[]{call, exc, new Integer(i)}, this, changeQuickRedirect, false, 5218, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    PayResultsFragment.this.hidePDialog();
                }

                @Override // com.zhy.http.okhttp.callback.Callback
                public void onResponse(String str, int i) {
                    if (PatchProxy.proxy(new Object[]{str, new Integer(i)}, this, changeQuickRedirect, false, 5219, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    PayResultsFragment.this.hidePDialog();
                    KLog.e(str);
                    new AlertDialog.Builder(PayResultsFragment.this.act).setCancelable(false).setTitle("提示：");
                    if (str == null || !PayResultsFragment.isGoodJson(str)) {
                        return;
                    }
                    JSONObject parseObject = JSON.parseObject(str);
                    String string = parseObject.getString("resCode");
                    String string2 = parseObject.getString("resMsg");
                    // resMsg is shown either way: resCode "1" picks the success toast, and any
                    // other code picks the error toast.
                    if ("1".equals(string)) {
                        PayResultsFragment payResultsFragment = PayResultsFragment.this;
                        payResultsFragment.showSuccessToast(payResultsFragment.act, string2);
                    } else {
                        PayResultsFragment payResultsFragment2 = PayResultsFragment.this;
                        payResultsFragment2.showErrorToast(payResultsFragment2.act, string2);
                    }
                }
            });
        } else {
            hidePDialog();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5213, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Balances the register call in onCreateView, so the event bus stops holding this
        // fragment.
        EventBus.getDefault().unregister(this);
        this.imgUrlList = null;
    }

    @Override // info.jalnoria.aries.fragment.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
    }

    @Override // info.jalnoria.aries.fragment.BaseFragment
    public int getContentViewId() {
        // Returns the same layout resource that onCreateView inflates itself.
        return R.layout.activity_upload_payresults;
    }
}
