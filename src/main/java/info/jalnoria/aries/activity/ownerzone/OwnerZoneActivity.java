/*
 * Owner-area screen with two record tabs and two actions. The tab views switch a
 * VisiteRecordsFragment between single-visit and multi-visit invitations, starting on single. The
 * invite button opens a three-item dialog whose chosen index picks the screen to start. The trust
 * button opens TrustedAuthorityActivity.
 */
package info.jalnoria.aries.activity.ownerzone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.ownerzone.trustedauthority.TrustedAuthorityActivity;
import info.jalnoria.aries.activity.ownerzone.visitor.AddMultiMeetActivity;
import info.jalnoria.aries.activity.ownerzone.visitor.AddSingleMeetActivity;
import info.jalnoria.aries.activity.ownerzone.visitor.ComingSoonActivity;
import info.jalnoria.aries.fragment.visitor.VisiteRecordsFragment;

/**
 * 业主专区：邀请访客、信任业主，下方为单次/多次邀请记录
 */
public class OwnerZoneActivity extends BaseActivity {
    /** invitationType of a single visit and of a visit over several days */
    public static final int TYPE_SINGLE = 1;
    /**
     * AddMultiMeetActivity also passes this value when it submits.
     */
    public static final int TYPE_MULTI = 2;

    @BindView(R.id.id_include_head_title)
    TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_zone);
        ButterKnife.bind(this);
        mTitle.setText("业主专区");
        findViewById(R.id.tv_ownerzone_single).setOnClickListener(v -> showRecords(TYPE_SINGLE));
        findViewById(R.id.tv_ownerzone_multi).setOnClickListener(v -> showRecords(TYPE_MULTI));
        // Single-visit records show by default.
        showRecords(TYPE_SINGLE);
    }

    private void showRecords(int type) {
        // Only the tab whose type matches is marked selected.
        findViewById(R.id.tv_ownerzone_single).setSelected(type == TYPE_SINGLE);
        findViewById(R.id.tv_ownerzone_multi).setSelected(type == TYPE_MULTI);
        // A new fragment is built on every switch and replaces the current one, not reused.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_ownerzone_records, new VisiteRecordsFragment(type, this))
                .commit();
    }

    @OnClick({R.id.id_btn_ownerzone_inviteVisitor, R.id.id_btn_ownerzone_trustOwner, R.id.id_include_head_goback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_btn_ownerzone_inviteVisitor:
                // The indices match the dialog items: 0 opens single, 1 opens multi and 2 opens
                // ComingSoonActivity. Reordering only one of the two arrays opens the wrong
                // screen.
                final Class<?>[] targets = {AddSingleMeetActivity.class, AddMultiMeetActivity.class, ComingSoonActivity.class};
                new AlertDialog.Builder(this)
                        .setTitle("邀请访客")
                        .setItems(new String[]{"单次邀请", "多次邀请", "更多邀请方式"},
                                (dialog, which) -> startActivity(new Intent(this, targets[which])))
                        .show();
                break;
            case R.id.id_btn_ownerzone_trustOwner:
                startActivity(new Intent(this, TrustedAuthorityActivity.class));
                break;
            case R.id.id_include_head_goback:
                finish();
                break;
        }
    }
}
