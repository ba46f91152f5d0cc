/*
 * Builds a multi-day visitor invitation from a start date, an end date and a fixed daily time
 * window. Both dates start at today's midnight and the end moves one day on, so a new form covers
 * 2 days. pickDate changes one date at a time and refuses a choice that would put the end before
 * the start. showDates redraws both dates and the day count after each change. Contacts and the
 * final request go through VisitorMeetBaseActivity's initMeet, addContact, showContacts and
 * submit; submit gets TYPE_MULTI and the two "date time" strings.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.ownerzone.OwnerZoneActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * 多次邀请：访客在开始与结束日期之间每天可来访
 */
public class AddMultiMeetActivity extends VisitorMeetBaseActivity {

    @BindView(R.id.id_tv_multimeet_totalday)
    TextView mTotalday;
    @BindView(R.id.id_tv_multimeet_startdate)
    TextView mStartdate;
    @BindView(R.id.id_tv_multimeet_enddate)
    TextView mEnddate;
    @BindView(R.id.id_tv_multimeet_starttime)
    TextView mStarttime;
    @BindView(R.id.id_tv_multimeet_endtime)
    TextView mEndtime;
    @BindView(R.id.id_tv_multimeet_nocontacts)
    TextView mNocontacts;

    /**
     * Set when the object is created, so both hold the midnight that begins the day of creation.
     */
    private final Calendar start = today();
    private final Calendar end = today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_multi_meet);
        ButterKnife.bind(this);
        // The default end is tomorrow.
        end.add(Calendar.DAY_OF_MONTH, 1);
        mStarttime.setText("00:00");
        mEndtime.setText("23:59");
        showDates();
        initMeet("多次邀请");
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        // Zeroing the time of day makes date differences whole multiples of a day, apart from
        // daylight-saving shifts.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static String format(Calendar c) {
        // Calendar months count from 0, hence the + 1; month and day are padded to two digits.
        return String.format(Locale.CHINA, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private void showDates() {
        mStartdate.setText(format(start));
        mEnddate.setText(format(end));
        // Inclusive day count: equal dates give 0 + 1 = 1 day and the default one-day gap gives 2.
        // Rounding absorbs an hour of daylight-saving drift.
        long days = Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / 86400000.0) + 1;
        mTotalday.setText("共" + days + "天");
    }

    /** Lets the user pick the start or the end date; the end may not come before the start. */
    private void pickDate(final boolean isStart) {
        Calendar c = isStart ? start : end;
        new DatePickerDialog(this, (view, year, month, day) -> {
            // today() has already zeroed the time, so set(year, month, day) gives midnight of the
            // chosen date, which compares cleanly with start and end.
            Calendar picked = today();
            picked.set(year, month, day);
            // after and before are strict, so equal start and end dates pass and make a one-day
            // range.
            if (isStart ? picked.after(end) : picked.before(start)) {
                showWarningToast(this, "结束日期不能早于开始日期");
                return;
            }
            (isStart ? start : end).setTimeInMillis(picked.getTimeInMillis());
            showDates();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    void showContacts(boolean empty) {
        mNocontacts.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.id_btn_multimeet_submit, R.id.id_include_head_goback, R.id.frame_multimeet_add,
            R.id.id_frame_multimeet_add, R.id.id_addmulti_ll_startdate, R.id.id_addmulti_ll_enddate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_multimeet_add:
            case R.id.id_frame_multimeet_add:
                addContact();
                break;
            case R.id.id_addmulti_ll_startdate:
                pickDate(true);
                break;
            case R.id.id_addmulti_ll_enddate:
                pickDate(false);
                break;
            case R.id.id_btn_multimeet_submit:
                // The daily window is added to each date: the start text plus " 00:00" and the end
                // text plus " 23:59".
                submit(OwnerZoneActivity.TYPE_MULTI, mStartdate.getText() + " " + mStarttime.getText(),
                        mEnddate.getText() + " " + mEndtime.getText());
                break;
            case R.id.id_include_head_goback:
                finish();
                break;
        }
    }
}
