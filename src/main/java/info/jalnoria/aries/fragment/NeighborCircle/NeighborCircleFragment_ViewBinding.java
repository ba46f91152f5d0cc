/*
 * Fills NeighborCircleFragment's annotated view fields from the inflated layout and sends clicks
 * on the edit image to the fragment's onClick. The constructor looks up each field's view by id
 * and throws if a required view is missing. It keeps the clicked view so that unbind can remove
 * the listener. unbind nulls every field and that listener, and it works only once.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fanwe.library.webview.CustomWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

/**
 * ButterKnife.bind in the fragment's onCreateView creates this object and returns it as the
 * Unbinder that onDestroy releases.
 */
public class NeighborCircleFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private NeighborCircleFragment target;

    /**
     * Kept only so that unbind can detach the click listener set below.
     */
    private View view7f090381;

    @UiThread
    public NeighborCircleFragment_ViewBinding(final NeighborCircleFragment target, View source) {
        this.target = target;

        View view;
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.id_home_rl, "field 'mRlTitle'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_home_title, "field 'mTitle'", TextView.class);
        target.mLoginll = Utils.findRequiredViewAsType(source, R.id.id_mall_nologinll, "field 'mLoginll'", LinearLayout.class);
        target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.id_mall_button, "field 'mLoginButton'", Button.class);
        target.mWebViewCustom = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'mWebViewCustom'", CustomWebView.class);
        target.mNumProgressbar = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar_lifeService, "field 'mNumProgressbar'", NumberProgressBar.class);
        target.mProgressBarLL = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar, "field 'mProgressBarLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.id_home_editImg, "method 'onClick'");
        view7f090381 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4748, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Passes the clicked view on, and the fragment's switch on its id matches
                // id_home_editImg.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4747, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        NeighborCircleFragment target = this.target;
        // target becomes null after the first call, so a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views of a destroyed layout.
        target.mRlTitle = null;
        target.mTitle = null;
        target.mLoginll = null;
        target.mLoginButton = null;
        target.mWebViewCustom = null;
        target.mNumProgressbar = null;
        target.mProgressBarLL = null;

        view7f090381.setOnClickListener(null);
        view7f090381 = null;
    }
}
