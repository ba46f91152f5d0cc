/*
 * Looks up the home screen's views under a root view and stores them in fields of a HomeActivity,
 * then attaches debounced click listeners to four tab containers that all forward to the
 * activity's onClick(View). The constructor does every lookup up front and throws if a view is
 * absent or of the wrong type. It also keeps each clicked container in its own field so that
 * unbind() can detach it later. unbind() undoes this work once: it nulls the activity's view
 * fields and removes the listeners, and a second call throws.
 */
package info.jalnoria.aries.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Hot-patch hook passed to PatchProxy by unbind(). It starts null; once a patch sets it and
     * reports a method as supported, that method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null by unbind(), which uses null here to detect a repeated call.
     */
    private HomeActivity target;
    /**
     * Containers that received click listeners, kept only so unbind() can detach them.
     */
    private View view7f090355;
    private View view7f090358;
    private View view7f09035b;
    private View view7f09035e;
    
    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity activity) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found; the layout must already be set, or the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }
    
    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, final View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // absent, and the typed variant also checks the class, so a layout change fails here
        // instead of as a later NullPointerException.
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_replace_frameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.home_tab_chat_iv = Utils.findRequiredViewAsType(source, R.id.home_tab_chat_iv, "field 'home_tab_chat_iv'", ImageView.class);
        target.home_tab_life_iv = Utils.findRequiredViewAsType(source, R.id.home_tab_life_iv, "field 'home_tab_life_iv'", ImageView.class);
        target.home_tab_my_iv = Utils.findRequiredViewAsType(source, R.id.home_tab_my_iv, "field 'home_tab_my_iv'", ImageView.class);
        target.home_tab_mall_iv = Utils.findRequiredViewAsType(source, R.id.home_tab_mall_iv, "field 'home_tab_mall_iv'", ImageView.class);
        target.home_tab_chat_tv = Utils.findRequiredViewAsType(source, R.id.home_tab_chat_tv, "field 'home_tab_chat_tv'", TextView.class);
        target.home_tab_life_tv = Utils.findRequiredViewAsType(source, R.id.home_tab_life_tv, "field 'home_tab_life_tv'", TextView.class);
        target.home_tab_my_tv = Utils.findRequiredViewAsType(source, R.id.home_tab_my_tv, "field 'home_tab_my_tv'", TextView.class);
        target.home_tab_mall_tv = Utils.findRequiredViewAsType(source, R.id.home_tab_mall_tv, "field 'home_tab_mall_tv'", TextView.class);
        // The chat tab is both stored on the activity and clickable, so it is found first as a
        // plain View, then cast to RelativeLayout for the field, and the same reference gets the
        // listener.
        View home_tab_chat = Utils.findRequiredView(source, R.id.home_tab_chat, "field 'home_tab_chat' and method 'onClick'");
        target.home_tab_chat = Utils.castView(home_tab_chat, R.id.home_tab_chat, "field 'home_tab_chat'", RelativeLayout.class);
        view7f090355 = home_tab_chat;
        // Once a click is handled, further clicks on debounced views are ignored until a re-enable
        // task posted to the main thread runs.
        home_tab_chat.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                // When the patch hook handles this click, the activity's onClick is not called.
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 233, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                // All four tab containers reach this same onClick, so the activity tells them
                // apart by the view it is passed.
                target.onClick(view);
            }
        });
        target.mainImgCreate = Utils.findRequiredViewAsType(source, R.id.main_img_create, "field 'mainImgCreate'", ImageView.class);
        // The life, mall and my containers are not stored on the activity; only this binding holds
        // them, for unbind().
        View home_tab_life = Utils.findRequiredView(source, R.id.home_tab_life, "method 'onClick'");
        view7f090358 = home_tab_life;
        home_tab_life.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 234, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
        View home_tab_mall = Utils.findRequiredView(source, R.id.home_tab_mall, "method 'onClick'");
        view7f09035b = home_tab_mall;
        home_tab_mall.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 235, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
        View home_tab_my = Utils.findRequiredView(source, R.id.home_tab_my, "method 'onClick'");
        view7f09035e = home_tab_my;
        home_tab_my.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 236, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
    }
    
    @CallSuper
    @Override
    public void unbind() {
        // A supported patch replaces the whole body, including the repeat-call guard below.
        if (PatchProxy.proxy(new Object[0], this, HomeActivity_ViewBinding.changeQuickRedirect, false, 232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final HomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above catches any later call.
        this.target = null;
        target.mFrameLayout = null;
        target.home_tab_chat_iv = null;
        target.home_tab_life_iv = null;
        target.home_tab_my_iv = null;
        target.home_tab_mall_iv = null;
        target.home_tab_chat_tv = null;
        target.home_tab_life_tv = null;
        target.home_tab_my_tv = null;
        target.home_tab_mall_tv = null;
        target.home_tab_chat = null;
        target.mainImgCreate = null;
        // Each anonymous listener captures the activity, so leaving listeners on the views would
        // keep the activity reachable through them.
        this.view7f090355.setOnClickListener(null);
        this.view7f090355 = null;
        this.view7f090358.setOnClickListener(null);
        this.view7f090358 = null;
        this.view7f09035b.setOnClickListener(null);
        this.view7f09035b = null;
        this.view7f09035e.setOnClickListener(null);
        this.view7f09035e = null;
    }
}
