/*
 * Shows the online customer service screen with a status line. When the chat SDK flag is set, the
 * line says it is connecting, with the entrance id for schedule entries and the PeerId otherwise.
 */
package info.jalnoria.aries.activity.imkf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.moor.imkf.IMChatManager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

/**
 * 在线客服聊天：按技能组（"type"=peedId，"PeerId"）或日程入口（"type"=schedule，"scheduleId"、"processId"、
 * "currentNodeId"、"processType"、"entranceId"）接入客服；客服服务未连接时提示稍后再试
 */
public class ChatActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ((TextView) findViewById(R.id.id_include_head_title)).setText("在线客服");
        findViewById(R.id.id_include_head_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any type other than "schedule" falls back to PeerId; a missing extra leaves entry null.
        String entry = "schedule".equals(getIntent().getStringExtra("type"))
                ? getIntent().getStringExtra("entranceId") : getIntent().getStringExtra("PeerId");
        TextView status = (TextView) findViewById(R.id.chat_status_tv);
        // The flag is read once when the screen is created; a null entry shows just the connecting
        // text.
        if (IMChatManager.isKFSDK) {
            status.setText("正在接入客服 " + (entry == null ? "" : entry));
        } else {
            status.setText("客服连接失败，请稍后再试");
        }
    }
}
