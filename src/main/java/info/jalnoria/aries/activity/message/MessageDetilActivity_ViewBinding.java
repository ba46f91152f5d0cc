/*
 * Binds the message-detail screen by assigning a title TextView, a ListView and a LoadingLayout
 * onto the activity, and makes the shared header's go-back view forward clicks to the activity's
 * onClick. The single-argument constructor searches the window's decor view, so it needs the
 * content view set first. unbind reverses every assignment and throws if called again.
 */
package info.jalnoria.aries.activity.message;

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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class MessageDetilActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MessageDetilActivity target;
    private View view2131297053;

    @UiThread
    public MessageDetilActivity_ViewBinding(MessageDetilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetilActivity_ViewBinding(final MessageDetilActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.msg_listview, "field 'mListview'", ListView.class);
        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // description names the field in that error.
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view2131297053 = view;
        // The listener captures target, so the activity stays reachable from the view until unbind
        // clears the listener below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1628, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // If the patch hook reports support, unbind returns before clearing anything, leaving
        // target set.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1627, new Class[]{}, Void.TYPE).isSupported) return;
        MessageDetilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mListview = null;
        target.mLoading = null;

        view2131297053.setOnClickListener(null);
        view2131297053 = null;
    }
}
