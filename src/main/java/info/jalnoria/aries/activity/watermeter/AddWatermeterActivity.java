/*
 * Lets the user add a water meter in one of two ways. Scanning starts ScanCode2AmmeterActivity
 * with mode 2 and keeps this screen on the back stack. Attaching starts MyHouseAuthActivity with
 * FLAG_QRCODE_ADD_HOUSE and then closes this screen. The ammeter layout is reused with the title
 * changed.
 */
package info.jalnoria.aries.activity.watermeter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.ammeterFee.ScanCode2AmmeterActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseAuthActivity;

public class AddWatermeterActivity extends BaseActivity {

    private final int FLAGS_ADDHOUSE_WATER = 4;     //进入添加房屋界面(水表)
    /**
     * Passed to MyHouseAuthActivity.actionStart when the attach option is chosen.
     */
    private final int FLAG_QRCODE_ADD_HOUSE = 233; //进入前往我的房屋界面

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.add_ammeter_scan)
    LinearLayout mScanLL;
    @BindView(R.id.add_ammeter_attach)
    LinearLayout mAttachLL;

    private AddWatermeterActivity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the ammeter flow, so the title is overwritten just below.
        setContentView(R.layout.activity_add_ammeter);
        ButterKnife.bind(this);
        act = this;
        mTitle.setText("添加水表");
    }


    @OnClick({R.id.id_include_head_goback, R.id.add_ammeter_attach, R.id.add_ammeter_scan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.add_ammeter_scan:
                // The literal 2 is the mode passed to the scan screen; this screen does not
                // finish, so back returns here.
                ScanCode2AmmeterActivity.actionStart(act,2);
                break;
            case R.id.add_ammeter_attach:
                MyHouseAuthActivity.actionStart(act,FLAG_QRCODE_ADD_HOUSE);
                // Finishing after the launch keeps this screen off the back stack once the house
                // screen is open.
                finish();
                break;
        }
    }

}
