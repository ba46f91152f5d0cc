/*
 * Screen offering two ways to add an electricity meter: through house authentication or by
 * scanning a code. onCreate binds the header and the two option rows and sets the title. The
 * single onClick handler opens MyHouseAuthActivity with FLAG_QRCODE_ADD_HOUSE or
 * ScanCode2AmmeterActivity with 1. Every branch, including the back button, finishes this screen,
 * and each method first defers to PatchProxy.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseAuthActivity;

/**
 * 添加电表
 * - 房屋认证
 * - 扫描二维码
 */
public class AddAmmeterActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddAmmeterActivity act;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.add_ammeter_attach)
    LinearLayout mAttachLL;
    @BindView(R.id.add_ammeter_scan)
    LinearLayout mScanLL;

    private final int FLAGS_ADDHOUSE = 3;            // 添加房屋的标记
    /**
     * Passed to MyHouseAuthActivity.actionStart; AmeterListActivity passes the same value, 233,
     * from its own attach link.
     */
    private final int FLAG_QRCODE_ADD_HOUSE = 233;   // 添加二维码的标记

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 278, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ammeter);
        ButterKnife.bind(this);

        act = this;
        mTitle.setText("添加电表");
    }

    @OnClick({R.id.id_include_head_goback, R.id.add_ammeter_attach, R.id.add_ammeter_scan})
    void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 279, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each branch finishes this chooser after starting the next screen, so pressing back there
        // skips past it.
        switch (view.getId()) {

            case R.id.id_include_head_goback:
                finish();
                break;

            case R.id.add_ammeter_attach:
                MyHouseAuthActivity.actionStart(act, FLAG_QRCODE_ADD_HOUSE);
                finish();
                break;

            case R.id.add_ammeter_scan:
                ScanCode2AmmeterActivity.actionStart(act, 1);
                finish();
                break;
        }
    }
}
