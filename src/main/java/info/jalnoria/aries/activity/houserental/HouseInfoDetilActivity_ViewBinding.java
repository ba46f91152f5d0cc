/*
 * Connects HouseInfoDetilActivity's view fields and click handling to its inflated layout. A
 * constructor looks up each view id under a source view, stores it in the matching activity field,
 * then gives four views a debounced listener that forwards to the activity's onClick. unbind
 * undoes this by nulling the fields and detaching the listeners. It can run only once per binding,
 * because it clears target first and a second call hits the null check. Binding must come after
 * setContentView, since a lookup for an id missing from the layout throws.
 */
package info.jalnoria.aries.activity.houserental;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

/**
 * Binds HouseInfoDetilActivity's @BindView fields and sends its four @OnClick ids (given by number
 * in the activity, kept by res/values/public_a16.xml) to onClick.
 */
public class HouseInfoDetilActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null in unbind, which is how a repeated
     * unbind is detected.
     */
    private HouseInfoDetilActivity target;
    /**
     * Views that received a click listener, in the order of the ids array, kept so unbind can
     * remove those listeners again.
     */
    private View[] clickViews;

    @UiThread
    public HouseInfoDetilActivity_ViewBinding(HouseInfoDetilActivity target) {
        // Searches from the window's decor view, so any id anywhere in the activity's layout can
        // be found; the content view has to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseInfoDetilActivity_ViewBinding(final HouseInfoDetilActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field from the given
        // string, when the id is absent or the view has another type, so a layout change fails at
        // bind time rather than later as a NullPointerException.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // This view is also in the click list below, so mRight holds it while onClick also
        // receives its clicks.
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout_house_detail, "field 'loadingLayout'", LoadingLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_detil, "field 'viewPager'", ViewPager.class);
        target.mDotTv = Utils.findRequiredViewAsType(source, R.id.dot_tv, "field 'mDotTv'", TextView.class);
        target.tv_title_detil = Utils.findRequiredViewAsType(source, R.id.tv_title_detil, "field 'tv_title_detil'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price_detil, "field 'tv_price'", TextView.class);
        target.tv_viewCount = Utils.findRequiredViewAsType(source, R.id.tv_detial_viewCount, "field 'tv_viewCount'", TextView.class);
        target.tv_houseUnit = Utils.findRequiredViewAsType(source, R.id.tv_huxing_detil, "field 'tv_houseUnit'", TextView.class);
        target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_louceng_detil, "field 'tv_floor'", TextView.class);
        target.tv_areas = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiuarea_detil, "field 'tv_areas'", TextView.class);
        target.tv_orientation = Utils.findRequiredViewAsType(source, R.id.tv_chaoxiang_detil, "field 'tv_orientation'", TextView.class);
        target.tv_holders = Utils.findRequiredViewAsType(source, R.id.tv_tihubili_detil, "field 'tv_holders'", TextView.class);
        target.tv_situation = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiuinfo_detil, "field 'tv_situation'", TextView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_housedescribe_detil, "field 'tv_describe'", TextView.class);
        target.tv_village = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
        target.tv_doorNum = Utils.findRequiredViewAsType(source, R.id.tv_doorNum, "field 'tv_doorNum'", TextView.class);
        target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
        target.tv_subway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'tv_subway'", TextView.class);
        target.tv_sellCenterName = Utils.findRequiredViewAsType(source, R.id.tv_sellCenter_name, "field 'tv_sellCenterName'", TextView.class);
        target.tv_sellCenterPhone = Utils.findRequiredViewAsType(source, R.id.tv_sellCenter_phone, "field 'tv_sellCenterPhone'", TextView.class);
        // The order here only sets the order of clickViews; the activity's onClick tells the four
        // apart by view id, not by index.
        int[] ids = {R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right, R.id.ll_share, R.id.ll_phone};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // DebouncingOnClickListener ignores further clicks, on any debounced view, until a
            // re-enable posted to the main thread has run, so a fast double tap calls onClick
            // once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // target here is the final constructor parameter, not the field, so each
                    // listener keeps a reference to the activity until unbind removes the
                    // listener.
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the field can be cleared at once; a second unbind then finds
        // null and throws instead of clearing again.
        HouseInfoDetilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the binding's activity no longer points into the old
        // view tree.
        target.mTitle = null;
        target.mRight = null;
        target.loadingLayout = null;
        target.viewPager = null;
        target.mDotTv = null;
        target.tv_title_detil = null;
        target.tv_price = null;
        target.tv_viewCount = null;
        target.tv_houseUnit = null;
        target.tv_floor = null;
        target.tv_areas = null;
        target.tv_orientation = null;
        target.tv_holders = null;
        target.tv_situation = null;
        target.tv_describe = null;
        target.tv_village = null;
        target.tv_doorNum = null;
        target.tv_addr = null;
        target.tv_subway = null;
        target.tv_sellCenterName = null;
        target.tv_sellCenterPhone = null;
        // Removing the listeners cuts the listener-to-activity reference created in the
        // constructor.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
