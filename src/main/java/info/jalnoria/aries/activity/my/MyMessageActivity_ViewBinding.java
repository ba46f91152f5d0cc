/*
 * Binds the my-messages screen: the header title, a LoadingLayout and a SwipeMenuListView are
 * assigned onto the activity, and the header's go-back view forwards clicks to onClick.
 * Construction must follow setContentView because every lookup is required. unbind nulls the three
 * fields and detaches the single listener, and it can run only once.
 */
package info.jalnoria.aries.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyMessageActivity target;
    /**
     * Kept only so that unbind can reach the go-back view to remove its listener.
     */
    private View view2131297053;

    @UiThread
    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
        this.target = target;

        View view;
        target.head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'head_title'", TextView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        // The id must name a SwipeMenuListView in the layout, not a plain ListView, or the typed
        // lookup throws.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.myMsg_listView, "field 'mListView'", SwipeMenuListView.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view2131297053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1658, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported patch short-circuits unbind, in which case target keeps its bound views and
        // the listener stays attached.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1657, new Class[]{}, Void.TYPE).isSupported) return;
        MyMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head_title = null;
        target.mLoading = null;
        target.mListView = null;

        view2131297053.setOnClickListener(null);
        view2131297053 = null;
    }
}
