/*
 * Fills TemporaryStopFragment's list and loading views from the inflated layout when
 * ButterKnife.bind creates this object, and nulls them when the fragment calls unbind in
 * onDestroyView.
 */
package info.jalnoria.aries.fragment.carFee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

/**
 * 车辆费用--临停车列表的视图绑定
 */
public class TemporaryStopFragment_ViewBinding implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;

	private TemporaryStopFragment target;

	@UiThread
	public TemporaryStopFragment_ViewBinding(TemporaryStopFragment target, View source) {
		this.target = target;

		// Throws if the id is missing or the view is not of the requested type. The quoted string
		// names the field in that error.
		target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.temporary_stop_ptrlv, "field 'mPtrListView'", PullToRefreshListView.class);
		target.mLoading = Utils.findRequiredViewAsType(source, R.id.temporary_stop_loadinglayout, "field 'mLoading'", LoadingLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4827, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		TemporaryStopFragment target = this.target;
		// Usable once: target is cleared before the fields, so a repeated unbind throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPtrListView = null;
		target.mLoading = null;
	}
}
