/*
 * Offers refund types and starts the upload screen with the chosen type code. Only the electricity
 * option is wired up; it passes TYPE_ELECTRIC as the "type" extra.
 */
package info.jalnoria.aries.activity.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

/**
 * 选择退款类型
 */
public class RefundTypeChoseActivity extends BaseActivity {

    /** 电费退款 */
    public static final String TYPE_ELECTRIC = "1";

    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_type_chose);
        ButterKnife.bind(this);
        mTitle.setText("选择退款类型");
        mRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.refund_chose_electric, R.id.include_head_userinfo_goback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.refund_chose_electric:
                Intent intent = new Intent(this, RefundUpLoadActivity.class);
                // The upload screen reads this key and sends the value unchanged as the
                // application's type.
                intent.putExtra("type", TYPE_ELECTRIC);
                startActivity(intent);
                // Finishing here removes the chooser from the back stack, so leaving the upload
                // screen skips past it.
                finish();
                break;
        }
    }
}
