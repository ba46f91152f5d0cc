/*
 * Shows a disclaimer page before a monthly-card payment. enterInto packs the payment details into
 * the launching Intent. When the confirm button is pressed, onClick saves the integer 1 under
 * "oneCar" in SPUtils and passes the same extras on to CarFeeChargeActivity.enterInto. Every call
 * to onClick finishes the page, whether or not confirm was pressed, so the disclaimer does not
 * stay on the back stack after a choice.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.utils.SPUtils;

/**
 * 月卡缴费前的免责声明；确认后记住（"oneCar"），再进入缴费
 */
public class LiabilityActivity extends BaseActivity {
    TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liability);
        ButterKnife.bind(this);
        mTitle.setText("免责声明");
    }

    void onClick(View v) {
        if (v.getId() == R.id.activity_liability_ok) {
            // The flag is written before the payment page opens, so it stays set even if the user
            // then leaves the payment unfinished.
            SPUtils.put(this, "oneCar", 1);
            Intent in = getIntent();
            // Reads back the extras that enterInto stored under the same key names; a key absent
            // from the Intent yields null, which is passed on unchanged.
            CarFeeChargeActivity.enterInto(this, in.getStringExtra("open_type"), in.getStringExtra("id"),
                    in.getStringExtra("inType"), in.getStringExtra("months"), in.getStringExtra("endTime"),
                    in.getStringExtra("totalAmount"), in.getStringExtra("orderId"), in.getStringExtra("payMemo"),
                    in.getStringExtra("carType2"), in.getStringExtra("projectId"));
        }
        // Runs for any clicked view, so a view other than confirm just closes the page without
        // saving the flag.
        finish();
    }

    /**
     * Starts the disclaimer page, storing each argument under a key spelled like its parameter
     * name, for onClick to read back.
     */
    public static void enterInto(Context act, String open_type, String id, String inType, String months,
                                 String endTime, String totalAmount, String orderId, String payMemo,
                                 String carType2, String parkName, String projectId, String roomId) {
        Intent intent = new Intent(act, LiabilityActivity.class);
        intent.putExtra("open_type", open_type);
        intent.putExtra("id", id);
        intent.putExtra("inType", inType);
        intent.putExtra("months", months);
        intent.putExtra("endTime", endTime);
        intent.putExtra("totalAmount", totalAmount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payMemo", payMemo);
        intent.putExtra("carType2", carType2);
        intent.putExtra("parkName", parkName);
        intent.putExtra("projectId", projectId);
        intent.putExtra("roomId", roomId);
        act.startActivity(intent);
    }
}
