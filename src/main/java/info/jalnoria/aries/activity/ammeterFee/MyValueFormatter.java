/*
 * Formats chart values with thousands grouping and one decimal place, adding a unit suffix given
 * at construction.
 */
package info.jalnoria.aries.activity.ammeterFee;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;

/**
 * 类名称：MyValueFormatter
 * 类描述：Y轴label添加后缀
 */
public class MyValueFormatter extends ValueFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String suffix;
    private final DecimalFormat mFormat;

    public MyValueFormatter(String str) {
        // The pattern groups digits by thousands and always shows one decimal, e.g. 1234.56
        // becomes "1,234.6" and 0 becomes "0.0".
        this.mFormat = new DecimalFormat("###,###,###,##0.0");
        this.suffix = str;
    }

    @Override
    public String getFormattedValue(double value) {
        // A call that the redirect in changeQuickRedirect reports as supported returns its result
        // instead of the formatting below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(value)}, this, changeQuickRedirect, false, 540, new Class[]{Double.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return this.mFormat.format(value) + this.suffix;
    }

    @Override
    public String getAxisLabel(double value, AxisBase axis) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(value), axis}, this, changeQuickRedirect, false, 541, new Class[]{Double.TYPE, AxisBase.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else if (axis instanceof XAxis) {
            return this.mFormat.format(value);
        } else {
            if (value > 0.0d) {
                return this.mFormat.format(value) + this.suffix;
            }
            return this.mFormat.format(value);
        }
    }
}
