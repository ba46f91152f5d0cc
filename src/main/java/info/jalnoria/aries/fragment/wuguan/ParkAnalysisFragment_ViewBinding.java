/*
 * Connects a ParkAnalysisFragment's text views, indicator and bar, line and pie charts to the
 * views under a given root. It also sends clicks on the seven-day and month views to the
 * fragment's onViewClicked(View). The constructor looks up each view by id and stores it in the
 * fragment. unbind nulls every field, detaches both click listeners and throws if it is called a
 * second time.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ParkAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Robust patch hook: when a patch registered here supports a method, PatchProxy runs it and the
   * method body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private ParkAnalysisFragment target;

  /**
   * Held separately so unbind can detach this view's click listener after the fragment field is
   * nulled.
   */
  private View tvSevenDayView;

  /**
   * Same role as tvSevenDayView, for the month view.
   */
  private View tvMonthView;

  @UiThread
  public ParkAnalysisFragment_ViewBinding(final ParkAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field;
    // tvUndealNum is looked up under the tv_real_amount id.
    target.tvUndealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvUndealNum'", TextView.class);
    target.tvUndealTip = Utils.findRequiredViewAsType(source, R.id.tv_undeal_tip, "field 'tvUndealTip'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvDiffPer = Utils.findRequiredViewAsType(source, R.id.tv_diff_per, "field 'tvDiffPer'", TextView.class);
    target.tvShAmount = Utils.findRequiredViewAsType(source, R.id.tv_sh_amount, "field 'tvShAmount'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'mChart2'", PieChart.class);
    target.tvEntryCount = Utils.findRequiredViewAsType(source, R.id.tv_entry_count, "field 'tvEntryCount'", TextView.class);
    target.tvChartX = Utils.findRequiredViewAsType(source, R.id.tv_chart_x, "field 'tvChartX'", TextView.class);
    target.tvExitCount = Utils.findRequiredViewAsType(source, R.id.tv_exit_count, "field 'tvExitCount'", TextView.class);
    target.tvTempCount = Utils.findRequiredViewAsType(source, R.id.tv_temp_count, "field 'tvTempCount'", TextView.class);
    target.tvExecCount = Utils.findRequiredViewAsType(source, R.id.tv_exec_count, "field 'tvExecCount'", TextView.class);
    // Fetched as a plain View so that one view receives both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onViewClicked'");
    target.tvSevenDay = Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    tvSevenDayView = view;
    // Both period listeners call the same handler with the clicked view p0, so the fragment tells
    // seven-day and month apart by that view. Quick repeat clicks are ignored by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5474, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5475, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5473, new Class[0], Void.TYPE).isSupported) return;
    ParkAnalysisFragment target = this.target;
    // A second call throws, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUndealNum = null;
    target.tvUndealTip = null;
    target.tvPayNum = null;
    target.tvDiffPer = null;
    target.tvShAmount = null;
    target.mIndicator = null;
    target.barChart = null;
    target.lineChart = null;
    target.mChart2 = null;
    target.tvEntryCount = null;
    target.tvChartX = null;
    target.tvExitCount = null;
    target.tvTempCount = null;
    target.tvExecCount = null;
    target.tvSevenDay = null;
    target.tvMonth = null;

    // Both listeners refer to the fragment, so they are removed to keep the views from holding it
    // after unbinding.
    tvSevenDayView.setOnClickListener(null);
    tvSevenDayView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
