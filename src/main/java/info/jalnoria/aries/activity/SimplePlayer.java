/*
 * Implements CimBaseActivity's setup hooks: the layout in setRootView, the intent extras in
 * initView, and an expand toggle in initListen, while initData does nothing.
 */
package info.jalnoria.aries.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import info.jalnoria.aries.R;

/**
 * 视频播放页：显示标题、标签和说明。播放器是不播放的替身，视频地址（"videoUrl"）不会被打开。
 */
public class SimplePlayer extends CimBaseActivity {
    StandardGSYVideoPlayer videoPlayer;
    TextView tvTitle;
    TextView tvTag;
    ImageView expandCollapse;
    TextView expandableText;
    LinearLayout activityPlay;
    RecyclerView mRecyclerView;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_simple_player);
    }

    @Override
    public void initView() {
        // A missing extra gives null, which TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTag.setText(getIntent().getStringExtra("tag"));
        expandableText.setText(getIntent().getStringExtra("expandable"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListen() {
        expandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the description between visible and GONE, so hiding it also frees
                // its space in the layout.
                expandableText.setVisibility(expandableText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }
}
