/*
 * Connects a ComplaintlAnalysisFragment's line chart, pie chart, date indicator and three text
 * views to the views under a given root, and later drops those references. The constructor looks
 * up each view by id and stores it straight into the fragment's fields. unbind reverses this and
 * can run only once per binding.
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

public class ComplaintlAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Robust patch hook: when a patch registered here supports a method, PatchProxy runs it and the
   * method body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Fragment that receives the views; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ComplaintlAnalysisFragment target;

  @UiThread
  public ComplaintlAnalysisFragment_ViewBinding(ComplaintlAnalysisFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout mismatch fails at bind time.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'mChart2'", PieChart.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.ll_date_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.tvUndealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvUndealNum'", TextView.class);
    target.tvTitleLine = Utils.findRequiredViewAsType(source, R.id.tv_title_line, "field 'tvTitleLine'", TextView.class);
    target.tvTitlePie = Utils.findRequiredViewAsType(source, R.id.tv_title_pie, "field 'tvTitlePie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5436, new Class[0], Void.TYPE).isSupported) return;
    ComplaintlAnalysisFragment target = this.target;
    // A second unbind ends here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.mChart2 = null;
    target.mIndicator = null;
    target.tvUndealNum = null;
    target.tvTitleLine = null;
    target.tvTitlePie = null;
  }
}
