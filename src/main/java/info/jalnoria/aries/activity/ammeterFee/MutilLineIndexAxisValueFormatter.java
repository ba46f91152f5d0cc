/*
 * Turns a chart axis position into a label by using it as an index into a string array, then
 * reshapes the text. setValues or a constructor loads the array and caches its length in
 * mValueCount, and getFormattedValue reads both on every call.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;

/**
 * 类名称：MutilLineIndexAxisValueFormatter
 * 类描述：按索引取值的坐标轴label格式化
 */
public class MutilLineIndexAxisValueFormatter extends ValueFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String[] mValues = new String[]{};
    private int mValueCount = 0;

    @Override
    public String getFormattedValue(double value) {
        // When the redirect held in changeQuickRedirect reports this call as supported, its result
        // replaces everything below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(value)}, this, changeQuickRedirect, false, 539, new Class[]{Double.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder mBuffer;
        // The double passes through a String and a Float before rounding to the nearest int, e.g.
        // 2.4 gives 2 and 2.6 gives 3.
        int index = Math.round(Float.valueOf(String.valueOf(value)));
        // The rounded index must equal the truncated value, so a position with a fraction of .5 or
        // more is blank: 2.6 gives index 3 but (int) 2, and the label is empty.
        if (this.mValues == null || index < 0 || index >= this.mValueCount || index != ((int) value) || TextUtils.isEmpty(this.mValues[index])) {
            return "";
        }
        mBuffer = new StringBuilder(mValues[index]);
        // A space goes after the fourth character and the result is cut to seven, e.g. "abcdefgh"
        // becomes "abcd efgh" and then "abcd ef".
        if (mBuffer.toString().length() > 4) {
            mBuffer.insert(4, " ");
        }
        String temp = mBuffer.toString();
        if (temp.length() > 7) {
            mBuffer = new StringBuilder(temp.substring(0, 7));
        }
        Log.i("testTwo", mBuffer.toString());
        return mBuffer.toString();
    }

    public MutilLineIndexAxisValueFormatter() {
    }

    public MutilLineIndexAxisValueFormatter(String[] values) {
        if (values != null) {
            setValues(values);
        }
    }

    public MutilLineIndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            setValues(values.toArray(new String[values.size()]));
        }
    }

    public String[] getValues() {
        return this.mValues;
    }

    public void setValues(String[] values) {
        if (values == null) {
            // A null array becomes empty, so mValueCount is 0 and every position formats to an
            // empty string.
            values = new String[0];
        }
        this.mValues = values;
        this.mValueCount = this.mValues.length;
    }
}
