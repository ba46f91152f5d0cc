/*
 * Lets the owner pick a single visit date and time on five wheels and then submit a one-time
 * invitation through the shared VisitorMeetBaseActivity flow. Every wheel change calls showDate,
 * which narrows the day range to the chosen month and rewrites the date text. The submit handler
 * reads that text back, so the visible string is both the display and the source of the start and
 * end times.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.ownerzone.OwnerZoneActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * 单次邀请：选择来访日期与时间，添加访客后提交
 */
public class AddSingleMeetActivity extends VisitorMeetBaseActivity {

    @BindView(R.id.id_tv_singlemeet_date)
    TextView mTvSinglemeetDate;
    @BindView(R.id.year)
    WheelView mLoopview_year;
    @BindView(R.id.month)
    WheelView mLoopview_month;
    @BindView(R.id.day)
    WheelView mLoopview_day;
    @BindView(R.id.hour)
    WheelView mLoopview_hour;
    @BindView(R.id.min)
    WheelView mLoopview_min;
    @BindView(R.id.frame_add)
    FrameLayout mFra;
    @BindView(R.id.id_frame_singlemeet_add)
    FrameLayout mFrameSinglemeetAdd;
    @BindView(R.id.id_tv_singlemeet_nocontacts)
    TextView mNoContacts;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_single_meet);
        // Binding must come before the wheels are initialised and before initMeet, because every
        // wheel and the date label are null until ButterKnife fills them.
        ButterKnife.bind(this);
        Calendar now = Calendar.getInstance();
        // The year wheel only offers the current year and the next one, so an invitation can't be
        // dated more than a year or so ahead.
        initWheel(mLoopview_year, now.get(Calendar.YEAR), now.get(Calendar.YEAR) + 1, now.get(Calendar.YEAR));
        // Calendar months are 0-based, so one is added here to show 1 to 12, and showDate
        // subtracts it again when building its Calendar.
        initWheel(mLoopview_month, 1, 12, now.get(Calendar.MONTH) + 1);
        initWheel(mLoopview_day, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        initWheel(mLoopview_hour, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        initWheel(mLoopview_min, 0, 59, now.get(Calendar.MINUTE));
        // Called once explicitly so the label holds a full date before the user moves any wheel;
        // submit depends on that text being present.
        showDate();
        // Runs last, after the date label has its first value; the title passed here becomes the
        // header text set by the base class.
        initMeet("单次邀请");
    }

    private void initWheel(WheelView wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        // Every wheel shares this listener, so changing any of the five fields re-runs showDate
        // and keeps the label and the day range current.
        wheel.setOnValueChangedListener((NumberPicker picker, int oldVal, int newVal) -> showDate());
    }

    /** Keeps the day within the chosen month and shows the chosen time. */
    private void showDate() {
        Calendar c = Calendar.getInstance();
        // The day is pinned to 1 so the chosen month can't roll over: with today being the 31st,
        // setting February with day 31 would move a lenient Calendar into March, and the day
        // maximum below would come out wrong.
        c.set(mLoopview_year.getValue(), mLoopview_month.getValue() - 1, 1);
        mLoopview_day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // A fixed locale keeps the digits and separators the same on every device, e.g. 2024, 3,
        // 5, 9, 7 gives "2024-03-05 09:07", whose first ten characters onClick cuts out as the
        // date.
        mTvSinglemeetDate.setText(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d",
                mLoopview_year.getValue(), mLoopview_month.getValue(), mLoopview_day.getValue(),
                mLoopview_hour.getValue(), mLoopview_min.getValue()));
    }

    @Override
    void showContacts(boolean empty) {
        // Shows the "no contacts" hint only while the visitor list is empty; the base class calls
        // this after every list change.
        mNoContacts.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.frame_add, R.id.id_frame_singlemeet_add, R.id.id_btn_singlemeet_submit, R.id.id_include_head_goback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_add:
            case R.id.id_frame_singlemeet_add:
                addContact();
                break;
            case R.id.id_btn_singlemeet_submit:
                String date = mTvSinglemeetDate.getText().toString();
                // The chosen moment is the start and the end is 23:59 of the same day, e.g.
                // "2024-03-05 09:07" gives the end "2024-03-05 23:59".
                submit(OwnerZoneActivity.TYPE_SINGLE, date, date.substring(0, 10) + " 23:59");
                break;
            case R.id.id_include_head_goback:
                finish();
                break;
        }
    }
}
