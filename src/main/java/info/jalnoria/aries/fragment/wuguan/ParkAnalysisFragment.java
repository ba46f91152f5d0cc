/*
 * Builds a parking-revenue dashboard from two POST requests: daily order statistics and
 * release-type counts. The results fill shared lists, and those lists drive a bar chart, a line
 * chart, a pie chart and a row of summary text views. initView configures the charts and the tab
 * strip once. initData and the period buttons call getData, whose callback branches on a flag: 0
 * refills datasList, then redraws the summary, line chart and bar chart; 1 refills typeList and
 * redraws the pie chart. The tab strip only switches which chart is visible and never fetches
 * data. The last record in datasList supplies the summary figures.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.ammeterFee.MutilLineIndexAxisValueFormatter;
import info.jalnoria.aries.bean.wuguan.ComplaintTypeEntity;
import info.jalnoria.aries.bean.wuguan.ComplantStatiscEntity;
import info.jalnoria.aries.bean.wuguan.TempOrderEntity;
import info.jalnoria.aries.bean.wuguan.TempTypeEntity;
import info.jalnoria.aries.fragment.CimBaseFragment;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.MyColorTemplate;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.ParkDetailsMarkerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

/**
 * Implements the chart selection listener so the pie chart can report taps to this fragment, which
 * only logs them.
 */
public class ParkAnalysisFragment extends CimBaseFragment implements OnChartValueSelectedListener {

    /**
     * Cached instance handed out by getInstance; every caller gets the same object, so its lists
     * and bound views carry over between uses.
     */
    private static ParkAnalysisFragment fragment1;

    @BindView(R.id.magicIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.barChart)
    BarChart barChart;
    /**
     * Bound to tv_real_amount; setView writes the real amount minus both month-card extension
     * amounts here.
     */
    @BindView(R.id.tv_real_amount)
    TextView tvUndealNum;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_diff_per)
    TextView tvDiffPer;
    @BindView(R.id.tv_entry_count)
    TextView tvEntryCount;
    @BindView(R.id.tv_exit_count)
    TextView tvExitCount;
    @BindView(R.id.tv_exec_count)
    TextView tvExecCount;
    @BindView(R.id.tv_temp_count)
    TextView tvTempCount;
    @BindView(R.id.tv_seven_day)
    TextView tvSevenDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.pieChart2)
    PieChart mChart2;
    @BindView(R.id.tv_sh_amount)
    TextView tvShAmount;

    /**
     * Tab titles; the click switch maps index 0 to the bar chart, 1 to the pie chart and any other
     * index to the line chart, so this order must stay in step with it.
     */
    String[] tabs = new String[]{"临停差异金额", "异常放行次数", "临停金额差异率"};
    @BindView(R.id.tv_undeal_tip)
    TextView tvUndealTip;
    @BindView(R.id.tv_chart_x)
    TextView tvChartX;

    private List<ComplantStatiscEntity> statiscEntities = new ArrayList<>();
    private List<ComplaintTypeEntity> typeEntities = new ArrayList<>();

    /**
     * Records from the daily statistics request, replaced wholesale on each flag 0 response;
     * setView, setLineData and setData all read it, and setView takes the last element as the
     * current day.
     */
    private ArrayList<TempOrderEntity> datasList = new ArrayList<>();
    /**
     * Release-type counts from the flag 1 request, read only by setPieData.
     */
    private ArrayList<TempTypeEntity> typeList = new ArrayList<>();
    /**
     * Bar chart x-axis labels; setData only appends, so the response handler clears this before
     * each refill, otherwise labels would pile up and stop lining up with bar indexes.
     */
    private List<String> CompnameList = new ArrayList<>();
    private ComplantStatiscEntity mEntity;
    protected float[] mValues = new float[]{
            25.14f, 74.86f
    };
    protected float[] mValues2 = new float[]{
            35.2f, 64.8f
    };

    public ParkAnalysisFragment() {
    }

    /**
     * Lazily creates the instance on the first call; later calls return that same object.
     */
    public static ParkAnalysisFragment getInstance() {
        if (fragment1 == null) {
            fragment1 = new ParkAnalysisFragment();
        }
        return fragment1;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_park_analysis;
    }

    @Override
    public void initView() {
        // Charts are configured before any data arrives, so setData, setLineData and setPieData
        // only need to fill values and labels.
        initChartOne(barChart);
        initLineChart();
        initPieChart2();
        initIndicator();
    }

    /**
     * No ViewPager is attached, so each title click drives the indicator by hand. It marks the
     * title selected, snaps the indicator line to the tab, then shows one chart and hides the
     * other two.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_grey));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The second argument is the total tab count, matching the three entries
                        // in tabs.
                        simplePagerTitleView.onSelected(index, 3);
                        mIndicator.onPageSelected(index);
                        // Feeding a scroll with offset 0 moves the indicator line exactly onto the
                        // clicked tab; without it the line would stay on the previous tab.
                        commonNavigator.getPagerIndicator().onPageScrolled(index, 0.0f, 0);
                        commonNavigator.onPageSelected(index);
                        // Only the pie tab shows the seven-day button; the month button is set
                        // GONE in every case, and tvChartX carries the unit label for the bar and
                        // line charts.
                        switch (index) {
                            case 0:
                                barChart.setVisibility(View.VISIBLE);
                                mChart2.setVisibility(View.GONE);
                                lineChart.setVisibility(View.GONE);
                                tvChartX.setText("金额数");
                                tvSevenDay.setVisibility(View.GONE);
                                tvMonth.setVisibility(View.GONE);
                                break;
                            case 1:
                                barChart.setVisibility(View.GONE);
                                mChart2.setVisibility(View.VISIBLE);
                                lineChart.setVisibility(View.GONE);
                                tvChartX.setText("");
                                tvSevenDay.setVisibility(View.VISIBLE);
                                tvMonth.setVisibility(View.GONE);
                                break;
                            default:
                                barChart.setVisibility(View.GONE);
                                mChart2.setVisibility(View.GONE);
                                lineChart.setVisibility(View.VISIBLE);
                                tvChartX.setText("百分比");
                                tvSevenDay.setVisibility(View.GONE);
                                tvMonth.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Marks the first tab as selected at start; which chart is visible at first comes from the
        // layout, not from this call.
        mIndicator.onPageSelected(0);
        // Adds a divider between titles, inset 15dp top and bottom.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(context, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
    }

    /**
     * Both Y axes are disabled, so the line chart shows only the line, the fill and the x labels.
     * Granularity 1 keeps one label per integer index, which lines up with the
     * IndexAxisValueFormatter set in setLineData.
     */
    private void initLineChart() {
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("暂无数据");        //没有数据时显示的文字
        lineChart.setNoDataTextColor(Color.GRAY); //显示文字颜色
        lineChart.setBorderColor(Color.BLUE);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setExtraTopOffset(10f);
        lineChart.setExtraLeftOffset(10f);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#8F8E94"));
        xAxis.setTextSize(10f);
        xAxis.setYOffset(15f);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
    }

    /**
     * With percent values, hole radius 0 and entry labels off, the pie is a full disc whose names
     * appear only in the right-hand vertical legend. setPieData builds those legend texts as
     * remark plus ratio. Tap selections are sent to onValueSelected.
     */
    private void initPieChart2() {
        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setDrawMarkers(false);
        mChart2.setExtraOffsets(5, 10, 5, 5);
        mChart2.setDragDecelerationFrictionCoef(0.95f);
        mChart2.setDrawHoleEnabled(false);
        mChart2.setHoleColor(Color.WHITE);
        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);
        mChart2.setHoleRadius(0f);
        mChart2.setTransparentCircleRadius(0f);
        mChart2.setDrawCenterText(true);
        mChart2.setRotationAngle(0);
        // disable rotation of the chart by touch
        mChart2.setRotationEnabled(false);
        mChart2.setHighlightPerTapEnabled(true);
        mChart2.setOnChartValueSelectedListener(this);
        // This animation runs at setup, before any data has been set.
        mChart2.animateY(1400, Easing.EaseInOutBack);
        Legend l = mChart2.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setDrawInside(false);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#FF4A4A4A"));
        l.setEnabled(true);
        mChart2.setEntryLabelColor(getResources().getColor(R.color.theme_color));
        mChart2.setDrawEntryLabels(false);
        mChart2.setEntryLabelTextSize(11f);
    }

    @Override
    public void initData() {
        // Opens the progress dialog and starts both requests with type 1, the same period as the
        // seven-day button. Each callback calls hidePDialog, so the dialog closes when the first
        // response arrives, while the other may still be pending.
        showPDialog();
        getData(IConstants.getDayStatisc, 0, 1);
        getData(IConstants.getStatisticsType, 1, 1);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initChartOne(BarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        //图表是否可以被点击
        chart.setClickable(false);
        //可以对图表进行拖拽
        chart.setTouchEnabled(true);
        //设置为false时，不能用手指拖动图表，也不能响应长按事件
        chart.setDragEnabled(true);
        //是否可以进行缩放或滚动
        chart.setScaleEnabled(false);
        //不显示图表描述
        chart.getDescription().setEnabled(false);
        //是否响应双击事件
        chart.setDoubleTapToZoomEnabled(false);
        //是否启用缩放
        chart.setPinchZoom(false);
        //背景样式
        chart.setDrawGridBackground(false);

        //设置X轴坐标文字
        XAxis xAxis = chart.getXAxis();
        //设置X轴在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制X轴网格线
        xAxis.setDrawGridLines(false);
        // One label per integer step, so each bar index gets exactly one label from the formatter
        // set in setData.
        xAxis.setGranularity(1f);
        //显示7个
        xAxis.setLabelCount(7);
        //设置是否绘制x轴坐标值
        xAxis.setEnabled(true);
        YAxis leftAxis = chart.getAxisLeft();
        //设置y轴标签数,第一个参数为个数，第二个参数为是否平均分配
        leftAxis.setLabelCount(7, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        //设置是否绘制Y轴的文字
        leftAxis.setEnabled(true);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(7, false);
        rightAxis.setAxisMinimum(0f);
        //不绘制右侧Y轴线及文字
        rightAxis.setEnabled(false);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        l.setForm(Legend.LegendForm.NONE);
        l.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Makes one bar per record at x = i, using diffAmount as its height. The x label is keyName
     * with its first six characters dropped; a keyName shorter than six characters makes substring
     * throw. For example, a 10-character keyName keeps its last four characters.
     */
    private void setData(BarChart chart) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < datasList.size(); i++) {
            CompnameList.add(datasList.get(i).getKeyName().substring(6));
            values.add(new BarEntry(i, (float) datasList.get(i).getDiffAmount()));
        }
        MutilLineIndexAxisValueFormatter formatter = new MutilLineIndexAxisValueFormatter(CompnameList);
        barChart.getXAxis().setValueFormatter(formatter);

        BarDataSet set1;

        // If the chart already holds a data set, only its values are swapped and the chart
        // notified; colour, text size and width are applied only on the first build.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, null);
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.yellow));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTypeface(Typeface.DEFAULT);
            data.setBarWidth(0.6f);
            chart.setData(data);
        }
        chart.getBarData().setBarWidth(0.6f);
        //刚好只显示七个数据
        chart.setVisibleXRangeMaximum(7);
        chart.setVisibleXRangeMinimum(7);
        // Starting the axis at -0.5 keeps the first bar whole: with width 0.6 the bar at x = 0
        // spans -0.3 to 0.3.
        chart.getXAxis().setAxisMinimum(-0.5f);
        chart.invalidate();
        chart.animateY(500);
        chart.notifyDataSetChanged();
    }

    /**
     * Plots each record's difference rate, diffAmount * 100 / receivableAmount, rounded to one
     * decimal, at x = i. For example, 12.5 over 250 gives 5.0. Labels use the same substring(6)
     * rule as the bar chart and are rotated 45 degrees.
     */
    private void setLineData() {
        List<Entry> values = new ArrayList<>();
        List<String> xVales = new ArrayList<>();
        for (int i = 0; i < datasList.size(); i++) {
            //临停差异率：临停差异金额/应收停车费金额 * 100%，保留1位小数
            float year_value = (float) ((float) datasList.get(i).getDiffAmount() * 100f / datasList.get(i).getReceivableAmount());
            // no receivable amount: show 0 instead of an undefined ratio
            if (Float.isNaN(year_value) || Float.isInfinite(year_value)) {
                // Floating division by a zero receivable gives NaN for 0/0 or Infinity otherwise,
                // which would break the plot, so both become 0.
                year_value = 0f;
            }
            // BigDecimal of the float's exact binary value, rounded half-up to one place; for
            // example 4.96 becomes 5.0.
            float value = new BigDecimal(year_value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            values.add(new Entry(i, value));
            String compname = datasList.get(i).getKeyName().substring(6);
            xVales.add(compname);
        }
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVales));
        xAxis.setLabelRotationAngle(45);

        // A new marker is created and attached on every refresh, bound to this chart so it can
        // position itself.
        ParkDetailsMarkerView mv = new ParkDetailsMarkerView(context, R.layout.chart_marker_layout);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        // Unlike the bar chart, a fresh LineData replaces the old one on every call, so style
        // settings are reapplied each time.
        LineDataSet dataSet = new LineDataSet(values, null);
        dataSet.setCircleColor(Color.parseColor("#379DFF"));
        dataSet.setCircleRadius(5f);
        dataSet.setDrawHighlightIndicators(true);
        dataSet.setDrawValues(false);
        dataSet.setColor(Color.parseColor("#379DFF")); //线颜色
        //渐变色
        dataSet.setDrawFilled(true);
        Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#FFD6E7FF"), Color.parseColor("#FFFFFFFF")});
        dataSet.setFillDrawable(drawable);
        dataSet.setLineWidth(2f);
        LineData data1 = new LineData(dataSet);
        lineChart.setData(data1);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * Totals the counts of entries that have a non-null remark. Each such entry then becomes a
     * slice labelled with its share of that total, rounded to two decimals. For example, counts 3
     * and 1 give labels with 75.0% and 25.0%. Entries whose remark is null are left out of both
     * the total and the slices, so the shares still add up to about 100.
     */
    private void setPieData(PieChart chart) {
        // Only used to pick index 2 of LIBERTY_COLORS for the value text and value-line colours.
        int count = 3;
        ArrayList<PieEntry> entries = new ArrayList<>();
        float typeCount = 0;
        //先算出总数
        for (TempTypeEntity entity : typeList) {
            if (entity.getRemark() != null) {
                typeCount += entity.getRemarkCount();
            }
        }
        for (TempTypeEntity entity : typeList) {
            // A zero total would make every ratio NaN, so the chart is cleared and shows its
            // no-data text, and no entries are added.
            if (typeCount == 0) {
                mChart2.setNoDataText("暂无数据");        //设置空数据时的值
                mChart2.clear();
                continue;
            }
            float typeRatio = entity.getRemarkCount() * 100f / typeCount;
            //数据类型 为float型，最多保留2位小数
            typeRatio = new BigDecimal(typeRatio).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (entity.getRemark() != null) {
                entries.add(new PieEntry(entity.getRemarkCount(), entity.getRemark() + "(" + typeRatio + "%)", null));
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false); //控制饼状图中值的显示
        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        // Slices take colours from LIBERTY_COLORS in order.
        for (int i = 0; i < MyColorTemplate.LIBERTY_COLORS.length; i++)
            colors.add(MyColorTemplate.LIBERTY_COLORS[i]);
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueTextColor(MyColorTemplate.LIBERTY_COLORS[count - 1]);
        dataSet.setValueLineColor(MyColorTemplate.LIBERTY_COLORS[count - 1]);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // PercentFormatter goes with setUsePercentValues, but values are not drawn here because
        // setDrawValues is false.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        // The response can arrive after the fragment is detached, when getContext returns null, so
        // the colour is only set while it is attached.
        if (getContext() != null) {
            data.setValueTextColor(getContext().getResources().getColor(R.color.theme_color));
        }
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Sends the stored phone (key "strMobile", default empty) and the period type (1 from the
     * initial load and seven-day button, 2 from the month button). flag decides which list and
     * charts the result refreshes. With no network it just closes the dialog and returns, leaving
     * current data on screen.
     */
    private void getData(String url, int flag, int type) {
        if(!NetworkUtils.isAvailable(context)) {
            hidePDialog();
            return;
        }
        String phone = (String) SPUtils.get(context, "strMobile", "");
        OkHttpUtils.post().url(url)
                .addParams("phone", phone)
                .addParams("type", String.valueOf(type))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                // Network or HTTP failures show the exception message as a toast; the lists and
                // charts keep their previous contents.
                SDToast.showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                // Empty or non-JSON bodies are dropped without notice. resCode "1" means success
                // and the payload sits in "obj"; any other code shows resMsg. An empty "obj"
                // leaves the previous lists and charts in place.
                if (!TextUtils.isEmpty(response)) {
                    if (isGoodJson(response)) {
                        JSONObject resultJson = JSON.parseObject(response);
                        String resCode = resultJson.getString("resCode");
                        String resMsg = resultJson.getString("resMsg");
                        if ("1".equals(resCode)) {
                            String data = resultJson.getString("obj");
                            if (!TextUtils.isEmpty(data)) {
                                if (flag == 0) {
                                    // Both lists are cleared before refilling. setView,
                                    // setLineData and setData then read the new datasList; setData
                                    // rebuilds CompnameList from it.
                                    datasList.clear();
                                    CompnameList.clear();
                                    List<TempOrderEntity> results = JSON.parseArray(data, TempOrderEntity.class);
                                    datasList.addAll(results);
                                    setView();
                                    setLineData();
                                    setData(barChart);
                                } else if (flag == 1) {
                                    typeList.clear();
                                    List<TempTypeEntity> results = JSON.parseArray(data, TempTypeEntity.class);
                                    typeList.addAll(results);
                                    setPieData(mChart2);
                                }
                            }
                        } else {
                            SDToast.showToast(resMsg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the summary text views from the last record only; with no records the views keep
     * whatever they showed before.
     */
    private void setView() {
        if (datasList.isEmpty()) {
            return;
        }
        TempOrderEntity todayEntity = datasList.get(datasList.size() - 1);
        // Shown amount is receivable minus online and manual month-card extension amounts; the
        // same figure is the denominator of the rate below.
        tvShAmount.setText(String.valueOf(todayEntity.getReceivableAmount() - todayEntity.getOnLineMonthCardExtendAmount() - todayEntity.getMonthCardExtend_Amount()));
        tvUndealNum.setText(String.valueOf(todayEntity.getRealAmount() - todayEntity.getOnLineMonthCardExtendAmount() - todayEntity.getMonthCardExtend_Amount()));
        tvPayNum.setText("" + todayEntity.getReleaseTypeCharge());

        //百分比计算：（临停差异金额/(应收停车费金额-线上月租车补收-人工月租车补收）） * 100%，保留1位小数
        float f2 = (float) ((float) todayEntity.getDiffAmount() * 100f / (todayEntity.getReceivableAmount() - todayEntity.getOnLineMonthCardExtendAmount() - todayEntity.getMonthCardExtend_Amount()));
        // no receivable amount: show 0 instead of an undefined ratio
        if (Float.isNaN(f2) || Float.isInfinite(f2)) {
            f2 = 0f;
        }
        float diffPer = new BigDecimal(f2).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        tvDiffPer.setText(diffPer + "%");
        tvEntryCount.setText("" + todayEntity.getEntrance_Count());
        tvExitCount.setText("" + todayEntity.getExit_Count());
        tvExecCount.setText("" + todayEntity.getReleaseTypeCatch());
        tvTempCount.setText("" + todayEntity.getTempCount());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry is ignored; otherwise the selection is only logged.
        if (e == null) return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    /**
     * Highlights the chosen period button and reloads both datasets, with type 1 for seven days
     * and 2 for the month. No progress dialog is opened here, though the callbacks still call
     * hidePDialog. The default case throws for any view id outside the two bound here.
     */
    @OnClick({R.id.tv_month, R.id.tv_seven_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seven_day:
                tvSevenDay.setBackgroundResource(R.drawable.btn_small_theme);
                tvMonth.setBackgroundResource(R.drawable.button_exit_grey);
                getData(IConstants.getDayStatisc, 0, 1);
                getData(IConstants.getStatisticsType, 1, 1);
                break;
            case R.id.tv_month:
                tvSevenDay.setBackgroundResource(R.drawable.button_exit_grey);
                tvMonth.setBackgroundResource(R.drawable.btn_small_theme);

                getData(IConstants.getDayStatisc, 0, 2);
                getData(IConstants.getStatisticsType, 1, 2);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }
}
