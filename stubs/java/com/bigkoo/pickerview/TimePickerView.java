/* Stand-in for PickerView's TimePickerView (library not served by Maven Central): a dialog with year, month, day, hour and minute wheels; confirm reports the chosen date. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends WheelDialog {

    /** Which wheels are shown; hidden wheels keep the values from setTime. */
    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        mYear = wheel(1900, 2100, "年");
        mMonth = wheel(1, 12, "月");
        mDay = wheel(1, 31, "日");
        mHour = wheel(0, 23, "时");
        mMinute = wheel(0, 59, "分");
        mDay.setVisibility(type == Type.YEAR_MONTH ? View.GONE : View.VISIBLE);
        mHour.setVisibility(type == Type.ALL ? View.VISIBLE : View.GONE);
        mMinute.setVisibility(type == Type.ALL ? View.VISIBLE : View.GONE);
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> updateDays();
        mYear.setOnValueChangedListener(monthChanged);
        mMonth.setOnValueChangedListener(monthChanged);
        setTime(new Date());
    }

    private NumberPicker wheel(int min, int max, String unit) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> value + unit);
        return wheel;
    }

    /** The last day of the chosen month is the day wheel's end. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        mYear.setValue(c.get(Calendar.YEAR));
        mMonth.setValue(c.get(Calendar.MONTH) + 1);
        updateDays();
        mDay.setValue(c.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(c.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : new NumberPicker[]{mYear, mMonth, mDay, mHour, mMinute}) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue(), 0);
            mListener.onTimeSelect(c.getTime());
        }
    }
}
