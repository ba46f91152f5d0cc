/*
 * Shows a list of per-day statistics entries fetched from the server for a date range, and opens a
 * detail screen for the tapped day. initRecyclerView builds the list around datasList. getData
 * posts the saved phone number and the starDate/endDate range, and its response refills datasList
 * in place before notifying the adapter. Tapping the date selector opens a bottom-sheet range
 * calendar whose submit button stores the new range, shows it in tvDate and reloads. The list, the
 * range strings and the dialog are fields shared between these callbacks.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.atuan.datepickerlibrary.CalendarUtil;
import com.atuan.datepickerlibrary.DatePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.wuguan.CarDayStatiscActivity;
import info.jalnoria.aries.adapter.wuguan.TempOrderAdapter;
import info.jalnoria.aries.bean.wuguan.TempOrderEntity;
import info.jalnoria.aries.fragment.CimBaseFragment;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.TimeUtil;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.recyclerview.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class DayStatiscListFragment extends CimBaseFragment {
  /**
   * Robust patch hook: each method below first asks PatchProxy whether a patch supports it, and
   * returns early if one does.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.child_amount)
  TextView childAmount;
  @BindView(R.id.car_order_time)
  TextView carOrderTime;
  @BindView(R.id.order_video)
  TextView orderVideo;
  @BindView(R.id.recyclerView_finish)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_select_date)
  TextView tvSelectDate;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  /**
   * Backing list handed to the adapter; it is cleared and refilled rather than reassigned, and
   * onResponse then notifies the adapter that was built on it.
   */
  private ArrayList<TempOrderEntity> datasList = new ArrayList<>();
  private TempOrderAdapter mAdapter;

  /**
   * Group and child positions of the last range chosen in the showDateDialog1 popup, passed back
   * as its initial selection; -1 means nothing has been chosen yet.
   */
  private int startGroup = -1, endGroup = -1, startChild = -1, endChild = -1;
  /**
   * Range sent as the start and end request parameters; both stay empty until a range is
   * submitted, so the first load sends empty strings.
   */
  private String starDate = "", endDate = "";
  /**
   * Recreated each time the date sheet opens; the sheet's buttons cancel whichever instance this
   * field holds when they are clicked.
   */
  private BottomSheetDialog bottomSheetDialog;
  private BottomSheetBehavior mDialogBehavior;

  @Override
  public int getRootViewId() {
    return R.layout.fragment_car_temporder;
  }

  @Override
  public void initView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5437, new Class[0], Void.TYPE).isSupported) return;
    initRecyclerView();
  }

  @Override
  public void initListener() {
  }

  @Override
  public void initData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5438, new Class[0], Void.TYPE).isSupported) return;
    // The first load uses type 1 with the still-empty range.
    getData(1);
  }

  /**
   * mAdapter is created here and used in getData's response handler, so this setup must have run
   * before any response arrives.
   */
  private void initRecyclerView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5439, new Class[0], Void.TYPE).isSupported) return;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(context));
    mRecyclerView.setHasFixedSize(true);
    mAdapter = new TempOrderAdapter(R.layout.layout_temporder_child, datasList);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setEnableLoadMore(true);
    // Opens the day detail screen with the tapped entry's key name as the "date" extra; position
    // indexes datasList, the list the adapter was built on.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false, 5445, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) return;
      Intent intent = new Intent(context, CarDayStatiscActivity.class);
      intent.putExtra("date", datasList.get(position).getKeyName());
      startActivity(intent);
    });
  }

  private void getData(int type) {
    if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 5440, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;
    // Without a network nothing happens: no progress dialog, no request and no message. Otherwise
    // the progress dialog is shown here and hidden again in both callbacks.
    if (NetworkUtils.isAvailable(context)) {
      showPDialog();
      // Phone number read from shared preferences, or an empty string if none was saved.
      String strMobile = (String) SPUtils.get(context, "strMobile", "");
      OkHttpUtils.post().url(IConstants.getDayStatisc)
              .addParams("phone", strMobile)
              .addParams("start", starDate)
              .addParams("end", endDate)
              .addParams("type", String.valueOf(type))
              .build().execute(new StringCallback() {

        @Override
        public void onError(Call call, Exception e, int i) {
          if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 5446, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) return;
          hidePDialog();
          // A transport failure shows the exception message and leaves the list unchanged.
          SDToast.showToast(e.getMessage());
        }

        @Override
        public void onResponse(String response, int i) {
          if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 5447, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
          hidePDialog();
          // A null, empty or non-JSON body only hides the dialog and keeps the current rows.
          if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
            com.alibaba.fastjson.JSONObject jsonObj = JSON.parseObject(response);
            String resCode = jsonObj.getString("resCode");
            String resMsg = jsonObj.getString("resMsg");
            // resCode "1" means success. The list is cleared first, so an empty or missing obj
            // leaves an empty list on screen; any other code shows resMsg and keeps the old rows.
            if ("1".equals(resCode)) {
              datasList.clear();
              String obj = jsonObj.getString("obj");
              if (!TextUtils.isEmpty(obj)) {
                List<TempOrderEntity> datas = JSON.parseArray(obj, TempOrderEntity.class);
                datasList.addAll(datas);
              }
              mAdapter.notifyDataSetChanged();
            } else {
              SDToast.showToast(resMsg);
            }
          }
        }
      });
    }
  }

  /**
   * Returns half the screen height in pixels, rounded up because the integer half is subtracted
   * from the total: 1921 gives 1921 - 960 = 961.
   */
  public int getPeekHeight() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5441, new Class[0], Integer.TYPE);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    int peekHeight = getResources().getDisplayMetrics().heightPixels;
    return peekHeight - peekHeight / 2;

  }


  /**
   * Builds a new bottom sheet holding a range calendar each time it is called.
   */
  private void showDateDialog(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5442, new Class[]{View.class}, Void.TYPE).isSupported)
      return;
    final View dialogView = View.inflate(context, R.layout.datepicker_bottomsheet, null);
    Button btnSubmit = (Button) dialogView.findViewById(R.id.btnSubmit);
    Button cancelBtn = (Button) dialogView.findViewById(R.id.btnCancel);

    cancelBtn.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // onClickEventExit is called on every return path, including the early patch return, so
        // each onClickEventEnter is paired.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5448, new Class[]{View.class}, Void.TYPE).isSupported) {
          NBSActionInstrumentation.onClickEventExit();
          return;
        }
        bottomSheetDialog.cancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // 日期选择器
    final CalendarPickerView calendar = (CalendarPickerView) dialogView.findViewById(R.id.calendar_view);
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar start = Calendar.getInstance();
    // The lenient Calendar normalises HOUR_OF_DAY -24 to hour 0 of the previous day, keeping the
    // current minutes and seconds; that day is preselected.
    start.set(Calendar.HOUR_OF_DAY, -24);
    // 最小日期 2018-01-01 00:00:00
    Date minDate = TimeUtil.formatTime("2018-01-01 00:00:00");
    // The range ends at the current time, so days after today cannot be selected.
    Date maxDate = new Date();
    calendar.init(minDate, maxDate)
            .inMode(CalendarPickerView.SelectionMode.RANGE)
            .withSelectedDate(start.getTime());

    btnSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5449, new Class[]{View.class}, Void.TYPE).isSupported) {
          NBSActionInstrumentation.onClickEventExit();
          return;
        }
        List<Date> dates = calendar.getSelectedDates();
        // A range needs at least two selected dates. With one date the toast asks for the end,
        // with none it asks for both, and in either case the sheet stays open.
        if (dates == null || dates.size() <= 1) {
          if (dates != null && dates.size() == 1) SDToast.showToast("请选择结束时间");
          else SDToast.showToast("请选择开始时间和结束时间");
          NBSActionInstrumentation.onClickEventExit();
          return;
        }
        // In RANGE mode the first and last selected dates are the range ends, however many days
        // lie between them.
        starDate = TimeUtil.getTimeWithData(dates.get(0));
        endDate = TimeUtil.getTimeWithData(dates.get(dates.size() - 1));
        tvDate.setText(starDate + "~" + endDate);

        // Reloads with the new range before closing the sheet.
        getData(1);
        bottomSheetDialog.cancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });


    bottomSheetDialog = new BottomSheetDialog(context);
    bottomSheetDialog.setContentView(dialogView);
    // The sheet's parent view exists only after setContentView, so the behaviour is taken here;
    // the peek height then shows about half the screen at first.
    mDialogBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
    mDialogBehavior.setPeekHeight(getPeekHeight());
    bottomSheetDialog.show();
  }

  /**
   * Popup range picker anchored at view, opened with the positions remembered from its previous
   * use.
   */
  private void showDateDialog1(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5443, new Class[]{View.class}, Void.TYPE).isSupported)
      return;
    new DatePopupWindow.Builder(context, Calendar.getInstance().getTime(), view).setInitSelect(startGroup, startChild, endGroup, endChild)
            .setInitDay(true)
            .setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
              @Override
              public void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup, int endChild) {
                if (PatchProxy.proxy(new Object[]{startDate, endDate, new Integer(startGroup), new Integer(startChild), new Integer(endGroup), new Integer(endChild)}, this, changeQuickRedirect, false, 5450, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
                  return;
                // Stored so that the next popup opens with this range already selected.
                DayStatiscListFragment.this.startGroup = startGroup;
                DayStatiscListFragment.this.startChild = startChild;
                DayStatiscListFragment.this.endGroup = endGroup;
                DayStatiscListFragment.this.endChild = endChild;

                // The start date is stored for the next request, and tvDate shows both ends of the
                // range.
                DayStatiscListFragment.this.starDate = CalendarUtil.FormatDateYMD(startDate);
                String sEndDate = CalendarUtil.FormatDateYMD(endDate);
                tvDate.setText(starDate + "~" + sEndDate);
              }
            }).builder();
  }

  /**
   * Bound to tv_select_date by the view binding; opens the bottom-sheet range picker anchored at
   * the root layout.
   */
  @OnClick(R.id.tv_select_date)
  public void onViewClicked() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5444, new Class[0], Void.TYPE).isSupported) return;
    showDateDialog(llRoot);
  }
}
