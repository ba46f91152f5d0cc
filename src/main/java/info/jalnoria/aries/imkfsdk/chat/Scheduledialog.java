/*
 * Builds an AlertDialog that lists chat entrances from the "Schedules" argument. Choosing one
 * starts ChatActivity with type "schedule", carrying two ids copied unchanged from the arguments
 * and three values from the chosen entrance. The dialog then dismisses itself.
 */
package info.jalnoria.aries.imkfsdk.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.moor.imkf.model.entity.ScheduleConfig;

import info.jalnoria.aries.activity.imkf.ChatActivity;
import info.jalnoria.aries.adapter.imkf.ScheduleAdapter;

import java.util.List;

/**
 * 选择客服日程入口，选中后进入聊天
 */
public class Scheduledialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must carry the serializable "Schedules" list and the strings scheduleId
        // and processId; the two strings are only forwarded, never checked.
        final Bundle args = getArguments();
        final List<ScheduleConfig.EntranceNodeBean.EntrancesBean> schedules =
                (List<ScheduleConfig.EntranceNodeBean.EntrancesBean>) args.getSerializable("Schedules");
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择咨询的入口")
                .setAdapter(new ScheduleAdapter(getActivity(), schedules), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row of ScheduleAdapter, which lists the same
                        // schedules, so it selects the matching entrance.
                        ScheduleConfig.EntranceNodeBean.EntrancesBean entrance = schedules.get(which);
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("type", "schedule");
                        intent.putExtra("scheduleId", args.getString("scheduleId"));
                        intent.putExtra("processId", args.getString("processId"));
                        // The entrance's processTo is sent as currentNodeId, its processType under
                        // the same name, and its _id as entranceId.
                        intent.putExtra("currentNodeId", entrance.getProcessTo());
                        intent.putExtra("processType", entrance.getProcessType());
                        intent.putExtra("entranceId", entrance.get_id());
                        startActivity(intent);
                        // Dismissed after starting the chat, so the chooser is gone when the user
                        // comes back.
                        dismiss();
                    }
                })
                .create();
    }
}
