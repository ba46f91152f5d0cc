/*
 * Shows repair statistics on one screen: a line chart of counts per period label, a pie chart of
 * repair-type shares, and the number of pending repairs. Setup runs in initView, which styles both
 * charts, builds the day/week/month tab strip and sends three POST requests tagged with the stored
 * "strMobile" phone number. The callbacks parse the JSON reply with fastjson and write the result
 * into the two fields that back each chart: statiscEntities for the line chart, typeEntities for
 * the pie chart. Tapping a tab reloads only the pie chart; the line chart and the pending count
 * are loaded only during setup.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.wuguan.ComplaintTypeEntity;
import info.jalnoria.aries.bean.wuguan.ComplantStatiscEntity;
import info.jalnoria.aries.fragment.CimBaseFragment;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.MyColorTemplate;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.DetailsMarkerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

/**
 * Registers itself as the pie chart's selection listener (see initPieChart2), so the two callbacks
 * at the end of the class receive taps on slices.
 */
public class RepairAnalysisFragment extends CimBaseFragment implements OnChartValueSelectedListener {
    protected String[] mParties = new String[]{
            "欠缴用户数", "已缴用户数"
    };

    protected String[] mParties2 = new String[]{
            "未缴用户数", "已缴用户数"
    };

    protected float[] mValues = new float[]{
            (float) 25.14, (float) 74.86

    };
    protected float[] mValues2 = new float[]{
            (float) 35.2, (float) 64.8
    };
    /**
     * The tab titles, in order; tab at index i requests pie data with type i + 1, so day, week and
     * month map to types 1, 2 and 3.
     */
    String[] tabs = new String[]{"日", "周", "月",};
    /**
     * Static cache behind getInstance, so every caller of getInstance receives the same fragment
     * object once one exists.
     */
    private static RepairAnalysisFragment fragment1;
    @BindView(R.id.pieChart2)
    PieChart mChart2;
    @BindView(R.id.tv_real_amount)
    TextView tvUndealNum;
    @BindView(R.id.tv_undeal_tip)
    TextView tvUndealTip;
    @BindView(R.id.ll_date_indicator)
    MagicIndicator mIndicator;

    @BindView(R.id.tv_title_line)
    TextView tvTitleLine;
    @BindView(R.id.tv_title_pie)
    TextView tvTitlePie;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    private ComplantStatiscEntity mEntity;

    /**
     * Creates the fragment on the first call and returns the cached instance on every later call.
     */
    public static RepairAnalysisFragment getInstance() {
        if (fragment1 == null) {
            fragment1 = new RepairAnalysisFragment();
        }
        return fragment1;
    }

    /**
     * Rows for the line chart; each row supplies one point's count and its x-axis label, and the
     * list is replaced wholesale on each successful type-0 reply.
     */
    private List<ComplantStatiscEntity> statiscEntities = new ArrayList<>();
    /**
     * Rows for the pie chart, replaced wholesale on each successful non-zero-type reply and read
     * by setData.
     */
    private List<ComplaintTypeEntity> typeEntities = new ArrayList<>();

    /**
     * The charts and the indicator must be configured before the requests go out, because the
     * callbacks write straight into these views.
     */
    @Override
    public void initView() {
        tvTitleLine.setText("报修数量统计分析");
        tvTitlePie.setText("报修类型占比分析");
        tvUndealTip.setText("未处理报修数量(件)");
        initLineChart();
        initPieChart2();
        initIndicator();
        // Type 0 routes the reply to the line chart branch of getData.
        getData(IConstants.repair_complaintApp, 0);
        getToDoComplantNum();
        // Type 3 matches the month tab that initIndicator preselects, so the first pie chart
        // agrees with the highlighted tab.
        getData(IConstants.repair_statisticsApp, 3);
    }

    /**
     * Builds a tab strip with no ViewPager behind it, so selection is driven by hand through
     * mIndicator.onPageSelected rather than by paging.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout);
                ImageView titleImg = (ImageView) simplePagerTitleView.findViewById(R.id.title_img);
                titleImg.setVisibility(View.GONE);
                final TextView titleText = (TextView) simplePagerTitleView.findViewById(R.id.title_text);
                final LinearLayout llBg = (LinearLayout) simplePagerTitleView.findViewById(R.id.ll_bg);
                titleText.setText(tabs[index]);

                // onEnter and onLeave switch backgrounds during transitions, while onSelected and
                // onDeselected also set the text colour, so the final state after a tap always
                // carries both.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.white));
                        llBg.setBackgroundResource(R.drawable.bg_theme_color);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(0xFFC0C2D0);
                        llBg.setBackgroundResource(R.drawable.bg_grey_color);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        llBg.setBackgroundResource(R.drawable.bg_grey_color);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        llBg.setBackgroundResource(R.drawable.bg_theme_color);
                    }
                });

                // A tap both updates the strip's visual selection and fetches new pie data for
                // that period.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The count of three matches the length of tabs; it is passed to
                        // onSelected only for the callback's signature.
                        double tabCount = 3;
                        simplePagerTitleView.onSelected(index, (int) (tabCount));
                        // Without a ViewPager, this call is what moves the selected state from the
                        // previous tab to the tapped one.
                        mIndicator.onPageSelected(index);

                        // Index 0, 1 or 2 becomes type 1, 2 or 3; type 0 is never sent from here,
                        // so a tap can never overwrite the line chart.
                        getData(IConstants.repair_statisticsApp, index + 1);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no sliding indicator line under the tabs.
                return null;
            }

        });
        mIndicator.setNavigator(commonNavigator);
        // Preselects index 2, the month tab, before any tap happens.
        mIndicator.onPageSelected(2);

    }

    /**
     * Styles the line chart once; its data is supplied later by setLineData.
     */
    private void initLineChart() {

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        Description description = lineChart.getDescription();
        description.setEnabled(false);

        //设置不能缩放
        lineChart.setScaleEnabled(false);
        //自定义文本
        lineChart.setNoDataText("暂无数据");
        //字体颜色
        lineChart.setNoDataTextColor(Color.GRAY);

        //设置边框颜色
        lineChart.setBorderColor(Color.BLUE);

        //设置是否响应触摸事件
        lineChart.setTouchEnabled(true);

        //设置能否拖动
        lineChart.setDragEnabled(true);

        lineChart.setExtraRightOffset(25f); // 右偏移量
        lineChart.setExtraBottomOffset(10f); // 下偏移量

        YAxis leftaxis = lineChart.getAxisLeft();
        leftaxis.setDrawGridLines(true);
        // Both y axes are disabled, so only the x-axis labels and the marker show values.
        leftaxis.setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#8F8E94"));
        xAxis.setTextSize(10);
        xAxis.setYOffset(5);//x轴距离下方的距离
        xAxis.setDrawGridLines(false);//不绘制网格线
        // Granularity 1 keeps x labels on whole numbers, which matches the integer indices
        // setLineData uses as x values.
        xAxis.setGranularity(1f); //设置间隔为1
    }

    /**
     * Styles the pie chart once; hole and transparent circle radii are zero, so it draws as a full
     * pie rather than a ring.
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

        mChart2.setHoleRadius(00f);
        mChart2.setTransparentCircleRadius(00f);

        mChart2.setDrawCenterText(true);

        mChart2.setRotationAngle(0);
        // disable rotation of the chart by touch
        mChart2.setRotationEnabled(false);
        // With rotation off, taps still highlight slices and reach onValueSelected.
        mChart2.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart2.setOnChartValueSelectedListener(this);

        // The legend sits at the right, one entry per line, and shows each slice's label, which
        // setData builds as the class name plus its percentage.
        Legend l = mChart2.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setDrawInside(false);
        l.setTextSize(14);
        l.setTextColor(Color.parseColor("#FF4A4A4A"));
        l.setEnabled(true);

        mChart2.setEntryLabelColor(getResources().getColor(R.color.theme_color));
        mChart2.setEntryLabelTextSize(11f);
        // Slice labels are not drawn on the chart itself, so the legend is the only place the type
        // names and percentages appear.
        mChart2.setDrawEntryLabels(false);
    }

    /**
     * Turns statiscEntities into points and labels: for example, rows (Jan, 4) and (Feb, 9) become
     * points (0, 4) and (1, 9) with x labels Jan and Feb.
     */
    private void setLineData() {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < statiscEntities.size(); i++) {
            // The x value is the row index, not a date; the formatter set below maps that index
            // back to the row's month text.
            values.add(new Entry(i, statiscEntities.get(i).getCount()));
        }

        final List<String> labels = new ArrayList<>();
        for (int i = 0; i < statiscEntities.size(); i++) {
            labels.add(statiscEntities.get(i).getMonth());
        }

        XAxis xAxis = lineChart.getXAxis();

        // IndexAxisValueFormatter looks labels up by rounded x index, so labels and values must
        // come from the same list order.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        // Rotating labels 45 degrees lets longer period labels sit side by side under the axis.
        xAxis.setLabelRotationAngle(45f);

        /** Marker*****************************************************************************************************/
        DetailsMarkerView markerView = new DetailsMarkerView(context, R.layout.chart_marker_layout);
        // Giving the marker the chart lets it keep its popup inside the chart's bounds.
        markerView.setChartView(lineChart); // For bounds control
        lineChart.setMarker(markerView); // Set the marker to the chart

        /**折线**************************************************************************************************************/
        LineDataSet dataSet = new LineDataSet(values, null); // add entries to dataset
        dataSet.setCircleColor(Color.parseColor("#379DFF"));//描点颜色
        dataSet.setCircleHoleColor(Color.parseColor("#379DFF"));//描点颜色
        dataSet.setCircleRadius(5f); //描点半径大小
        dataSet.setDrawHighlightIndicators(true); //点击 描点 , 坐标轴 会出现十字
        dataSet.setDrawValues(false); //折线转点 上 是否显示数字
        dataSet.setColor(Color.parseColor("#379DFF")); // 折线颜色
        /** 渐变色*******************************************************************************************************/
        dataSet.setDrawFilled(true);//设置包括的范围区域填充颜色
        // The area under the line fades from light blue at the top to white at the bottom.
        Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#FFD6E7FF"), Color.parseColor("#FFFFFFFF")});
        dataSet.setFillDrawable(drawable);//区域渐变填充
        dataSet.setLineWidth(2.0f);//折线粗细

        LineData data = new LineData(dataSet); // create a data object with the data sets
        lineChart.setData(data); // set data
        // notifyDataSetChanged recomputes axis ranges for the new data, and invalidate redraws.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * 获取待办投诉数量
     */
    private void getToDoComplantNum() {
        // When the network check fails, no request is sent and the pending count keeps whatever it
        // showed before.
        if (NetworkUtils.isAvailable(context)) {
            // The phone number saved under "strMobile" identifies the user; an empty string is
            // sent if none was stored.
            String phone = (String) SPUtils.get(context, "strMobile", "");
            OkHttpUtils.post().url(IConstants.repair_getToDoNumApp)
                    .addParams("phone", phone)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            SDToast.showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            // An answer that arrives after the screen is left has no views to fill.
                            if (!isAdded()) return;
                            if (!TextUtils.isEmpty(response)) {
                                if (isGoodJson(response)) {
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    String msg = jsonObject.getString("resMsg");
                                    String code = jsonObject.getString("resCode");
                                    // resCode "0" means success; "1" and "2" show resMsg as a
                                    // toast, and any other code is ignored without feedback.
                                    if ("0".equals(code)) {
                                        String obj = jsonObject.getString("obj");
                                        // The obj value is shown as sent; a missing obj becomes
                                        // the text "null" through string concatenation.
                                        tvUndealNum.setText(obj+"");
                                    } else if ("1".equals(code)) {
                                        SDToast.showToast(msg);
                                    } else if ("2".equals(code)) {
                                        SDToast.showToast(msg);
                                    }
                                }
                            }

                        }
                    });


        }
    }

    /**
     * 根据type获取投诉数量
     *
     * @param type 0 获取折线图数据 其他获取条目统计类型
     */
    private void getData(String url, int type) {
        // The type parameter picks both the server query and which chart the reply fills: 0 for
        // the line chart, anything else for the pie chart.
        String phone = (String) SPUtils.get(context, "strMobile", "");
        if (NetworkUtils.isAvailable(context)) {
            OkHttpUtils.post().url(url)
                    .addParams("phone", phone)
                    .addParams("type", String.valueOf(type))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            SDToast.showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            // An answer that arrives after the screen is left has no views to fill.
                            if (!isAdded()) return;
                            if (!TextUtils.isEmpty(response)) {
                                if (isGoodJson(response)) {
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    String msg = jsonObject.getString("resMsg");
                                    String code = jsonObject.getString("resCode");
                                    // Only a "0" reply touches the charts; "1" and "2" only show
                                    // resMsg.
                                    if ("0".equals(code)) {
                                        String obj = jsonObject.getString("obj");
                                        if (obj != null) {
                                            // The branch decides the target chart by the same type
                                            // the request carried, captured by the callback.
                                            if (type != 0) {
                                                // This clears the field, and the parsed list is
                                                // declared as a same-named local after it, which is
                                                // why the addAll on the next line needs the
                                                // RepairAnalysisFragment.this qualifier.
                                                typeEntities.clear();
                                                List<ComplaintTypeEntity> typeEntities = JSON.parseArray(obj, ComplaintTypeEntity.class);
                                                RepairAnalysisFragment.this.typeEntities.addAll(typeEntities);
                                                setData(2, mValues2, mParties2, mChart2);
                                            } else {
                                                statiscEntities.clear();
                                                List<ComplantStatiscEntity> statiscEntities = JSON.parseArray(obj, ComplantStatiscEntity.class);
                                                RepairAnalysisFragment.this.statiscEntities.addAll(statiscEntities);
                                                setLineData();
                                            }

                                        } else {
                                            // A success reply without obj empties the matching
                                            // chart, which then shows its no-data text.
                                            if (type != 0) {
                                                mChart2.setNoDataText("暂无数据");
                                                mChart2.clear();
                                            } else {
                                                lineChart.clear();
                                            }
                                        }
                                    } else if ("1".equals(code)) {
                                        SDToast.showToast(msg);
                                    } else if ("2".equals(code)) {
                                        SDToast.showToast(msg);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Builds pie entries from typeEntities only; the pie chart drawn and the entries come from
     * these fields.
     */
    private void setData(int count, float[] result, String[] sumStrs, PieChart mChart) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        float total = 0;

        // Only rows with a class name count toward the total, so nameless rows affect neither the
        // shares nor the slices.
        for (ComplaintTypeEntity typeEntity : typeEntities) {
            if (typeEntity.getComplaintClassName() != null) {
                total += typeEntity.getSum();
            }
        }

        // Each row is turned into a slice in list order, with its share computed against the total
        // of named rows.
        for (ComplaintTypeEntity typeEntity : typeEntities) {
            if (total == 0) {
                mChart2.setNoDataText("暂无数据");
                mChart2.clear();
            } else {
                // Share in percent: with sums 1 and 2, the total is 3 and the first row gets 1 *
                // 100 / 3 = 33.33.
                float percent = typeEntity.getSum() * 100.f / total;

                BigDecimal decimal = new BigDecimal(percent);
                // Rounds half up to one decimal for the label, so 33.33 becomes 33.3 and 66.67
                // becomes 66.7.
                float percent1 = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                if (typeEntity.getComplaintClassName() != null) {
                    // The slice value is the raw sum; the pie chart uses percent values itself,
                    // and the label text carries the rounded share, such as "Plumbing(33.3%)".
                    entries.add(new PieEntry(typeEntity.getSum(), typeEntity.getComplaintClassName() + "(" + percent1 + "%)", null));
                }
            }

        }


        // An empty label keeps the data set from adding its own legend title next to the slice
        // entries.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);


        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();


        // Slices take colours from this palette in order.
        for (int c : MyColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);


        // These value-line settings only matter if values are drawn, and drawing values is
        // disabled above.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueTextColor(MyColorTemplate.LIBERTY_COLORS[2]);
        dataSet.setValueLineColor(MyColorTemplate.LIBERTY_COLORS[2]);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);

        // PercentFormatter adds a percent sign to the percentage values produced by
        // setUsePercentValues.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.theme_color));
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);
        // Clearing highlights first keeps a slice selected before the reload from staying
        // highlighted on the new data.
        mChart.invalidate();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        // The layout is shared with the complaint analysis screen; initView sets the titles and
        // tip text that make it show repair data.
        return R.layout.fragment_complaint_analysis;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // A null entry carries no value to log, so the callback returns early.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    /**
     * Called when a tap clears the selection; like onValueSelected it only logs.
     */
    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }
}
