package info.jalnoria.aries.activity.watermeter;

import android.widget.ImageView;

import info.jalnoria.aries.activity.ammeterFee.AmmeterRechargeActivity;

/**
 * 水表充值: the electricity recharge screen for a water meter (meter type 水).
 */
public class WatermeterRechargeActivity extends AmmeterRechargeActivity {
    ImageView imageView2;

    @Override
    protected String meterType() {
        return "水";
    }
}
