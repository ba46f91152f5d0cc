/*
 * Binds the help list screen: a ListView and the header title are assigned onto the activity, and
 * the header's go-back view calls the activity's onBack. Lookups are required, so the layout must
 * contain all three ids before construction. unbind clears the bindings and may run only once.
 */
package info.jalnoria.aries.activity.my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class HelpListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HelpListActivity target;
    private View view2131297034;

    @UiThread
    public HelpListActivity_ViewBinding(HelpListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpListActivity_ViewBinding(final HelpListActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_help, "field 'listView'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onBack'");
        view2131297034 = view;
        // Unlike the other click bindings, this handler calls onBack, which takes no arguments, so
        // the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1640, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1639, new Class[]{}, Void.TYPE).isSupported) return;
        HelpListActivity target = this.target;
        // Setting this.target to null before clearing the fields makes any later unbind throw here
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.tvTitle = null;

        view2131297034.setOnClickListener(null);
        view2131297034 = null;
    }
}
