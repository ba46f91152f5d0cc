/*
 * Shows the temporary-stop vehicle tab as a pull-to-refresh ListView with a LoadingLayout.
 * onCreateView binds the views and then calls initView. initView puts the LoadingLayout straight
 * into its Empty status with a fixed text. It then adds a header row with an amount label and
 * charge and records buttons before it attaches a TemporaryStopCarAdapter. Of the two buttons,
 * only records has an effect beyond logging: it opens the payment-record list for "临停" entries.
 */
package info.jalnoria.aries.fragment.carFee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.carFee.CarFeeTabActivity;
import info.jalnoria.aries.activity.carFee.MonthCardPayRecordsListActivity;
import info.jalnoria.aries.adapter.carFee.TemporaryStopCarAdapter;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.utils.PerfectClickListener;

/**
 * 车辆费用--临停车列表
 */
public class TemporaryStopFragment extends BaseFragment {
    /**
     * Hook checked by PatchProxy.proxy at the start of each method here. When it reports a
     * supported result, the method returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by TemporaryStopFragment_ViewBinding during ButterKnife.bind and set back to null by
     * unbind in onDestroyView.
     */
    @BindView(R.id.temporary_stop_ptrlv)
    PullToRefreshListView                   mPtrListView;
    @BindView(R.id.temporary_stop_loadinglayout)
    LoadingLayout                           mLoading;
    private TemporaryStopCarAdapter mAdapter;
    /**
     * The header's amount TextView, looked up in initHeadView.
     */
    private TextView                amount;
    private Unbinder                ubnbinder;
    private View                    inflate;
    private String                  filed1;
    private int                     parkInfoId;
    /**
     * The host activity, cast in onCreateView. initHeadView uses it to inflate the header, and it
     * is passed to the adapter and the records screen.
     */
    private CarFeeTabActivity       act;


    @Override
    public int getContentViewId() {
        // Returns the same layout that onCreateView inflates itself.
        return R.layout.fragment_temporary_stop;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 4821,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Throws ClassCastException if the host activity is not CarFeeTabActivity.
        act = (CarFeeTabActivity) getActivity();
        inflate = inflater.inflate(R.layout.fragment_temporary_stop, container, false);
        ubnbinder = ButterKnife.bind(TemporaryStopFragment.this, inflate);

        // Runs after bind because initView uses mLoading and mPtrListView.
        initView();
        getData();
        initListen();

        return inflate;
    }

    private void initListen() {

    }


    private void getData() {

    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4822, new Class[0], void.class).isSupported) {
            return;
        }
        mLoading.setEmptyText("临停车模块正在开发中...");
        mLoading.setStatus(LoadingLayout.Empty);
        // The header is added before setAdapter, because on older Android versions ListView
        // accepts header views only before an adapter is set.
        initHeadView();
        mAdapter = new TemporaryStopCarAdapter(act);
        mPtrListView.setAdapter(mAdapter);

    }

    private void initHeadView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4823, new Class[0], void.class).isSupported) {
            return;
        }
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container.
        View header = act.getLayoutInflater().inflate(R.layout.item_temporary_first_list, null);
        // getRefreshableView returns the inner ListView. Passing false keeps the header from being
        // selectable as a list item, while its own buttons still take clicks.
        mPtrListView.getRefreshableView().addHeaderView(header, null, false);

        amount = header.findViewById(R.id.item_first_amount);
        TextView charge  = header.findViewById(R.id.item_first_charge);
        TextView records = header.findViewById(R.id.item_first_records);

        charge.setOnClickListener(new PerfectClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNoDoubleClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4825,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Charge only writes a log line.
                KLog.w("charge");
            }
        });

        records.setOnClickListener(new PerfectClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNoDoubleClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4826,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                KLog.w("records");
                // Arguments line up with the month-card call: the label "临停", id "2", empty park,
                // owner and car values, carType "1" and an empty projectId.
                MonthCardPayRecordsListActivity.enterInto(
                        act, "临停", String.valueOf(2),
                        "", "", "", "1", "");
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4824, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroyView();
        // Nulls mPtrListView and mLoading through the binding.
        ubnbinder.unbind();
    }


}
