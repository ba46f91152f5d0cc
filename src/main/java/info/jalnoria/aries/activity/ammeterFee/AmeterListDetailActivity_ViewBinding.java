/*
 * Wires the activity's view fields and click handling to its layout, and later tears that wiring
 * down. The constructor looks up each required view under a root view and casts it into the
 * matching field on the activity. It gives six clickable views debounced listeners that all
 * forward to the activity's single onClick. The binder keeps its own references to those six views
 * so unbind can detach their listeners, including the four that have no activity field. unbind may
 * run once; it clears every field and listener it set up, and a second call throws.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class AmeterListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Redirect handle passed to PatchProxy.proxy by unbind; when the proxy's result reports
   * isSupported, unbind returns before doing any of its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Activity whose fields this binder fills; the constructor sets it non-null and unbind resets it
   * to null, which is how a repeated unbind is detected.
   */
  private AmeterListDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; like the other five View fields
   * below, it is read nowhere else.
   */
  private View tvSelectDateView;

  private View waterPriceModifyView;

  private View goBackView;

  /**
   * The activity has no field for this view, so this reference is the only way unbind can reach it
   * to clear its listener; the same holds for goBackView, waterListView and
   * tvSelectDatePriceModifyView.
   */
  private View waterCountView;

  private View waterListView;

  private View tvSelectDatePriceModifyView;

  @UiThread
  public AmeterListDetailActivity_ViewBinding(AmeterListDetailActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set when
    // this runs; otherwise the required lookups below fail because the IDs are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmeterListDetailActivity_ViewBinding(final AmeterListDetailActivity target, View source) {
    this.target = target;

    // Reused for each click target: it holds the untyped lookup result so the same View can be
    // both cast into a field and stored for unbind.
    View view;
    // Each findRequiredViewAsType call throws if the ID is absent under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    target.dayTotalTv = Utils.findRequiredViewAsType(source, R.id.activity_meter_day_total_tv, "field 'dayTotalTv'", TextView.class);
    target.monthTotalTv = Utils.findRequiredViewAsType(source, R.id.activity_meter_year_total_tv, "field 'monthTotalTv'", TextView.class);
    target.amountTotalTv = Utils.findRequiredViewAsType(source, R.id.activity_meter_year_amount_tv, "field 'amountTotalTv'", TextView.class);
    target.dayAmountTv = Utils.findRequiredViewAsType(source, R.id.activity_meter_day_total_tv3, "field 'dayAmountTv'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mChart2'", HorizontalBarChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart3, "field 'lineChart'", LineChart.class);
    target.typeTv1 = Utils.findRequiredViewAsType(source, R.id.activity_ameter_list_detail_type1, "field 'typeTv1'", TextView.class);
    target.typeTv2 = Utils.findRequiredViewAsType(source, R.id.activity_ameter_list_detail_type2, "field 'typeTv2'", TextView.class);
    target.typeTv3 = Utils.findRequiredViewAsType(source, R.id.activity_ameter_list_detail_type3, "field 'typeTv3'", TextView.class);
    target.remainMeterday = Utils.findRequiredViewAsType(source, R.id.activity_meter_day_left_tv, "field 'remainMeterday'", TextView.class);
    target.remainAmountday = Utils.findRequiredViewAsType(source, R.id.activity_meter_day_left_tv3, "field 'remainAmountday'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_date_price_modify, "field 'tvDatePrice'", TextView.class);
    // findRequiredView plus castView is used instead of one typed lookup because the plain View is
    // also needed, for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onClick'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    tvSelectDateView = view;
    // The debouncing listener collapses a rapid burst of taps into one doClick call; the anonymous
    // class captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each listener class carries its own redirect handle, separate from the outer class's.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If the proxy reports isSupported, the click counts as handled and never reaches the
        // activity.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 490, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // All six listeners call the same onClick with the clicked view, so the activity must tell
        // the sources apart from that argument alone.
        target.onClick(p0);
      }
    });
    target.listlayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'listlayout'", RelativeLayout.class);
    target.countlayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countlayout'", LinearLayout.class);
    target.pricelayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'pricelayout'", LinearLayout.class);
    target.countimg = Utils.findRequiredViewAsType(source, R.id.img_water_count, "field 'countimg'", ImageView.class);
    target.counttext = Utils.findRequiredViewAsType(source, R.id.text_water_count, "field 'counttext'", TextView.class);
    target.listimg = Utils.findRequiredViewAsType(source, R.id.img_water_list, "field 'listimg'", ImageView.class);
    target.listtext = Utils.findRequiredViewAsType(source, R.id.text_water_list, "field 'listtext'", TextView.class);
    target.priceimg = Utils.findRequiredViewAsType(source, R.id.img_water_price_modify, "field 'priceimg'", ImageView.class);
    target.pricetext = Utils.findRequiredViewAsType(source, R.id.text_water_price_modify, "field 'pricetext'", TextView.class);
    target.mchilduse = Utils.findRequiredViewAsType(source, R.id.child_use, "field 'mchilduse'", TextView.class);
    target.mremainuse = Utils.findRequiredViewAsType(source, R.id.list_remain_use, "field 'mremainuse'", TextView.class);
    target.mchilduseDes = Utils.findRequiredViewAsType(source, R.id.child_use_des, "field 'mchilduseDes'", TextView.class);
    target.mremainuseDes = Utils.findRequiredViewAsType(source, R.id.list_remain_use_des, "field 'mremainuseDes'", TextView.class);
    target.mCountRangdate = Utils.findRequiredViewAsType(source, R.id.detail_count_rangedate, "field 'mCountRangdate'", TextView.class);
    target.mCountAllCount = Utils.findRequiredViewAsType(source, R.id.detail_count_allcount, "field 'mCountAllCount'", TextView.class);
    target.mCountAllAmount = Utils.findRequiredViewAsType(source, R.id.detail_count_allamount, "field 'mCountAllAmount'", TextView.class);
    target.mCountAllCountTitle = Utils.findRequiredViewAsType(source, R.id.detail_count_allcount_title, "field 'mCountAllCountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.water_price_modify, "field 'mPeiceModifyll' and method 'onClick'");
    target.mPeiceModifyll = Utils.castView(view, R.id.water_price_modify, "field 'mPeiceModifyll'", LinearLayout.class);
    waterPriceModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 491, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mPriceModifyRv = Utils.findRequiredViewAsType(source, R.id.price_modify_rv, "field 'mPriceModifyRv'", RecyclerView.class);
    // The back button is only a click target: the description names just the method, and no
    // activity field receives the view.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 492, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_count, "method 'onClick'");
    waterCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 493, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_list, "method 'onClick'");
    waterListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 494, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date_price_modify, "method 'onClick'");
    tvSelectDatePriceModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 495, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported result here skips the whole teardown, leaving every field and listener in place.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 489, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    AmeterListDetailActivity target = this.target;
    // Copying target to a local and nulling the field before clearing means a second call fails
    // here with IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view hierarchy; activity code
    // that touches these fields after unbind will see null.
    target.mTitle = null;
    target.dayTotalTv = null;
    target.monthTotalTv = null;
    target.amountTotalTv = null;
    target.dayAmountTv = null;
    target.chart = null;
    target.mChart2 = null;
    target.lineChart = null;
    target.typeTv1 = null;
    target.typeTv2 = null;
    target.typeTv3 = null;
    target.remainMeterday = null;
    target.remainAmountday = null;
    target.mRecyclerView = null;
    target.tvDate = null;
    target.tvDatePrice = null;
    target.tvSelectDate = null;
    target.listlayout = null;
    target.countlayout = null;
    target.pricelayout = null;
    target.countimg = null;
    target.counttext = null;
    target.listimg = null;
    target.listtext = null;
    target.priceimg = null;
    target.pricetext = null;
    target.mchilduse = null;
    target.mremainuse = null;
    target.mchilduseDes = null;
    target.mremainuseDes = null;
    target.mCountRangdate = null;
    target.mCountAllCount = null;
    target.mCountAllAmount = null;
    target.mCountAllCountTitle = null;
    target.mPeiceModifyll = null;
    target.mPriceModifyRv = null;

    // Listeners are removed through the binder's own references; each anonymous listener holds the
    // activity, so leaving it attached would keep the activity reachable from its views.
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
    waterPriceModifyView.setOnClickListener(null);
    waterPriceModifyView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    waterCountView.setOnClickListener(null);
    waterCountView = null;
    waterListView.setOnClickListener(null);
    waterListView = null;
    tvSelectDatePriceModifyView.setOnClickListener(null);
    tvSelectDatePriceModifyView = null;
  }
}
