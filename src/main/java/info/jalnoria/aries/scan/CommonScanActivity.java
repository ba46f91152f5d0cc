package info.jalnoria.aries.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

/**
 * Code scanner. The camera is a device this build does not drive: the screen says so and returns
 * no code (RESULT_CANCELED), so the caller keeps its typed number.
 */
public class CommonScanActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_scan);
        ((TextView) findViewById(R.id.id_include_head_title)).setText("扫一扫");
        ((TextView) findViewById(R.id.common_scan_tips)).setText("无法使用相机，请手动输入编号");
        setResult(RESULT_CANCELED);
        findViewById(R.id.id_include_head_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
