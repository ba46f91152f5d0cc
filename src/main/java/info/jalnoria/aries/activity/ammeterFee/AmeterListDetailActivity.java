/*
 * Shows one meter's electricity use as two scrollable bar charts: daily use for the current month
 * and monthly use for the current year, each with its total below it. onCreate first draws both
 * charts from JSON passed in the intent extras "month" and "year". Every onResume then posts
 * meterId and projectId to two endpoints and redraws from the replies. The intent path and the
 * request callbacks share the label lists and data lists, and each rebuild clears and refills
 * them. Bar x values start at 1 so that label index i+1 matches data entry i, and index 0 holds a
 * blank label.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.meter.EveryDayMeterBean;
import info.jalnoria.aries.bean.meter.EveryMonthMeterBean;
import info.jalnoria.aries.net.IConstants;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * Implements IConstants so that the request URL constants GETDAILYUSEBYMONTH and GETDAILYUSEBYYEAR
 * can be used without qualification.
 */
public class AmeterListDetailActivity extends BaseActivity implements
		IConstants {

	@BindView(R.id.include_head_userinfo_title)
	TextView mTitle;
	@BindView(R.id.chart1)
	BarChart chart;
	@BindView(R.id.chart2)
	BarChart mChart2;
	@BindView(R.id.activity_meter_day_total_tv)
	TextView dayTotalTv;// 日使用总量
	@BindView(R.id.activity_meter_month_total_tv)
	TextView monthTotalTv;// 月使用总量
	// Bound by AmeterListDetailActivity_ViewBinding, which binds these views too.
	TextView amountTotalTv, dayAmountTv, typeTv1, typeTv2, typeTv3, remainMeterday, remainAmountday, tvDate, tvDatePrice,
			tvSelectDate, counttext, listtext, pricetext, mchilduse, mremainuse, mchilduseDes, mremainuseDes,
			mCountRangdate, mCountAllCount, mCountAllAmount, mCountAllCountTitle;
	com.github.mikephil.charting.charts.LineChart lineChart;
	androidx.recyclerview.widget.RecyclerView mRecyclerView, mPriceModifyRv;
	android.widget.RelativeLayout listlayout;
	android.widget.LinearLayout countlayout, pricelayout, mPeiceModifyll;
	android.widget.ImageView countimg, listimg, priceimg;

	/**
	 * Holds this activity so the click handler can finish it.
	 */
	private AmeterListDetailActivity act;
	/**
	 * Slot 0 is always an empty label, and slot i+1 labels the bar for dataList entry i.
	 */
	private List<String> CompnameList = new ArrayList<>();// 日统计x轴数据
	private List<String> CompnameListTwo = new ArrayList<>();// 月统计x轴数据
	/**
	 * Set from the intent JSON in onCreate, then replaced by each successful month request.
	 */
	private List<EveryDayMeterBean.ObjectBean> dataList;// 每日数据
	private List<EveryMonthMeterBean.ObjectBean> dataList2;// 每月数据

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		act = this;
		setContentView(R.layout.activity_ameter_list_detail);
		ButterKnife.bind(this);
		mTitle.setText("电费详单");
		// Runs before onResume starts the requests, so charts built from the extras show until the
		// replies arrive.
		initChartView();
	}

	/**
	 * 初始化柱状图
	 */
	private void initChartView() {
		String dailyuse = getIntent().getStringExtra("month");  // 本月每日用电量
		String yearMonth = getIntent().getStringExtra("year");  // 本年每月用电量
		Log.i("testTwo", String.valueOf(dailyuse));
		Log.i("testTwo", String.valueOf(yearMonth));
		// A missing extra or the value "0" skips the daily chart, which then stays empty until a
		// month request succeeds.
		if (dailyuse != null && !dailyuse.equals("0")) {
			// 日期
			EveryDayMeterBean dayBean = new Gson().fromJson(dailyuse,
					EveryDayMeterBean.class);  // 本月每日用电量
			CompnameList.clear();
			// Fills label slot 0, which has no bar because entries start at x = 1.
			CompnameList.add("");
			dataList = dayBean.getObject();  // 每日数据
			float dayTotal = 0;
			for (int i = 0; i < dataList.size(); i++) {
				// Needs a date with at least two hyphens, or getTime[2] throws.
				String[] getTime = dataList.get(i).getAccualDay().split("-");  // 2019-10-2  分割成“2019”、“10”、“2” 
				String time = getTime[2];  // 日期
				// Drops one leading zero, so "02" becomes "2日" and "12" stays "12日".
				if (time.substring(0, 1).equals("0")) {
					CompnameList.add(time.substring(1) + "日"); // 写入x轴数据
				} else {
					CompnameList.add(time + "日");
				}
				// Each getDayUse value must be a numeric string, or parseFloat throws
				// NumberFormatException.
				dayTotal += Float.parseFloat(dataList.get(i).getDayUse());
			}
			if (chart != null) {
				initChartOne(chart, CompnameList);
				setData(chart, dataList.size(), dataList);
			}
			// Rounds to two decimals through a string. Locale.US forces '.' as the separator so
			// Float.valueOf can parse it. For a total of 12.3, "12.30" parses back to 12.3 and
			// shows as "12.3度". A total of 0 formats as ".00" and shows as "0.0度".
			float f = Float.valueOf(new DecimalFormat("###.00", DecimalFormatSymbols.getInstance(Locale.US))
					.format(dayTotal));
			dayTotalTv.setText(f + "度");  // 显示本月用电量
			initChartOne(chart, CompnameList);
			setData(chart, dataList.size(), dataList);
		}

		if (yearMonth != null && !yearMonth.equals("0")) {
			// 月份
			EveryMonthMeterBean monthBean = new Gson().fromJson(yearMonth,
					EveryMonthMeterBean.class);
			CompnameListTwo.clear();
			CompnameListTwo.add("");
			dataList2 = monthBean.getObject();
			float monthTotal = 0;
			for (int i = 0; i < dataList2.size(); i++) {
				// A month string such as "2019-03" gives getTime[1] = "03", which becomes the
				// label "3月". The value needs at least one hyphen.
				String[] getTime = dataList2.get(i).getAccualDate().split("-");  // 2019-10 只用做显示  取月份
				String time = getTime[1];
				if (time.substring(0, 1).equals("0")) {
					CompnameListTwo.add(time.substring(1) + "月");
				} else {
					CompnameListTwo.add(time + "月");
				}
				// The monthly bean also stores its usage under getDayUse, and the same
				// numeric-string rule applies.
				monthTotal += Float.parseFloat(dataList2.get(i).getDayUse());
			}
			if (mChart2 != null) {
				initChartOne(mChart2, CompnameListTwo);
				setDataTwo(mChart2, dataList2.size(), dataList2);
			}
			float f = Float.valueOf(new DecimalFormat("###.00", DecimalFormatSymbols.getInstance(Locale.US))
					.format(monthTotal));
			monthTotalTv.setText(f + "度");
			initChartOne(mChart2, CompnameListTwo);
			setDataTwo(mChart2, dataList2.size(), dataList2);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initChartOne(BarChart chart, final List<String> Compname) {
		chart.setDrawBarShadow(false);
		chart.setDrawValueAboveBar(true);

		chart.setClickable(false);
		chart.setTouchEnabled(true);
		chart.setDragEnabled(true);// 可以随意拖动
		// Dragging stays on while scaling is off, so the fixed seven-bar window set in setData
		// scrolls sideways instead of zooming.
		chart.setScaleEnabled(false);  //不能放大缩小
		chart.getDescription().setEnabled(false);// 字典描述显示与否
		chart.setDoubleTapToZoomEnabled(false);// 双点是否可以放大缩放

		chart.setPinchZoom(false);

		chart.setDrawGridBackground(false);

		final MutilLineIndexAxisValueFormatter xAxisFormatter = new MutilLineIndexAxisValueFormatter(
				Compname);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);

		// A step of 1 gives one label per integer x, which matches the integer bar positions.
		xAxis.setGranularity(1f); //标签区间数值间隔
		xAxis.setLabelCount(7);//x轴标签个数
		xAxis.setValueFormatter(xAxisFormatter);
		xAxis.setEnabled(true);//x轴显示与否

		YAxis leftAxis = chart.getAxisLeft();//y轴
		leftAxis.setLabelCount(7, false);
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		leftAxis.setSpaceTop(15f);
		// Both y axes are hidden, but their zero minimum still anchors the bars at zero.
		leftAxis.setAxisMinimum(0f);
		leftAxis.setEnabled(false);

		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setDrawGridLines(false);
		rightAxis.setLabelCount(7, false);
		rightAxis.setSpaceTop(15f);
		rightAxis.setAxisMinimum(0f);
		rightAxis.setEnabled(false);

		Legend l = chart.getLegend();
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		l.setDrawInside(false);
		l.setFormSize(9f);
		l.setTextSize(11f);
		l.setXEntrySpace(4f);
		// The data set has a null label, and with no form and white text the legend does not show
		// on a light background.
		l.setForm(Legend.LegendForm.NONE);
		l.setTextColor(Color.parseColor("#ffffff"));
	}

	/**
	 * Turns each daily record into a bar at x = i + 1 with its height rounded to one decimal. It
	 * then fixes a seven-bar window and redraws.
	 */
	private void setData(BarChart mChart, int count, List<EveryDayMeterBean.ObjectBean> data) {
		ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
		for (int i = 0; i < data.size(); i++) {
			// Locale.US keeps '.' so the string parses back. For example, 3.46 becomes "3.5",
			// which becomes 3.5.
			float val = Float.valueOf(new DecimalFormat("###.0", DecimalFormatSymbols.getInstance(Locale.US))
					.format(Double.valueOf(data.get(i).getDayUse())));
			yVals1.add(new BarEntry(i + 1, val));
		}

		BarDataSet set1;

		// If the chart already holds a data set, only its values are swapped, so the color and
		// text settings from the first build are kept.
		if (mChart.getData() != null
				&& mChart.getData().getDataSetCount() > 0) {
			set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
			set1.setValues(yVals1);
			mChart.getData().notifyDataChanged();
			mChart.notifyDataSetChanged();
		} else {
			// The first build creates the single data set with a null label and the theme color.
			set1 = new BarDataSet(yVals1, null);
			set1.setDrawIcons(false);
			set1.setColor(getResources().getColor(R.color.theme_color));
			ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
			dataSets.add(set1);

			BarData data2 = new BarData(dataSets);
			data2.setValueTextSize(10f);
			data2.setValueTypeface(Typeface.DEFAULT);
			data2.setBarWidth(0.6f);
			mChart.setData(data2);
		}
		mChart.getBarData().setBarWidth(0.6f);
		// Setting the maximum and the minimum to 7 pins the window at seven bars. Longer months
		// are reached by dragging.
		mChart.setVisibleXRangeMaximum(7);
		mChart.setVisibleXRangeMinimum(7);
		// The first bar sits at x = 1 with width 0.6, spanning 0.7 to 1.3. Starting the axis at
		// 0.5 shows it in full and leaves out the empty label at 0.
		mChart.getXAxis().setAxisMinimum(0.5f);// 坐标轴最小值
		mChart.invalidate();// 把曲线图形，在画布上画出来
		// Animates bar heights from zero over 500 ms on every redraw, including refreshes.
		mChart.animateY(500);
		mChart.notifyDataSetChanged();

	}

	/**
	 * Same steps as setData, but for monthly records and with the red_fd color on the first build.
	 */
	private void setDataTwo(BarChart mChart, int count, List<EveryMonthMeterBean.ObjectBean> data) {
		ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
		for (int i = 0; i < data.size(); i++) {
			float val = Float.valueOf(new DecimalFormat("###.0", DecimalFormatSymbols.getInstance(Locale.US))
					.format(Double.valueOf(data.get(i).getDayUse())));
			yVals1.add(new BarEntry(i + 1, val));
		}

		BarDataSet set1;

		if (mChart.getData() != null
				&& mChart.getData().getDataSetCount() > 0) {
			set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
			set1.setValues(yVals1);
			mChart.getData().notifyDataChanged();
			mChart.notifyDataSetChanged();
		} else {
			set1 = new BarDataSet(yVals1, null);
			set1.setDrawIcons(false);
			set1.setColor(getResources().getColor(R.color.red_fd));
			ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
			dataSets.add(set1);

			BarData data2 = new BarData(dataSets);
			data2.setValueTextSize(10f);
			data2.setValueTypeface(Typeface.DEFAULT);
			data2.setBarWidth(0.6f);
			mChart.setData(data2);
		}
		mChart.getBarData().setBarWidth(0.6f);
		mChart.setVisibleXRangeMaximum(7);
		mChart.setVisibleXRangeMinimum(7);
		mChart.getXAxis().setAxisMinimum(0.5f);// 坐标轴最小值
		mChart.invalidate();// 把曲线图形，在画布上画出来
		mChart.animateY(500);
		mChart.notifyDataSetChanged();

	}

	@Override
	public void onResume() {
		// Both requests run on every resume, including the one right after onCreate. Charts are
		// refetched each time the screen comes back.
		super.onResume();
		// 获取本月每日用电量
		getAmeterMonthDaily();
		// 获取本年每月用电量
		getAmeterYearDaily();
	}

	@OnClick({ R.id.include_head_userinfo_goback })
	void onClick(View v) {
		if (v.getId() == R.id.include_head_userinfo_goback) {
			act.finish();
		}
	}

	/**
	 * 获取本月每日用电量
	 */
	private void getAmeterMonthDaily() {
		// String.valueOf turns a missing extra into the text "null", which is then sent as the
		// parameter value.
		OkHttpUtils.post().url(GETDAILYUSEBYMONTH)
				.addParams("meterId", String.valueOf(getIntent().getStringExtra("meterId")))
				.addParams("projectId", String.valueOf(getIntent().getStringExtra("projectId"))).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						KLog.e(e.getMessage());
						Log.i("testTwo", String.valueOf(e.getMessage()));
					}

					@Override
					public void onResponse(String response, int id) {
						Log.i("testTwo", response);
						if (!TextUtils.isEmpty(response)) {
							EveryDayMeterBean dayBean = new Gson().fromJson(
									response, EveryDayMeterBean.class);  // 本月每日用电量
							// Only code "0" updates the chart. Any other code leaves the earlier
							// data in place.
							if (dayBean.getCode().equals("0")) {
								float dayTotal = 0;
								// Clearing first keeps labels from stacking up across repeated
								// resumes.
								CompnameList.clear();
								CompnameList.add("");
								// 获取X轴数据
								dataList = dayBean.getObject();
								// 循环获取 用电量的日期
								for (int i = 0; i < dataList.size(); i++) {
									String[] getTime = dataList.get(i).getAccualDay().split("-");
									String time = getTime[2];  // 2019-10-2 截取出天数
									if (time.substring(0, 1).equals("0")) {
										CompnameList.add(time.substring(1) + "日");  /* 去掉天数前面的0 */
									} else {
										CompnameList.add(time + "日");
									}
									dayTotal += Float.parseFloat(dataList.get(i).getDayUse());
								}
								// 初始化图表数据 默认显示7条数据 超出范围时可拖动
								if (chart != null) {
									initChartOne(chart, CompnameList);
									setData(chart, dataList.size(), dataList);
								}
								// Same rounding round trip as onCreate. The total is the sum of
								// the parsed daily values.
								float f = Float.valueOf(new DecimalFormat("###.00", DecimalFormatSymbols.getInstance(Locale.US)).format(dayTotal));
								dayTotalTv.setText(f + "度");  /* 保留两位小数 */
							}
						}
					}
				});
	}

	/**
	 * 获取本年每月用电量
	 */
	private void getAmeterYearDaily() {
		OkHttpUtils.post().url(GETDAILYUSEBYYEAR)
				.addParams("meterId", String.valueOf(getIntent().getStringExtra("meterId")))
				.addParams("projectId", String.valueOf(getIntent().getStringExtra("projectId"))).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						KLog.e(e.getMessage());
						Log.i("testTwo", String.valueOf(e.getMessage()));
					}

					@Override
					public void onResponse(String response, int id) {
						Log.i("testTwo", response);
						if (!TextUtils.isEmpty(response)) {
							EveryMonthMeterBean monthBean = new Gson().fromJson(
									response, EveryMonthMeterBean.class);  /* 本年每月用电量 */
							// Only code "0" updates the yearly chart.
							if (monthBean.getCode().equals("0")) {
								float monthTotal = 0;
								// Reset for the same reason as the daily list, so labels do not
								// pile up across resumes.
								CompnameListTwo.clear();
								CompnameListTwo.add("");
								// 获取X轴数据
								dataList2 = monthBean.getObject();
								// 循环获取 用电量的月份
								for (int i = 0; i < dataList2.size(); i++) {
									String[] getTime = dataList2.get(i).getAccualDate().split("-");
									String time = getTime[1];
									if (time.substring(0, 1).equals("0")) {
										CompnameListTwo.add(time.substring(1) + "月");
									} else {
										CompnameListTwo.add(time + "月");
									}
									monthTotal += Float.parseFloat(dataList2.get(i).getDayUse());
								}
								if (mChart2 != null) {
									initChartOne(mChart2, CompnameListTwo);
									setDataTwo(mChart2, dataList2.size(),
											dataList2);
								}
								float f = Float.valueOf(new DecimalFormat("###.00", DecimalFormatSymbols.getInstance(Locale.US)).format(monthTotal));
								// The yearly total is the sum of the monthly values, rounded to
								// two decimals in the same way.
								monthTotalTv.setText(f + "度");
							}
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears each chart's data on the way out. The null checks cover a chart view missing from
		// the layout.
		if (chart != null) {
			chart.clear();
		}
		if (mChart2 != null) {
			mChart2.clear();
		}
	}
}
