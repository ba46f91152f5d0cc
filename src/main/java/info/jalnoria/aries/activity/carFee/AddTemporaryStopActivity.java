/*
 * Builds the screen for adding a temporary stop. onCreate inflates the layout, binds the views
 * with ButterKnife and then configures the value stepper. Each method first asks PatchProxy
 * whether a registered ChangeQuickRedirect handles the call, and if it does, the method returns
 * without running its own body. The stepper's change listener and the header back button are the
 * only interactions wired up; the other bound views are only held as fields.
 */
package info.jalnoria.aries.activity.carFee;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.snappingstepper.SnappingStepper;
import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

public class AddTemporaryStopActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds this activity so the anonymous stepper listener can pass it as the context for its
     * toast; it is set in onCreate before initView installs that listener.
     */
    private AddTemporaryStopActivity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 393, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_stop);
        // Binding must run before initView, because initSteper dereferences the bound mstepper
        // field.
        ButterKnife.bind(this);
        act = this;
        initView();
        getData();
    }

    private void getData() {
    }

    @BindView(R.id.id_include_head_title)
    TextView mTitle;

    @BindView(R.id.et_add_temporaryStop_carNum)
    EditText mCarNum;
    @BindView(R.id.et_add_temporaryStop_ownerName)
    EditText mOwnerName;
    @BindView(R.id.tv_add_temporaryStop_villageName)
    TextView mVillageName;
    @BindView(R.id.tv_add_temporaryStop_timelong)
    TextView mTimelong;
    @BindView(R.id.btn_add_temporaryStop)
    Button mbtnAdd;
    @BindView(R.id.tv_tips)
    TextView mtvTips;
    @BindView(R.id.stepper)
    SnappingStepper mstepper;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout mGoback;

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initSteper();
    }

    private void initSteper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The range is set before the value, and the start value of 50 lies inside the 50 to 10000
        // bounds; each slow step moves by 50, giving values such as 50, 100, 150.
        mstepper.setMaxValue(10000);
        mstepper.setMinValue(50);
        mstepper.setValue(50);
        mstepper.setMode(SnappingStepper.Mode.AUTO);
        mstepper.setValueSlowStep(50);
        mstepper.setOnValueChangeListener(new SnappingStepperValueChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onValueChange(View view, int value) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(value)}, this, changeQuickRedirect, false, 397, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Echoes each new stepper value in a toast, for example "value: 100".
                showErrorToast(act, "value: " + value);
            }
        });
    }

    @OnClick({R.id.id_include_head_goback})
    void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 396, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the header back view is registered through @OnClick, so this switch has just that
        // case, which closes the screen.
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
        }
    }

}
