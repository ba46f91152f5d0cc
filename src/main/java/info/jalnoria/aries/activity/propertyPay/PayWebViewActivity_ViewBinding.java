/*
 * Binds a custom web view, a numeric progress bar, its enclosing layout, a back-control layout and
 * a title text into the activity's fields. Only the back control gets a click listener, which
 * forwards to the activity's onClick method. unbind clears the five fields and detaches that one
 * listener, and throws if called a second time. The listener and unbind both skip their body when
 * PatchProxy reports a replacement.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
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

public class PayWebViewActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PayWebViewActivity target;
  
    /**
     * The single clickable view, kept so unbind can remove its listener.
     */
    private View headGobackView;
  
    @UiThread
    public PayWebViewActivity_ViewBinding(PayWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }
  
    @UiThread
    public PayWebViewActivity_ViewBinding(PayWebViewActivity target, View source) {
        this.target = target;
    
          // Lookups are by resource id; a missing id or a view of another class makes the lookup
          // throw IllegalStateException naming the quoted field.
          target.mWebViewCustom = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'mWebViewCustom'", CustomWebView.class);
          target.mNumProgressbar = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar_lifeService, "field 'mNumProgressbar'", NumberProgressBar.class);
          target.mProgressBarLL = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar, "field 'mProgressBarLL'", LinearLayout.class);
          View view;
          view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'mGoBackRL' and method 'onClick'");
          target.mGoBackRL = Utils.castView(view, R.id.id_include_head_goback, "field 'mGoBackRL'", RelativeLayout.class);
      headGobackView = view;
      // Debounced listener that forwards to target.onClick; target is the captured constructor
      // parameter, so the listener must be removed in unbind.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void doClick(View p0) {
          // A supported redirect from PatchProxy handles the click and the forward is skipped.
          if (PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,2742,new Class[]{View.class}, Void.TYPE).isSupported) {
	          return;
          }
          target.onClick(p0);
        }
      });
        
          target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
      
    }
  
    @Override
    @CallSuper
    public void unbind() {
      // When redirected, unbind returns without clearing any field.
      if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2741,new Class[0], Void.TYPE).isSupported) {
	        return;
      }
      PayWebViewActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    
          target.mWebViewCustom = null;
          target.mNumProgressbar = null;
          target.mProgressBarLL = null;
          target.mGoBackRL = null;
          target.mTitle = null;
      
      // Detaching the listener stops clicks from reaching the activity after unbinding.
      headGobackView.setOnClickListener(null);
      headGobackView = null;
      
    }
}
