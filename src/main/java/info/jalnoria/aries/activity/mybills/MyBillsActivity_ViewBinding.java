/*
 * Binds the title, indicator and pager fields of a MyBillsActivity and wires the back button to
 * the activity's onClick. The button view is kept in gobackView so that unbind can detach its
 * listener. unbind then nulls every bound field and refuses a second call.
 */
package info.jalnoria.aries.activity.mybills;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyBillsActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyBillsActivity target;
    private View gobackView;

    @UiThread
    public MyBillsActivity_ViewBinding(MyBillsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyBillsActivity_ViewBinding(final MyBillsActivity target, View view) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(view, R.id.mybills_magicIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.mybills_vp, "field 'mViewPager'", ViewPager.class);
        // The button is only looked up, not stored on the activity; the description names the
        // method, so a missing button is reported against onClick.
        View gobackButton = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'onClick'");
        this.gobackView = gobackButton;
        // DebouncingOnClickListener ignores further clicks on bound views until its reset runs on
        // the main thread after a click, so a rapid double tap reaches onClick once.
        gobackButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                // When a patch handles the click, the activity's onClick is not called.
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1707, new Class[]{View.class}, Void.TYPE).isSupported) {
                } else {
                    target.onClick(clicked);
                }
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1706, new Class[0], Void.TYPE).isSupported) {
        } else {
            MyBillsActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.mTitle = null;
                target.mIndicator = null;
                target.mViewPager = null;
                // Removing the listener drops the button's reference to the anonymous listener,
                // which holds target.
                this.gobackView.setOnClickListener(null);
                this.gobackView = null;
            }
        }
    }
}
