/*
 * Shows one day's parking statistics for the date chosen by the host activity: money totals and
 * counts in text views, and a pie chart of counts by remark. initData opens a progress dialog and
 * sends two requests through getData. The reply tagged p=0 fills datasList and drives setView; the
 * reply tagged p=1 fills typeList and drives setPieData. initView styles the pie chart that
 * setPieData later fills. Every method first offers the call to PatchProxy and returns at once
 * when a redirect reports the call as handled.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.wuguan.CarDayStatiscActivity;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import okhttp3.Call;

public class ParkDayAnalysisFragment extends CimBaseFragment implements OnChartValueSelectedListener {

    /**
     * Hook that PatchProxy consults at the top of each method; when its result is supported, that
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single shared instance handed out by getInstance; because it is static, the same fragment
     * object is reused by every later caller.
     */
    private static ParkDayAnalysisFragment fragment1;
    @BindView(R.id.tv_real_amount)
    TextView tvUndealNum;
    @BindView(R.id.tv_undeal_tip)
    TextView tvUndealTip;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_diff_per)
    TextView tvDiffPer;
    @BindView(R.id.tv_sh_amount)
    TextView tvShAmount;
    @BindView(R.id.magicIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.pieChart2)
    PieChart mChart2;
    @BindView(R.id.tv_entry_count)
    TextView tvEntryCount;
    @BindView(R.id.tv_chart_x)
    TextView tvChartX;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_exit_count)
    TextView tvExitCount;
    @BindView(R.id.tv_temp_count)
    TextView tvTempCount;
    @BindView(R.id.tv_exec_count)
    TextView tvExecCount;
    @BindView(R.id.tv_seven_day)
    TextView tvSevenDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    protected float[] mValues = new float[]{25.14f,74.86f};
    protected float[] mValues2 = new float[]{35.20f,64.80f};
    String[] tabs = {"临停差异金额", "异常放行次数", "临停金额差异率"};
    private List<ComplantStatiscEntity> statiscEntities = new ArrayList<>();
    private List<ComplaintTypeEntity> typeEntities = new ArrayList<>();
    private ComplantStatiscEntity mEntity;

    /**
     * Day statistics rows from the p=0 reply; setView shows only the last row.
     */
    private ArrayList<TempOrderEntity> datasList = new ArrayList<>();
    /**
     * Per-remark counts from the p=1 reply, which setPieData turns into pie slices.
     */
    private ArrayList<TempTypeEntity> typeList = new ArrayList<>();

    private List<String> CompnameList = new ArrayList<>();

    /**
     * Creates the fragment on the first call and returns that same object on every later call,
     * unless a patch redirect supplies the result.
     */
    public static ParkDayAnalysisFragment getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5476, new Class[0],
                ParkDayAnalysisFragment.class);
        if (result.isSupported) {
            return (ParkDayAnalysisFragment) result.result;
        }
        if (fragment1 == null) {
            fragment1 = new ParkDayAnalysisFragment();
        }
        return fragment1;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_park_analysis;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5477, new Class[0], void.class).isSupported) {
            return;
        }
        initPieChart2();
        tvChartX.setTextColor(Color.parseColor("#FF3F7AFF"));
        tvChartX.setText("临停差异金额");
        // Both period switches are hidden because the requests in getData cover a single day.
        tvSevenDay.setVisibility(View.GONE);
        tvMonth.setVisibility(View.GONE);
    }

    private void initPieChart2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5478, new Class[0], void.class).isSupported) {
            return;
        }
        // Slices are sized as shares of the total. Values and entry labels are switched off below,
        // so the remark text and its percentage reach the user only through the legend.
        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setDrawMarkers(false);
        mChart2.setExtraOffsets(5, 10, 5, 5);
        mChart2.setDragDecelerationFrictionCoef(0.95f);
        // With the hole disabled and both radii at zero, the pie is drawn solid.
        mChart2.setDrawHoleEnabled(false);
        mChart2.setHoleColor(Color.WHITE);
        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);

        mChart2.setHoleRadius(0);
        mChart2.setTransparentCircleRadius(0);
        mChart2.setDrawCenterText(true);
        mChart2.setRotationAngle(0);
        mChart2.setRotationEnabled(false);
        mChart2.setHighlightPerTapEnabled(true);
        // Taps highlight a slice and are reported to onValueSelected.
        mChart2.setOnChartValueSelectedListener(this);

        mChart2.animateY(1400, Easing.EaseInOutBack);

        // The legend is a vertical column to the right of the pie, drawn outside it.
        Legend l = mChart2.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setDrawInside(false);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#FF4A4A4A"));
        l.setEnabled(true);

        // entry label styling
        mChart2.setEntryLabelColor(getResources().getColor(R.color.theme_color));
        mChart2.setDrawEntryLabels(false);
        mChart2.setEntryLabelTextSize(11f);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5479, new Class[0], void.class).isSupported) {
            return;
        }
        // Both requests share this one dialog. Whichever reply, error or offline branch runs first
        // hides it, so it can close while the other request is still pending.
        showPDialog();
        // Arguments are (url, p, type): p picks the list the reply fills, and type is sent to the
        // server as a form field.
        getData(IConstants.getDayStatisc, 0,1);
        getData(IConstants.getStatisticsType, 1, 1);

    }

    private void setPieData(PieChart mChart2) {
        if (PatchProxy.proxy(new Object[]{mChart2}, this, changeQuickRedirect, false, 5480, new Class[]{PieChart.class}, void.class).isSupported) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // First pass: totals remarkCount over rows that have a remark; rows with a null remark
        // count toward neither the total nor the slices.
        float sum = 0;
        for (TempTypeEntity model : typeList) {
            if (model.getRemark() != null) {
                float value = model.getRemarkCount();
                sum = sum + value;
            }
        }
        for (TempTypeEntity model : typeList) {
            // A zero total clears the chart and shows the no-data text once per row; with an empty
            // typeList this loop does not run at all.
            if (sum == 0) {
                mChart2.setNoDataText("暂无数据");
                mChart2.clear();
            } else {
                // The share is rounded half-up to two places for the label only. For example,
                // counts 3 and 1 give a sum of 4, and 3*100/4 = 75.0, so the label reads
                // remark(75.0%). The slice itself is sized by the raw count.
                float baifenbi = model.getRemarkCount() * 100f / sum;
                BigDecimal b = new BigDecimal(baifenbi);
                float bifrnbif =  b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                if (model.getRemark() != null) {
                    entries.add(new PieEntry(model.getRemarkCount(), model.getRemark() + "(" + bifrnbif + "%)", null));
                }

            }

        }

       PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Slice colors are taken from LIBERTY_COLORS in order and repeat when there are more
        // slices than colors.
        for (int c : MyColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        // Index 2 is read here, so LIBERTY_COLORS must hold at least three colors.
        dataSet.setValueTextColor(MyColorTemplate.LIBERTY_COLORS[2]);
        dataSet.setValueLineColor(MyColorTemplate.LIBERTY_COLORS[2]);

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.theme_color));
        mChart2.setData(data);

        // undo all highlights
        mChart2.highlightValues(null);

        mChart2.invalidate();
    }

    private void getData(final String getUrl, final int p,int type) {
        if (PatchProxy.proxy(new Object[]{getUrl, Integer.valueOf(p), Integer.valueOf(type)}, this, changeQuickRedirect, false,
                5481, new Class[]{String.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // The host must be a CarDayStatiscActivity or this cast throws. Its current date D becomes
        // the range from D 00:00:00 to D 23:59:59.
        String strdate = ((CarDayStatiscActivity)context).getCurrDate();
        if(NetworkUtils.isAvailable(context)){
            // The phone number stored under strMobile identifies the user; the given default is
            // used when nothing is stored.
            String strMobile = (String) SPUtils.get(context,"strMobile","");
            OkHttpUtils.post().url(getUrl).addParams("phone", strMobile).addParams("start",strdate+" 00:00:00")
                    .addParams("end",strdate+" 23:59:59").addParams("type",String.valueOf(type))
                    .build().execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 5485,
                            new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                        return;
                    }
                    hidePDialog();
                    // Failures only show the exception message; the lists and views keep what they
                    // had.
                    SDToast.showToast(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 5486,
                            new Class[]{String.class, int.class}, void.class).isSupported) {
                        return;
                    }
                    hidePDialog();
                    // An empty or malformed body only hides the dialog; the views keep their
                    // previous content.
                    if(!TextUtils.isEmpty(response) && isGoodJson(response)){
                        JSONObject object = JSON.parseObject(response);
                        String resCode = object.getString("resCode");
                        String resMsg = object.getString("resMsg");
                        // Only resCode "1" counts as success; any other code shows resMsg as a
                        // toast.
                        if("1".equals(resCode)){
                            String obj = object.getString("obj");
                            // An empty obj leaves the old lists and views untouched.
                            if(!TextUtils.isEmpty(obj)){
                                if(p == 0){
                                    // Lists are cleared before refilling, so a repeated request
                                    // replaces its rows rather than appending to them.
                                    datasList.clear();
                                    CompnameList.clear();
                                    List<TempOrderEntity> info = JSON.parseArray(obj,TempOrderEntity.class);
                                    datasList.addAll(info);
                                    setView();

                                }else if(p == 1){
                                    typeList.clear();
                                    List<TempTypeEntity> info = JSON.parseArray(obj,TempTypeEntity.class);
                                    typeList.addAll(info);
                                    setPieData(mChart2);
                                }

                            }

                        }else {
                            SDToast.showToast(resMsg);
                        }
                    }
                }
            });
        }else {
            hidePDialog();
        }
    }

    private void setView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5482, new Class[0], void.class).isSupported) {
            return;
        }
        // The guard keeps get(size-1) from running on an empty list, which would throw.
        if (datasList.isEmpty()) {
            return;
        }
        TempOrderEntity lastEntity = datasList.get(datasList.size()-1);
        // Both the receivable and the real amount exclude the two month-card extension amounts.
        // For example, receivable 500, online extension 100 and extension 50 show 350.
        tvShAmount.setText(String.valueOf(lastEntity.getReceivableAmount()-lastEntity.getOnLineMonthCardExtendAmount()-lastEntity.getMonthCardExtend_Amount()));
        tvUndealNum.setText(String.valueOf(lastEntity.getRealAmount()-lastEntity.getOnLineMonthCardExtendAmount()-lastEntity.getMonthCardExtend_Amount()));

        tvPayNum.setText(""+lastEntity.getReleaseTypeCharge());
        // The difference rate is taken over the same net receivable. A diff of 35 on 350 gives
        // 35*100/350 = 10.0, shown as 10.0% after rounding half-up to one place.
        float s = (float)((float)lastEntity.getDiffAmount()*100f/(lastEntity.getReceivableAmount()-lastEntity.getOnLineMonthCardExtendAmount()-lastEntity.getMonthCardExtend_Amount()));
        // BigDecimal cannot take NaN or infinity, which a zero receivable amount produces
        if (Float.isNaN(s) || Float.isInfinite(s)) s = 0f;
        BigDecimal b = new BigDecimal(s);
        float f =  b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        tvDiffPer.setText(f+"%");

        // Entry, exit, caught-release and temporary counts come from the same last row as the
        // amounts.
        tvEntryCount.setText(""+lastEntity.getEntrance_Count());
        tvExitCount.setText(""+lastEntity.getExit_Count());
        tvExecCount.setText(""+lastEntity.getReleaseTypeCatch());
        tvTempCount.setText(""+lastEntity.getTempCount());
    }

    /**
     * No listeners are added here; chart taps are wired in initPieChart2.
     */
    @Override
    public void initListener() {

    }

    /**
     * Logs the tapped slice's value and its indexes; a null entry is ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (PatchProxy.proxy(new Object[]{e, h}, this, changeQuickRedirect, false, 5483,
                new Class[]{Entry.class, Highlight.class}, void.class).isSupported) {
            return;
        }
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    /**
     * Called when a tap clears the highlight; it only writes a log line.
     */
    @Override
    public void onNothingSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5484, new Class[0], void.class).isSupported) {
            return;
        }
        Log.i("PieChart", "nothing selected");
    }
}
