/*
 * Shows a three-cell grid in which each cell opens CommunityActivity on the matching tab. Each
 * cell's model holds a label and a drawable resource id turned into a string. Clicking cell n,
 * counted from 0, passes position n + 1, the 1-based value CommunityActivity reads.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.CommunityGridViewAdapter;
import info.jalnoria.aries.model.YiLifeVp2Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的社区：小区介绍、小区公告、投诉建议的入口宫格
 */
public class MyCommunityActivity extends BaseActivity {

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout goback;
    @BindView(R.id.community_gridView)
    GridView mGridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community);
        ButterKnife.bind(this);
        mTitle.setText("我的社区");
        List<YiLifeVp2Model> items = new ArrayList<>();
        // The order of these items must match the tab order in CommunityActivity, because only the
        // click index chooses the tab.
        items.add(new YiLifeVp2Model("小区介绍", String.valueOf(R.mipmap.icon_community_introduce)));
        items.add(new YiLifeVp2Model("小区公告", String.valueOf(R.mipmap.icon_community_notice)));
        items.add(new YiLifeVp2Model("投诉建议", String.valueOf(R.mipmap.icon_community_suggest)));
        mGridView.setAdapter(new CommunityGridViewAdapter(this, items, 0, items.size()));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCommunityActivity.this, CommunityActivity.class);
                // For example, the third cell (position 2) opens tab 3.
                intent.putExtra("position", position + 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Only back is bound; finish returns to the previous screen.
     */
    @OnClick({R.id.id_include_head_goback})
    public void onClick(View v) {
        finish();
    }
}
