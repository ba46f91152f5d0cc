/*
 * Binds the ticket screen: a header title, a MagicIndicator, a ViewPager, an EditText and two
 * clickable views are assigned onto the activity, and both clickable views forward clicks to its
 * onClick. The go-back layout and the exchange button are both fields and click targets, so each
 * is found once, cast, and also kept for unbind. The one-argument constructor needs the content
 * view already set. unbind nulls all six fields and detaches both listeners, and it can run only
 * once.
 */
package info.jalnoria.aries.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public class MyTicketActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyTicketActivity target;
    private View view2131296629;
    private View view2131296628;

    @UiThread
    public MyTicketActivity_ViewBinding(MyTicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTicketActivity_ViewBinding(final MyTicketActivity target, View source) {
        this.target = target;

        View view;
        target.myticket_head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'myticket_head_title'", TextView.class);
        // The description names both the field and the method, so a missing-view error reports
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'myticket_goback' and method 'onClick'");
        // castView then checks that the same view is a RelativeLayout; a different type in the
        // layout throws here even though the lookup succeeded.
        target.myticket_goback = Utils.castView(view, R.id.id_include_head_goback, "field 'myticket_goback'", RelativeLayout.class);
        view2131296629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1690, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
        target.myticket_magicIndicator = Utils.findRequiredViewAsType(source, R.id.myticket_magicIndicator, "field 'myticket_magicIndicator'", MagicIndicator.class);
        target.myticket_vp = Utils.findRequiredViewAsType(source, R.id.myticket_vp, "field 'myticket_vp'", ViewPager.class);
        target.myticket_et = Utils.findRequiredViewAsType(source, R.id.myticket_et, "field 'myticket_et'", EditText.class);
        // This follows the same find-then-cast pattern as the go-back view, with the exchange view
        // required to be a Button.
        view = Utils.findRequiredView(source, R.id.myticket_exchange, "field 'myticket_exchange' and method 'onClick'");
        target.myticket_exchange = Utils.castView(view, R.id.myticket_exchange, "field 'myticket_exchange'", Button.class);
        view2131296628 = view;
        // Both listeners call the same onClick, so the activity tells go-back from exchange by the
        // View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1691, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1689, new Class[]{}, Void.TYPE).isSupported) return;
        MyTicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myticket_head_title = null;
        target.myticket_goback = null;
        target.myticket_magicIndicator = null;
        target.myticket_vp = null;
        target.myticket_et = null;
        // All six activity fields are nulled, including the two that also carry listeners; those
        // listeners are cleared separately below.
        target.myticket_exchange = null;

        view2131296629.setOnClickListener(null);
        view2131296629 = null;
        view2131296628.setOnClickListener(null);
        view2131296628 = null;
    }
}
