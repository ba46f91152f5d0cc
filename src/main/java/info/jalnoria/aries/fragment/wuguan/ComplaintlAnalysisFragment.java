/*
 * Android fragment that shows complaint statistics: a line chart of complaint counts per period, a
 * pie chart of complaint-type shares, and a count of pending complaints. initView sets up both
 * charts and the day/week/month tab strip, then sends three asynchronous POST requests. A type 0
 * request fills statiscEntities and the line chart, and a type 1–3 request fills typeEntities and
 * the pie. A third request writes the pending number into a text view. Tapping a tab repeats the
 * pie request for that period. Every response is parsed with fastjson; resCode "0" means success,
 * and "1" or "2" show resMsg in a toast.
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
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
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

public class ComplaintlAnalysisFragment extends CimBaseFragment implements OnChartValueSelectedListener {
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tv_real_amount)
    TextView tvUndealNum;
    @BindView(R.id.tv_title_line)
    TextView tvTitleLine;
    @BindView(R.id.tv_title_pie)
    TextView tvTitlePie;
    @BindView(R.id.ll_date_indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.pieChart2)
    PieChart mChart2;

    protected String[] mParties = new String[]{
            "欠缴用户数", "已缴用户数"};
    protected String[] mParties2 = new String[]{
            "未缴用户数", "已缴用户数"};
    protected float[] mValues = new float[]{
            25.14f, 74.86f};
    protected float[] mValues2 = new float[]{
            35.20f, 64.80f};
    /**
     * Tab index i is sent as type i + 1, so 日 is 1, 周 is 2 and 月 is 3, matching the type codes
     * that getData documents.
     */
    String tabs[] = new String[]{"日", "周", "月"};

    /**
     * Cached instance behind getInstance; it is created on the first call and handed out unchanged
     * on every later call.
     */
    private static ComplaintlAnalysisFragment fragment1;

    /**
     * Line chart source with one point per element, in response order; it is emptied and refilled
     * on each type 0 success response.
     */
    private List<ComplantStatiscEntity> statiscEntities = new ArrayList<>();
    /**
     * Cleared before each pie response is parsed, so a newly chosen period replaces the previous
     * one rather than adding to it.
     */
    private List<ComplaintTypeEntity> typeEntities = new ArrayList<>();// 投诉类型的数据
    private ComplantStatiscEntity mEntity;

    /**
     * Lazily builds the single cached fragment, so every caller after the first gets the same
     * object and the same chart state.
     */
    public static ComplaintlAnalysisFragment getInstance() {
        if (fragment1 == null) {
            fragment1 = new ComplaintlAnalysisFragment();
        }
        return fragment1;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_complaint_analysis;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // Charts and the indicator are configured before any request is sent, so an early response
        // never lands on an unstyled chart.
        initLineChart();
        initPieChart2();


        initIndicator();

        tvTitleLine.setText("投诉数量统计分析");
        tvTitlePie.setText("投诉类型占比分析");

        getData(IConstants.complain_complaintCount, 0);//投诉数量统计

        getToDoComplantNum();//查看待办投诉数量

        // The month request matches the tab strip, which initIndicator marks as index 2 (月), so
        // the shown tab and the loaded data agree on first display.
        getData(IConstants.complain_statisticsList, 3);//默认加载月统计数据
    }

    private void initIndicator() {
        // Adjust mode spreads the three titles evenly across the width instead of letting them
        // scroll.
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout);

                ImageView imageView = simplePagerTitleView.findViewById(R.id.title_img);
                imageView.setVisibility(View.GONE);
                TextView titleText = simplePagerTitleView.findViewById(R.id.title_text);
                LinearLayout llBg = simplePagerTitleView.findViewById(R.id.ll_bg);
                titleText.setText(tabs[index]);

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
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager drives this strip, so the tapped title is repainted and the
                        // indicator's selection is moved by hand before reloading. For example, a
                        // tap on 周 (index 1) sends type 2.
                        simplePagerTitleView.onSelected(index, 3);
                        mIndicator.onPageSelected(index);
                        getData(IConstants.complain_statisticsList, index + 1);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is drawn under the titles; the swapped backgrounds alone mark
                // the selected tab.
                return null;
            }
        });

        mIndicator.setNavigator(navigator);
        // Preselects 月 so it agrees with the type 3 request made in initView.
        mIndicator.onPageSelected(2);
    }

    private void initLineChart() {
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("暂无数据");//没有数据时显示的文字
        lineChart.setNoDataTextColor(Color.GRAY);//没有数据时显示文字的颜色
        lineChart.setBorderColor(Color.BLUE);//设置 chart 边界线的颜色。
        lineChart.setTouchEnabled(true);//设置是否可以触摸
        lineChart.setDragEnabled(true);//是否可以拖拽
        lineChart.getAxisLeft().setDrawGridLines(true);//y轴是否显示网格线
        // Both y axes are hidden, so values are read from the marker view that setLineData
        // attaches, not from axis labels.
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setExtraTopOffset(10f);
        lineChart.setExtraLeftOffset(10f);
        // Limits zooming so that at least 10 units of y range stay in view; small counts are
        // therefore not stretched to full height.
        lineChart.setVisibleYRangeMinimum(10f, YAxis.AxisDependency.LEFT);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#8F8E94"));//设置字体颜色
        xAxis.setTextSize(10f);//设置字体大小
        xAxis.setYOffset(15f);
        xAxis.setDrawGridLines(false);//是否绘制此轴的网格线
        // A granularity of 1 keeps x labels on whole indices, which IndexAxisValueFormatter maps
        // to positions in the month list.
        xAxis.setGranularity(1f);//设置间隔
    }

    private void initPieChart2() {
        // With percent values on, the chart turns each slice's raw sum into a share of the total;
        // setData only puts the rounded percentage into the label text.
        mChart2.setUsePercentValues(true);//设置是否显示数据实体(百分比，true:以%来表示，false:以具体数字)
        mChart2.getDescription().setEnabled(false);
        mChart2.setDrawMarkers(false);
        mChart2.setExtraOffsets(5, 10, 5, 5);
        mChart2.setDragDecelerationFrictionCoef(0.95f);
        mChart2.setDrawHoleEnabled(false);
        mChart2.setHoleColor(Color.WHITE);
        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);
        // A zero hole and a zero transparent circle give a full pie rather than a ring, which
        // matches the disabled hole above.
        mChart2.setHoleRadius(0);
        mChart2.setTransparentCircleRadius(0);
        mChart2.setDrawCenterText(true);
        mChart2.setRotationAngle(0);
        // 触摸旋转
        mChart2.setRotationEnabled(false);
        // A tapped slice is highlighted and reported to onValueSelected through the listener set
        // next.
        mChart2.setHighlightPerTapEnabled(true);
        // 图表选择事件
        mChart2.setOnChartValueSelectedListener(this);

        mChart2.animateY(1400, Easing.EaseInOutBack);

        Legend l = mChart2.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//说明符号的水平位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setDrawInside(false);//legend 是否应该被绘制在 chart 里面
        l.setTextSize(12);//设置文字大小
        l.setTextColor(Color.parseColor("#FF4A4A4A"));//设置文字颜色
        l.setEnabled(true);//是否绘制图例（如果为 false，则不绘制）

        // entry label styling
        mChart2.setEntryLabelColor(getResources().getColor(R.color.theme_color));
        mChart2.setEntryLabelTextSize(11f);
        // Entry labels are off, so the legend on the right is the only place where the
        // "name(percent%)" labels built in setData appear.
        mChart2.setDrawEntryLabels(false);
    }

    /**
     * Rebuilds the line chart from statiscEntities, using the list index as x and getCount() as y.
     * For example, counts 4, 7 and 2 become the points (0,4), (1,7) and (2,2).
     */
    private void setLineData() {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < statiscEntities.size(); i++) {
            entries.add(new Entry(i, statiscEntities.get(i).getCount()));
        }

        // Labels are collected in the same order as the entries, so index i on the x axis shows
        // the getMonth() value of element i.
        List<String> x = new ArrayList<>();//保存x轴的数据
        for (int i = 0; i < statiscEntities.size(); i++) {
            x.add(statiscEntities.get(i).getMonth());
        }
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(x));
        // The labels are tilted 45° so that long period labels fit under closely spaced points.
        xAxis.setLabelRotationAngle(45f);
        //*******************MarkerView*************************//
        DetailsMarkerView mv = new DetailsMarkerView(context, R.layout.chart_marker_layout);
        // Set the marker to the chart  设置标记
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(
                entries, null);
        // Each call creates a new marker and a new data set, so nothing from the previous period
        // carries over to the new line.
        set1.setCircleColor(Color.parseColor("#379DFF"));
        set1.setCircleRadius(5f);
        set1.setDrawHighlightIndicators(true);
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#379DFF"));
        //**************渐变色阴影***************//
        set1.setDrawFilled(true);
        // The area under the line fades from light blue at the top to white at the bottom.
        Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#FFD6E7FF"),Color.parseColor("#FFFFFFFF")});
        set1.setFillDrawable(drawable);
        //**************End 渐变色阴影***************//
        set1.setLineWidth(2f);
        // create a data object with the datasets
        LineData data = new LineData(set1);
        // set data
        lineChart.setData(data);
        // notifyDataSetChanged recomputes the axis ranges for the new data, and invalidate then
        // redraws with them; setData alone leaves stale bounds.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * 待處理的投訴數量
     */
    private void getToDoComplantNum() {

        // The phone number stored under "strMobile" identifies the user; an empty string is sent
        // if none is stored.
        String phone = (String) SPUtils.get(context,
                "strMobile", "");
        // Without a network, no request is made and no message is shown, so tvUndealNum keeps its
        // previous text.
        if (NetworkUtils.isAvailable(context)) {
            OkHttpUtils
                    .post()
                    .url(IConstants.complain_getToDoComplantNum)
                    .addParams("phone", phone)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures hide the progress dialog and show the exception message;
                            // the view is not changed.
                            hidePDialog();
                            SDToast.showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String arg0, int arg1) {
                            hidePDialog();
                            // The callbacks update views and read resources directly: an answer that
                            // arrives after the screen is left has no views to fill.
                            if (!isAdded()) return;
                            if (!TextUtils.isEmpty(arg0)) {
                                // A body that is empty or not valid JSON is ignored without a
                                // message, and so is any resCode other than 0, 1 or 2.
                                if (isGoodJson(arg0)) {
                                    JSONObject jsonObject = JSON.parseObject(arg0);
                                    String resCode = jsonObject.getString("resCode");
                                    String resMsg = jsonObject.getString("resMsg");
                                    if ("0".equals(resCode)) {
                                        String objcltString = jsonObject.getString("obj");
                                        // The obj field is shown as text as it arrives, without
                                        // checking that it is a number.
                                        tvUndealNum.setText(objcltString + "");
                                    } else if ("1".equals(resCode)) {
                                        SDToast.showToast(resMsg);
                                    } else if ("2".equals(resCode)) {
                                        SDToast.showToast(resMsg);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * @param url  连接地址
     * @param type 0代表投诉数量统计，1代表日  2代表周  3代表月
     */
    private void getData(String url, int type) {
        // Same identity lookup as getToDoComplantNum; the phone and the numeric type are both sent
        // as form parameters.
        String phone = (String) SPUtils.get(context,
                "strMobile", "");
        if (NetworkUtils.isAvailable(context)) {
            OkHttpUtils
                    .post()
                    .url(url)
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
                        public void onResponse(String arg0, int arg1) {
                            hidePDialog();
                            // An answer that arrives after the screen is left has no views to fill.
                            if (!isAdded()) return;
                            if (!TextUtils.isEmpty(arg0)) {
                                if (isGoodJson(arg0)) {
                                    JSONObject jsonObject = JSON.parseObject(arg0);
                                    String resCode = jsonObject.getString("resCode");
                                    String resMsg = jsonObject.getString("resMsg");
                                    if ("0".equals(resCode)) {
                                        String objString = jsonObject.getString("obj");
                                        if (objString != null) {
                                            List<String> datas = new ArrayList<>();
                                            List<Integer> icons = new ArrayList<>();

                                            // Any non-zero type is routed to the pie chart, and
                                            // type 0 to the line chart. The URL chosen by the
                                            // caller has to match this routing.
                                            if (type != 0) {// 投诉类型占比数据
                                                typeEntities.clear();
                                                List<ComplaintTypeEntity> typeEntityList = JSON.parseArray(objString, ComplaintTypeEntity.class);
                                                if (typeEntityList != null) {
                                                    typeEntities.addAll(typeEntityList);
                                                    // setData builds the slices only from typeEntities,
                                                    // which was filled just above.
                                                    setData(2, mValues2, mParties2, mChart2);
                                                }
                                            } else {
                                                statiscEntities.clear();
                                                List<ComplantStatiscEntity> statiscEntityList = JSON.parseArray(objString, ComplantStatiscEntity.class);
                                                if (statiscEntityList != null) {
                                                    statiscEntities.addAll(statiscEntityList);
                                                }

                                                // Runs even when parsing returned null. In that case
                                                // the list has just been cleared, and the line chart
                                                // gets a data set with no points.
                                                setLineData();
                                            }
                                        } else {
                                            // A success response with no obj clears only the chart
                                            // that matches the requested type; the other chart is
                                            // left as it is.
                                            if (type != 0) {
                                                mChart2.setNoDataText("暂无数据");
                                                mChart2.clear();
                                            } else {
                                                lineChart.clear();
                                            }
                                        }
                                    } else if ("1".equals(resCode)) {
                                        SDToast.showToast(resMsg);
                                    } else if ("2".equals(resCode)) {
                                        SDToast.showToast(resMsg);
                                    }
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Builds pie slices from typeEntities, and each slice value is the raw sum. The label adds the
     * share of the total, rounded half-up to two decimals. For example, sums 1 and 2 give a total
     * of 3 and labels "A(33.33%)" and "B(66.67%)".
     */
    private void setData(int count, float[] values, String[] parties, PieChart mChart) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        float total = 0;
        // Only entities with a class name count toward the total, the same ones that become
        // slices, so the shares in the labels add up to about 100.
        for (ComplaintTypeEntity entity : typeEntities) {
            if (entity.getComplaintClassName() == null) {
                continue;
            }
            total = total + entity.getSum();
        }

        for (ComplaintTypeEntity entity : typeEntities) {
            // If the total is zero (every named sum is zero, or no entity has a name), each
            // element clears the chart and adds no slice. An empty typeEntities skips this loop
            // entirely.
            if (total == 0) {
                mChart2.setNoDataText("暂无数据");
                mChart2.clear();
                continue;
            }
            // The multiplication happens before the division, so 3 of 8 gives 300 / 8 = 37.5 and
            // not a fraction near 0.375.
            float value = entity.getSum() * 100 / total;// 计算所占比率
            BigDecimal b = new BigDecimal(value);
            // BigDecimal rounds half-up, so 33.333… becomes 33.33 before it is printed into the
            // label.
            float f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); //保留两位小数
            if (entity.getComplaintClassName() == null) {
                continue;
            }
            entries.add(new PieEntry(entity.getSum(), entity.getComplaintClassName() + "(" + f + "%)", null));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);//绘制value值
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The slices take the LIBERTY_COLORS palette in order. MPAndroidChart cycles through the
        // list when there are more slices than colours.
        for (int i = 0; i < MyColorTemplate.LIBERTY_COLORS.length; i++) {
            colors.add(MyColorTemplate.LIBERTY_COLORS[i]);
        }
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        // Index 2 is read directly, so LIBERTY_COLORS must hold at least three colours.
        dataSet.setValueTextColor(MyColorTemplate.LIBERTY_COLORS[2]);
        dataSet.setValueLineColor(MyColorTemplate.LIBERTY_COLORS[2]);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // PercentFormatter adds a "%" sign to the values, which are already shares because percent
        // values are on.
        data.setValueFormatter(new PercentFormatter());//数据格式化，显示百分比
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.theme_color));
        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();//重新绘制图表，如果chart有变化，需要手动调用此方法
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry is ignored; otherwise the selected value, its slice index and its data set
        // index are only written to the log.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        // Deselection is only logged; no view is updated.
        Log.i("PieChart", "nothing selected");
    }

}
