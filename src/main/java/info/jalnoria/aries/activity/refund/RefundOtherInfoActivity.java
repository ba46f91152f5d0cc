/*
 * Lists all "other" document images of a refund application, taken from the "imgs" string list
 * extra that RefundDetailActivity puts into the intent. Both the list and the ListView itself are
 * given to RefundOtherAdapter. Going back is the only action.
 */
package info.jalnoria.aries.activity.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.refund.RefundOtherAdapter;

import java.util.ArrayList;

/**
 * 退款申请的其他资料图片
 */
public class RefundOtherInfoActivity extends BaseActivity {

    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.refund_other_info_list)
    ListView mOtherInfoList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_other_info);
        ButterKnife.bind(this);
        mTitle.setText("其他资料");
        mRight.setVisibility(View.GONE);
        // The key must match the one the detail screen uses when starting this screen.
        ArrayList<String> imgs = getIntent().getStringArrayListExtra("imgs");
        mOtherInfoList.setAdapter(new RefundOtherAdapter(imgs, this, mOtherInfoList));
    }

    @OnClick({R.id.include_head_userinfo_goback})
    public void onClick(View v) {
        finish();
    }
}
