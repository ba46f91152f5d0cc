/*
 * Hosts three tabs on one screen and puts a new fragment into the container each time a tab is
 * chosen. onCreate wires each tab view to showTab with its 1-based position. It then opens the tab
 * named by the Intent extra, and uses the first tab when that extra is missing or outside 1 to 3.
 * showTab keeps the tab highlight and the fragment shown in step.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.fragment.CommunityIntroductionFragment;
import info.jalnoria.aries.fragment.CommunityPostFragment;
import info.jalnoria.aries.fragment.CommunitySuggestFragment;

/**
 * 社区：小区介绍、小区公告、投诉建议三个标签。Intent 的 "position"（1 到 3）选开始的标签。
 */
public class CommunityActivity extends BaseActivity {

    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;

    /**
     * Tab views in display order; index i stands for position i + 1.
     */
    private TextView[] tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.bind(this);
        mTitle.setText("我的社区");
        mRight.setVisibility(View.GONE);
        tabs = new TextView[]{findViewById(R.id.community_tab_introduce), findViewById(R.id.community_tab_notice),
                findViewById(R.id.community_tab_suggest)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener captures its own 1-based position, not
            // the shared loop counter.
            final int position = i + 1;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(position);
                }
            });
        }
        int position = getIntent().getIntExtra("position", 1);
        // Values outside the range, such as 0 or 4, fall back to 1, and so does a missing extra
        // through its default.
        showTab(position >= 1 && position <= tabs.length ? position : 1);
    }

    private void showTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab is selected: for position 2 only index 1 gets true.
            tabs[i].setSelected(i == position - 1);
        }
        Fragment fragment;
        if (position == 1) {
            fragment = new CommunityIntroductionFragment();
        } else if (position == 2) {
            fragment = new CommunityPostFragment();
        } else {
            // The else branch takes 3 and any other value that reaches here.
            fragment = new CommunitySuggestFragment();
        }
        // replace drops the fragment already in the container, so each switch builds a fresh
        // fragment rather than reusing an earlier one.
        getSupportFragmentManager().beginTransaction().replace(R.id.community_container, fragment).commit();
    }

    @OnClick({R.id.include_head_userinfo_goback})
    public void onClick(View v) {
        finish();
    }
}
