/*
 * Binds seven views from RepairAnalysisFragment's layout into the fragment's fields and later
 * clears them. The constructor looks up each view by id in source and casts it to the field's
 * type. unbind nulls the same fields and the stored target, so a second call finds target null and
 * throws IllegalStateException. When a patch in changeQuickRedirect reports unbind as supported,
 * PatchProxy handles the call and the clearing is skipped.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RepairAnalysisFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RepairAnalysisFragment target;

    @UiThread
    public RepairAnalysisFragment_ViewBinding(RepairAnalysisFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent from source or the
        // view is not of the given class; the quoted field name goes into that message.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.mChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'mChart2'", PieChart.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.ll_date_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.tvTitleLine = Utils.findRequiredViewAsType(source, R.id.tv_title_line, "field 'tvTitleLine'", TextView.class);
        target.tvTitlePie = Utils.findRequiredViewAsType(source, R.id.tv_title_pie, "field 'tvTitlePie'", TextView.class);
        // tvUndealNum is bound to the tv_real_amount id, not to an id that matches its own name.
        target.tvUndealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvUndealNum'", TextView.class);
        target.tvUndealTip = Utils.findRequiredViewAsType(source, R.id.tv_undeal_tip, "field 'tvUndealTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RepairAnalysisFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind throw instead of
        // running twice.
        this.target = null;
        target.lineChart = null;
        target.mChart2 = null;
        target.mIndicator = null;
        target.tvTitleLine = null;
        target.tvTitlePie = null;
        target.tvUndealNum = null;
        target.tvUndealTip = null;
    }
}
