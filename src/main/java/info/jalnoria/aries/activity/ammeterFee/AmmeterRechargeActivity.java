/*
 * Fills the recharge form from a MeterBean parsed out of the intent and lets the user fix an
 * amount, either from a single-choice dialog of preset amounts or by typing it. The chosen payment
 * method is tracked only through the check images. On pay the amount must parse as a positive
 * decimal before meter, room, project, amount and invoice flag go to the check-stand screen.
 * Subclasses change the meter kind by overriding meterType, which drives the title, the unit and
 * the meterType extra.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.propertyPay.MeterCheckStandActivity;
import info.jalnoria.aries.bean.meter.MeterBean;
import info.jalnoria.aries.utils.TimeUtil;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 电表充值: shows the meter passed as JSON in "put_jsonObj", takes the amount (picked from the
 * meter's preset amounts, or typed when its handFlg is "1") and goes on to MeterCheckStandActivity
 * to pay. WatermeterRechargeActivity is the same screen for water meters. The fields are public
 * because the water meter's binding, in another package, fills the inherited ones.
 */
public class AmmeterRechargeActivity extends BaseActivity {
    public TextView mTitle;
    public TextView mAmmeternum;
    public TextView mName;
    public TextView mAddress;
    public TextView mDumpEnergy;
    public TextView mTotalUsage;
    public TextView mAcquisitionTime;
    public TextView mAmount;
    public TextView idInvoicePerson;
    public TextView idInvoiceCompany;
    public EditText invoiceFormal;
    public EditText invoiceFaxnumber;
    public LinearLayout idCompanyLl;
    public TextView checkStandAllMoney;
    public Button rechargePay;
    public RelativeLayout checkStandAli;
    public RelativeLayout checkStandWeChat;
    public ImageView mWeChatImg;
    public ImageView mAliImg;
    public RelativeLayout checkStandAli_haoshou;
    public ImageView mAliImg_Haoshou;
    public TextView tvNumber;
    public TextView tvRoom;
    public TextView tvMeterNo;
    public RelativeLayout mAmountetrl;
    public EditText mAmountet;

    /**
     * onCreate finishes and returns when parsing yields null, so the click handlers below use it
     * without null checks.
     */
    protected MeterBean meter;
    /**
     * Set once in onCreate; decides whether pay reads the typed field or the picked-amount label.
     */
    private boolean handInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ammeter_recharge);
        ButterKnife.bind(this);
        // meterType is called here before the meter is parsed, so overrides must not depend on the
        // meter field.
        mTitle.setText(meterType() + "费充值");
        meter = JSON.parseObject(getIntent().getStringExtra("put_jsonObj"), MeterBean.class);
        if (meter == null) {
            finish();
            return;
        }
        // 电 uses 度 as its unit; any other meter type shows 吨.
        String unit = "电".equals(meterType()) ? "度" : "吨";
        mAmmeternum.setText(meter.getPayMeterNo());
        tvMeterNo.setText(meter.getPayMeterNo());
        if (meter.getRoom() != null) {
            mName.setText(meter.getRoom().getCusName());
            mAddress.setText(meter.getRoom().getAddress());
            tvRoom.setText(meter.getRoom().getAddress());
            tvNumber.setText(meter.getRoom().getCusName());
        }
        // e.g. remainUse 12.5 and remainAmount 6.8 show 12.5度(6.8元).
        mDumpEnergy.setText(meter.getRemainUse() + unit + "(" + meter.getRemainAmount() + "元)");
        mTotalUsage.setText(meter.getTotalUse() + unit);
        // A read date of 0 shows 无 instead of a formatted time.
        mAcquisitionTime.setText(meter.getReadDate() != 0 ? TimeUtil.getTimeWithLong(meter.getReadDate()) : "无");
        // Typing is allowed only when meterCharges exists and its handFlg is exactly "1"; a
        // missing meterCharges falls back to the preset picker.
        handInput = meter.getMeterCharges() != null && "1".equals(meter.getMeterCharges().getHandFlg());
        // Exactly one of the typed field and the picked-amount label is visible at a time.
        mAmountetrl.setVisibility(handInput ? View.VISIBLE : View.GONE);
        mAmount.setVisibility(handInput ? View.GONE : View.VISIBLE);
        // The company invoice fields start hidden, as the personal invoice choice leaves them.
        idCompanyLl.setVisibility(View.GONE);
        // The total shows 0.00 until an amount is picked from the dialog.
        checkStandAllMoney.setText("￥0.00");
    }

    /** 电 or 水, as the server names the meter type. */
    protected String meterType() {
        return "电";
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.recharge_tv_amount:
                showAmountDialog();
                break;
            // The invoice choice only shows or hides the company fields; nothing here records
            // which was picked.
            case R.id.id_invoice_person:
                idCompanyLl.setVisibility(View.GONE);
                break;
            case R.id.id_invoice_company:
                idCompanyLl.setVisibility(View.VISIBLE);
                break;
            // For the three payment rows, the tapped row's image becomes select_yes and the other
            // two select_no; the choice lives only in these images.
            case R.id.checkStand_ali2:
            case R.id.checkStand_wxpay:
            case R.id.checkStand_ali_3:
                mAliImg.setImageResource(v.getId() == R.id.checkStand_ali2 ? R.mipmap.select_yes : R.mipmap.select_no);
                mWeChatImg.setImageResource(v.getId() == R.id.checkStand_wxpay ? R.mipmap.select_yes : R.mipmap.select_no);
                mAliImg_Haoshou.setImageResource(v.getId() == R.id.checkStand_ali_3 ? R.mipmap.select_yes : R.mipmap.select_no);
                break;
            case R.id.recharge_pay:
                pay();
                break;
        }
    }

    /** Preset amounts: the meter's charges list (label chargesExt, value charges), else meterCharges' "50,100" string. */
    private void showAmountDialog() {
        // labels and values are parallel lists, so the index the dialog reports picks the matching
        // value.
        final List<String> labels = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        if (meter.getCharges() != null && meter.getCharges().size() > 0) {
            for (MeterBean.ChargesBean c : meter.getCharges()) {
                labels.add(c.getChargesExt());
                values.add(c.getCharges());
            }
        } else if (meter.getMeterCharges() != null && !TextUtils.isEmpty(meter.getMeterCharges().getCharges())) {
            // Entries are not trimmed, e.g. "50, 100" shows " 100"; pay trims the chosen text
            // before parsing it.
            for (String s : meter.getMeterCharges().getCharges().split(",")) {
                labels.add(s);
                values.add(s);
            }
        }
        // With no preset amounts at all, only a toast appears and no dialog opens.
        if (labels.isEmpty()) {
            MyToastUtil.showNToast(this, "暂无可选金额");
            return;
        }
        new AlertDialog.Builder(this).setTitle("请选择金额")
                .setSingleChoiceItems(labels.toArray(new String[0]), -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAmount.setText(values.get(which));
                        checkStandAllMoney.setText("￥" + values.get(which));
                        dialog.dismiss();
                    }
                }).setCancelable(true).show();
    }

    private void pay() {
        // Reads whichever view matches the input mode set in onCreate, trimmed.
        String amount = (handInput ? mAmountet.getText() : mAmount.getText()).toString().trim();
        BigDecimal value;
        try {
            // Text that is not a number, including empty text, counts as zero and is rejected
            // below, e.g. "abc" and "0.00" are refused while "20" goes through.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        if (value.signum() <= 0) {
            MyToastUtil.showNToast(this, "请选择充值金额");
            return;
        }
        Intent intent = new Intent(this, MeterCheckStandActivity.class);
        intent.putExtra("meterId", meter.getId());
        intent.putExtra("meterType", meterType());
        // Room and project ids fall back to empty strings when the meter lacks them.
        intent.putExtra("roomId", meter.getRoom() != null ? meter.getRoom().getId() : "");
        intent.putExtra("projectId", meter.getProject() != null ? meter.getProject().getId() : "");
        // The trimmed text, not the parsed value, is sent, so "20.0" goes on as "20.0".
        intent.putExtra("allmoney", amount);
        // Without meterCharges the invoice flag defaults to "0".
        intent.putExtra("invoiceFlg", meter.getMeterCharges() != null ? meter.getMeterCharges().getInvoiceFlg() : "0");
        startActivity(intent);
    }
}
