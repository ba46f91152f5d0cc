/* Stand-in for the SnappingStepper library (not served by Maven Central): a "-" key, the value and a "+" key
   in a row; the keys step the value by the slow step within min and max and tell the listener. */
package com.bigkoo.snappingstepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;

public class SnappingStepper extends LinearLayout {

    /** AUTO shows the value between the keys; CUSTOM leaves that text to the caller. */
    public enum Mode {
        AUTO, CUSTOM
    }

    private final TextView mValueText;
    private Mode mMode = Mode.AUTO;
    private int mMin = 0;
    private int mMax = 100;
    private int mValue;
    private int mSlowStep = 1;
    private SnappingStepperValueChangeListener mListener;

    public SnappingStepper(Context context) {
        this(context, null);
    }

    public SnappingStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mValueText = new TextView(context);
        mValueText.setGravity(Gravity.CENTER);
        addView(key(context, "-", -1), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mValueText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(key(context, "+", 1), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        showValue();
    }

    private TextView key(Context context, String label, final int direction) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        key.setPadding(padding, 0, padding, 0);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int old = mValue;
                setValue(mValue + direction * mSlowStep);
                if (mValue != old && mListener != null) {
                    mListener.onValueChange(SnappingStepper.this, mValue);
                }
            }
        });
        return key;
    }

    private void showValue() {
        if (mMode == Mode.AUTO) {
            mValueText.setText(String.valueOf(mValue));
        }
    }

    public void setMinValue(int minValue) {
        mMin = minValue;
    }

    public void setMaxValue(int maxValue) {
        mMax = maxValue;
    }

    public void setValue(int value) {
        mValue = Math.max(mMin, Math.min(mMax, value));
        showValue();
    }

    public void setMode(Mode mode) {
        mMode = mode;
        showValue();
    }

    public void setValueSlowStep(int valueSlowStep) {
        mSlowStep = valueSlowStep;
    }

    public void setOnValueChangeListener(SnappingStepperValueChangeListener listener) {
        mListener = listener;
    }
}
