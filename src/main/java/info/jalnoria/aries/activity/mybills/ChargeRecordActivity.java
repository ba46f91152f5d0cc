/*
 * Shows a vertical list of month-card entries: onCreate sets the layout, binds the annotated
 * views, then builds the list, whose adapter gets datasList, a fixed item layout and load-more
 * switched on. Each method first asks the Robust patch proxy and returns at once when a patch
 * reports the call as handled.
 */
package info.jalnoria.aries.activity.mybills;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.carFee.MonthCardListAdapter;
import info.jalnoria.aries.model.carfee.MonthCardListModel;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecordActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.id_include_head_title)
    TextView idIncludeHeadTitle;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.recyclerView_list)
    RecyclerView mRecyclerView;
    List<MonthCardListModel> datasList = new ArrayList<>();
    private MonthCardListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch handles this call, the method returns before super.onCreate, so none of the
        // body below runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1692, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_list);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set, and before initRecyclerView, which uses mRecyclerView.
        ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1693, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not relayout the whole list.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MonthCardListAdapter(R.layout.item_monthcard_list, datasList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
    }
}
