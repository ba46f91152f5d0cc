/*
 * Shows a fixed sample-image screen titled "样图", whose only interaction is a header back button
 * that closes it.
 */
package info.jalnoria.aries.activity.decoration;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.fragment.decoration.DecorationStage1Fragment;
import info.jalnoria.aries.net.IConstants;

import org.greenrobot.eventbus.EventBus;

/**
 * 二次装修申请_样图
 */
public class DecoSampleActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.id_include_head_title)
    TextView idIncludeHeadTitle;

    private int fragmentIndex = 0; //fragment 下标
    private FragmentTransaction mTransaction;

    private DecorationStage1Fragment startFragment;  //初始化状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deco_sample);
        // Binding must precede initView, which writes the title into the bound header view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        idIncludeHeadTitle.setText("样图");
    }


    //    注销监听事件
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View v) {
        // The back view is the only bound id; finishing returns to the screen beneath on the back
        // stack.
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            default:
                break;
        }
    }


}
