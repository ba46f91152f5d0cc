/*
 * Connects ParkDayAnalysisFragment's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in source and assigns the typed view to the
 * matching field of the target; unbind nulls those same fields. The fields are package-private in
 * the fragment, so this class must stay in the same package.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ParkDayAnalysisFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Fragment being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ParkDayAnalysisFragment target;

  /**
   * Must run on the UI thread after the layout is inflated. Each lookup fails with an exception
   * naming the field if its id is missing from source or the view has another type.
   */
  @UiThread
  public ParkDayAnalysisFragment_ViewBinding(ParkDayAnalysisFragment target, View source) {
    this.target = target;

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
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvExitCount = Utils.findRequiredViewAsType(source, R.id.tv_exit_count, "field 'tvExitCount'", TextView.class);
    target.tvTempCount = Utils.findRequiredViewAsType(source, R.id.tv_temp_count, "field 'tvTempCount'", TextView.class);
    target.tvExecCount = Utils.findRequiredViewAsType(source, R.id.tv_exec_count, "field 'tvExecCount'", TextView.class);
    target.tvSevenDay = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same patch hook as the fragment's methods: a supported redirect result skips the unbinding
    // below.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5487, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ParkDayAnalysisFragment target = this.target;
    // A second unbind throws here, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be released while the fragment object lives on, which
    // it can do here through the static instance kept by getInstance.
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
    target.llTop = null;
    target.tvExitCount = null;
    target.tvTempCount = null;
    target.tvExecCount = null;
    target.tvSevenDay = null;
    target.tvMonth = null;
  }
}
