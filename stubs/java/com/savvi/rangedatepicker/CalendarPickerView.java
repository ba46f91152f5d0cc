/* Stand-in for the range date picker's CalendarPickerView (library not served by Maven Central): a framework CalendarView where taps pick one day or a start and an end day. */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarPickerView extends LinearLayout {

    public enum SelectionMode {
        SINGLE, RANGE
    }

    private final TextView mSummary;
    private final CalendarView mCalendar;
    private SelectionMode mMode = SelectionMode.SINGLE;
    private Date mStart;
    private Date mEnd;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSummary = new TextView(context);
        mCalendar = new CalendarView(context);
        addView(mSummary, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mCalendar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mCalendar.setOnDateChangeListener((view, year, month, day) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            select(c.getTime());
        });
    }

    /** Limits the days that can be picked and clears the selection. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        mStart = null;
        mEnd = null;
        if (minDate != null) {
            mCalendar.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            mCalendar.setMaxDate(maxDate.getTime());
        }
        showSelection();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            mMode = mode;
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            if (date != null) {
                select(date);
                mCalendar.setDate(date.getTime());
            }
            return this;
        }
    }

    /** The picked day, or in RANGE mode every day from start to end (just the start while no end is picked). */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (mStart == null) {
            return dates;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(mStart);
        Date last = mEnd == null ? mStart : mEnd;
        while (!c.getTime().after(last)) {
            dates.add(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /** A tap starts a new selection, or in RANGE mode ends the started one when it is not before its start. */
    private void select(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date day = c.getTime();
        if (mMode == SelectionMode.RANGE && mStart != null && mEnd == null && !day.before(mStart)) {
            mEnd = day;
        } else {
            mStart = day;
            mEnd = null;
        }
        showSelection();
    }

    private void showSelection() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mSummary.setText(mStart == null ? "" : format.format(mStart) + (mEnd == null ? "" : " ~ " + format.format(mEnd)));
    }
}
