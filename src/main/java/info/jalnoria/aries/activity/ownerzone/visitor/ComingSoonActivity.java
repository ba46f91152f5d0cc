/*
 * Stands in for invitation kinds that aren't offered yet: it only sets the header title to a
 * "coming soon" text and closes when the back area is tapped.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

/**
 * 尚未开放的邀请方式
 */
public class ComingSoonActivity extends BaseActivity {

    @BindView(R.id.id_include_head_title)
    TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        // The title can only be set after binding, since mTitle stays null until then.
        ButterKnife.bind(this);
        mTitle.setText("敬请期待");
    }

    @OnClick(R.id.id_include_head_goback)
    public void onclick() {
        finish();
    }
}
