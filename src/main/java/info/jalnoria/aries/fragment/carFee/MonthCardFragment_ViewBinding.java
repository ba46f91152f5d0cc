/*
 * Fills MonthCardFragment's three view fields from the inflated layout when ButterKnife.bind
 * creates this object, and nulls them again when unbind runs. The fragment keeps this object as
 * its unbinder and calls unbind in onDestroyView.
 */
package info.jalnoria.aries.fragment.carFee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

/**
 * 车辆费用--月卡列表的视图绑定
 */
public class MonthCardFragment_ViewBinding implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;

	private MonthCardFragment target;

	@UiThread
	public MonthCardFragment_ViewBinding(MonthCardFragment target, View source) {
		this.target = target;

		// Throws if an id is missing from the layout or has the wrong view type. The quoted string
		// names the field in that error.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_monthCard, "field 'mRecyclerView'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.monthCard_loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4820, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		MonthCardFragment target = this.target;
		// Binding works only once: a second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.swipeRefreshLayout = null;
		target.mLoadingLayout = null;
	}
}
