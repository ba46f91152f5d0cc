/* Stand-in for the date popup library's DatePopupWindow (library not served by Maven Central): a popup listing the twelve months up to a date with their days; two taps pick a start and an end day. */
package com.atuan.datepickerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class DatePopupWindow extends PopupWindow {
    private static final int MONTHS = 12;

    /** Days come as "yyyy-M-d"; a group is a month (0 = eleven months before the date), a child a day of it. */
    public interface DateOnClickListener {
        void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup, int endChild);
    }

    public static class Builder {
        private final Context mContext;
        private final Date mDate;
        private final View mParent;
        private int mStartGroup = -1, mStartChild = -1, mEndGroup = -1, mEndChild = -1;
        private boolean mInitDay;
        private DateOnClickListener mListener;

        public Builder(Context context, Date date, View parent) {
            mContext = context;
            mDate = date;
            mParent = parent;
        }

        /** The range shown as picked at first (-1: none). */
        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            mStartGroup = startGroup;
            mStartChild = startChild;
            mEndGroup = endGroup;
            mEndChild = endChild;
            return this;
        }

        /** With no range given, the date itself starts picked. */
        public Builder setInitDay(boolean initDay) {
            mInitDay = initDay;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            mListener = listener;
            return this;
        }

        /** Builds the popup and shows it at the bottom of the parent's window. */
        public DatePopupWindow builder() {
            DatePopupWindow window = new DatePopupWindow(this);
            window.showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
            return window;
        }
    }

    private final Builder mB;
    private final Calendar mFirst = Calendar.getInstance();
    private final Calendar mLast = Calendar.getInstance();
    private final BaseExpandableListAdapter mAdapter;
    private final TextView mHeader;
    private int mStartGroup, mStartChild, mEndGroup, mEndChild;

    private DatePopupWindow(Builder b) {
        super(b.mContext);
        mB = b;
        mLast.setTime(b.mDate);
        mFirst.setTime(b.mDate);
        mFirst.set(Calendar.DAY_OF_MONTH, 1);
        mFirst.add(Calendar.MONTH, 1 - MONTHS);
        mStartGroup = b.mStartGroup;
        mStartChild = b.mStartChild;
        mEndGroup = b.mEndGroup;
        mEndChild = b.mEndChild;
        if (mStartGroup < 0 && b.mInitDay) {
            mStartGroup = mEndGroup = MONTHS - 1;
            mStartChild = mEndChild = mLast.get(Calendar.DAY_OF_MONTH) - 1;
        }
        LinearLayout root = new LinearLayout(b.mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mHeader = new TextView(b.mContext);
        mHeader.setGravity(Gravity.CENTER);
        ExpandableListView list = new ExpandableListView(b.mContext);
        mAdapter = new MonthAdapter();
        list.setAdapter(mAdapter);
        list.setOnChildClickListener((parent, v, group, child, id) -> {
            onDayClick(group, child);
            return true;
        });
        root.addView(mHeader, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(b.mContext.getResources().getDisplayMetrics().heightPixels / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        list.expandGroup(mStartGroup >= 0 && mStartGroup < MONTHS ? mStartGroup : MONTHS - 1);
        showHeader();
    }

    private Calendar month(int group) {
        Calendar c = (Calendar) mFirst.clone();
        c.add(Calendar.MONTH, group);
        return c;
    }

    /** Days of a month that can be picked: none after the date. */
    private int days(int group) {
        return group == MONTHS - 1 ? mLast.get(Calendar.DAY_OF_MONTH) : month(group).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private String text(int group, int child) {
        Calendar c = month(group);
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + (child + 1);
    }

    private static long key(int group, int child) {
        return group * 100L + child;
    }

    /** The first tap (or one before the start) starts a range; the next one ends it and reports it. */
    private void onDayClick(int group, int child) {
        boolean open = mStartGroup >= 0 && mEndGroup < 0;
        if (open && key(group, child) >= key(mStartGroup, mStartChild)) {
            mEndGroup = group;
            mEndChild = child;
            if (mB.mListener != null) {
                mB.mListener.getDate(text(mStartGroup, mStartChild), text(mEndGroup, mEndChild),
                        mStartGroup, mStartChild, mEndGroup, mEndChild);
            }
            dismiss();
        } else {
            mStartGroup = group;
            mStartChild = child;
            mEndGroup = mEndChild = -1;
            mAdapter.notifyDataSetChanged();
            showHeader();
        }
    }

    private void showHeader() {
        mHeader.setText(mStartGroup < 0 ? "请选择开始日期"
                : text(mStartGroup, mStartChild) + " ~ " + (mEndGroup < 0 ? "请选择结束日期" : text(mEndGroup, mEndChild)));
    }

    private class MonthAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return MONTHS;
        }

        @Override
        public int getChildrenCount(int group) {
            return days(group);
        }

        @Override
        public Object getGroup(int group) {
            return month(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return text(group, child);
        }

        @Override
        public long getGroupId(int group) {
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return key(group, child);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
            Calendar c = month(group);
            return row(convertView, c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月", Color.TRANSPARENT);
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            long k = key(group, child);
            boolean picked = mStartGroup >= 0 && (k == key(mStartGroup, mStartChild)
                    || (mEndGroup >= 0 && k >= key(mStartGroup, mStartChild) && k <= key(mEndGroup, mEndChild)));
            return row(convertView, (child + 1) + "日", picked ? Color.rgb(200, 225, 255) : Color.TRANSPARENT);
        }

        private View row(View convertView, String text, int background) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mB.mContext);
            int pad = (int) (12 * mB.mContext.getResources().getDisplayMetrics().density);
            view.setPadding(pad * 3, pad, pad, pad);
            view.setText(text);
            view.setBackgroundColor(background);
            return view;
        }
    }
}
