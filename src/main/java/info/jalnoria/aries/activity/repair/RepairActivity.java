/*
 * Hosts the two repair forms as tabs in one FrameLayout. onCreate opens the private tab, and each
 * tab tap calls showTab, which recolours the labels, moves the underline and hides or shows the
 * fragments in a single transaction.
 */
package info.jalnoria.aries.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.fragment.repair.RepairPrivateFragment;
import info.jalnoria.aries.fragment.repair.RepairPublicFragment;

/**
 * 报修: two tabs, a repair in one's own home (自用部位) and one in the common parts (公用部位);
 * the header's right text opens the repair records.
 */
public class RepairActivity extends BaseActivity {
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.repair_framelayout)
    FrameLayout mFrameLt;
    @BindView(R.id.repair_tab1)
    RelativeLayout mTab1;
    @BindView(R.id.repair_tab2)
    RelativeLayout mTab2;
    @BindView(R.id.repair_tab1_tv)
    TextView mPrivate;
    @BindView(R.id.repair_tab2_tv)
    TextView mPublic;
    @BindView(R.id.repair_tabLine1)
    View mLine1;
    @BindView(R.id.repair_tabLine2)
    View mLine2;
    /**
     * Each form is created the first time its tab is shown and then kept, so switching tabs hides
     * a form rather than destroying it, and what was typed in it stays.
     */
    private Fragment mPrivateFragment;
    private Fragment mPublicFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        ButterKnife.bind(this);
        mTitle.setText("报修");
        mRight.setText("报修记录");
        showTab(true);
    }

    /**
     * Shows the private (true) or public repair form; each form is made once and kept.
     */
    private void showTab(boolean isPrivate) {
        // The selected label takes the theme colour and the other grey, and only the selected
        // tab's underline is visible.
        mPrivate.setTextColor(getResources().getColor(isPrivate ? R.color.theme_color : R.color.text_black_66));
        mPublic.setTextColor(getResources().getColor(isPrivate ? R.color.text_black_66 : R.color.theme_color));
        mLine1.setVisibility(isPrivate ? View.VISIBLE : View.INVISIBLE);
        mLine2.setVisibility(isPrivate ? View.INVISIBLE : View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every form already added is hidden first, and only the chosen one is shown again below.
        if (mPrivateFragment != null) {
            transaction.hide(mPrivateFragment);
        }
        if (mPublicFragment != null) {
            transaction.hide(mPublicFragment);
        }
        if (isPrivate) {
            // Example: private, then public, then private adds the private form, then adds the
            // public one, then shows the first private instance again without creating a new one.
            if (mPrivateFragment == null) {
                mPrivateFragment = new RepairPrivateFragment();
                transaction.add(R.id.repair_framelayout, mPrivateFragment);
            }
            transaction.show(mPrivateFragment);
        } else {
            if (mPublicFragment == null) {
                mPublicFragment = new RepairPublicFragment();
                transaction.add(R.id.repair_framelayout, mPublicFragment);
            }
            transaction.show(mPublicFragment);
        }
        transaction.commit();
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right, R.id.repair_tab1, R.id.repair_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.include_head_userinfo_right:
                // The header's right text opens the repair records on top of this screen, which
                // stays open.
                startActivity(new Intent(this, RepairNotesActivity.class));
                break;
            case R.id.repair_tab1:
                showTab(true);
                break;
            case R.id.repair_tab2:
                showTab(false);
                break;
        }
    }
}
