/*
 * Builds an AlertDialog that lists the Peer objects passed in the "Peers" argument. Choosing one
 * starts ChatActivity with that peer's id and type "peedId", then closes the dialog.
 */
package info.jalnoria.aries.imkfsdk.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.moor.imkf.model.entity.Peer;

import info.jalnoria.aries.activity.imkf.ChatActivity;
import info.jalnoria.aries.adapter.imkf.PeerAdapter;

import java.util.List;

/**
 * 选择客服技能组，选中后进入聊天
 */
public class PeerDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments holding a serializable "Peers" list must be set before the dialog is shown;
        // otherwise getArguments returns null and this line fails.
        final List<Peer> peers = (List<Peer>) getArguments().getSerializable("Peers");
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择咨询的技能组")
                .setAdapter(new PeerAdapter(getActivity(), peers), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        // which indexes the same peers list given to PeerAdapter, so the tapped
                        // row and the chosen peer match.
                        intent.putExtra("PeerId", peers.get(which).getId());
                        intent.putExtra("type", "peedId");
                        startActivity(intent);
                        // Dismissed after startActivity, so the chooser does not remain when the
                        // user returns from the chat.
                        dismiss();
                    }
                })
                .create();
    }
}
