/*
 * Shows a full-screen dialog that records a voice clip while the record button is held, then lets
 * the user play it back, re-record, discard or upload it. The flags isstart, isrecording and
 * isend, together with path, carry the state that the touch listener and onClick share. A press on
 * a fresh dialog starts a recording, and the release ends it and stores its file path; later taps
 * act on that path. Upload posts the file. On a success code it hands the remote address to the
 * RecordCallback, deletes the local file and closes the dialog. Recording and playback both go
 * through RecordUtil.
 */
package info.jalnoria.aries.fragment.repair;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.repair.RepairUploadBean;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

@NBSInstrumented
public class RecordDialog extends AlertDialog {
    /**
     * Static hook passed to every PatchProxy check in this class. The class never assigns it
     * itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives the result of a successful upload. When it is null, onResponse neither calls it nor
     * dismisses the dialog.
     */
    private RecordCallback callback;
    private Context mContext;
    /**
     * Created afresh in initview. Every record, play and stop call in this class goes through it.
     */
    private RecordUtil mRecorduUtil;
    @BindView(R.id.dialog_record_close)
    AppCompatImageView myClose;
    @BindView(R.id.dialog_play_record_play)
    AppCompatImageView myPlay;
    @BindView(R.id.dialog_play_record)
    AppCompatImageView myRecord;
    @BindView(R.id.dialog_record_rerecord)
    RelativeLayout myRerecord;
    @BindView(R.id.dialog_record_time_text)
    AppCompatTextView myTime;
    @BindView(R.id.dialog_record_upload)
    RelativeLayout myUpload;
    @BindView(R.id.dialog_record_rerecord_img)
    AppCompatImageView rerecordimg;
    @BindView(R.id.dialog_record_rerecord_text)
    AppCompatTextView rerecordtext;
    @BindView(R.id.dialog_record_upload_img)
    AppCompatImageView uploadimg;
    @BindView(R.id.dialog_record_ipload_text)
    AppCompatTextView uploadtext;
    /**
     * Progress spinner for the upload. Each showPDialog replaces it, and hidePDialog sets it to
     * null after hiding it.
     */
    private KProgressHUD hud1;
    /**
     * isend becomes true once a recording has finished. It stays true until rerecord, close or a
     * successful upload deletes the file. While it is true, a press does not start another
     * recording, and the play button acts.
     */
    private boolean isend = false;
    private boolean isrecording = false;
    private boolean isstart = false;
    private String name = "";
    /**
     * Local file of the finished recording; empty means there is none. Close, rerecord and upload
     * all test it before touching the file.
     */
    private String path = "";
    /**
     * Names each recording by local time to the second, so two recordings started within the same
     * second get the same name.
     */
    private SimpleDateFormat sp = new SimpleDateFormat("yyyyMMdd_HHmmss");

    public interface RecordCallback {
        /**
         * path is the server voice address prefix joined to the key, and uploadPath is the bare
         * key the server returned.
         */
        void onUploadSuccess(String path, String uploadPath);
    }

    /**
     * This full-screen style, together with the match-parent size set in onCreate, makes the
     * dialog cover the screen.
     */
    public RecordDialog(Context context, RecordCallback callback) {
        super(context, R.style.fullscreendialog);
        this.mContext = context;
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, onCreate returns before the layout is set
        // or the views are bound. The same early return guards every method below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5010, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record);
        // Binding must follow setContentView because it looks up views in the dialog's window, and
        // initview then relies on those fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams para = new WindowManager.LayoutParams();
        para.copyFrom(window.getAttributes());
        // -1 is MATCH_PARENT. Copying the current attributes first keeps the other window settings
        // and changes only the size.
        para.width = -1;
        para.height = -1;
        window.setAttributes(para);
        initview();
    }

    /**
     * The back key leaves through the close handler too, so playback stops and the file goes.
     */
    @Override
    public void onBackPressed() {
        onClick(this.myClose);
    }

    /**
     * Puts the dialog in its starting state: record button shown, play button hidden, neutral
     * icons, prompt text and all flags cleared. Only onCreate calls it.
     */
    private void initview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.myRecord.setImageResource(R.mipmap.record_icon);
        this.myRecord.setVisibility(View.VISIBLE);
        this.myPlay.setVisibility(View.GONE);
        this.rerecordimg.setImageResource(R.mipmap.re_record_icon);
        this.uploadimg.setImageResource(R.mipmap.upload_icon);
        this.rerecordtext.setText("重录");
        this.uploadtext.setText("上传");
        this.mRecorduUtil = new RecordUtil();
        this.isstart = false;
        this.isrecording = false;
        this.isend = false;
        this.myTime.setText("请长按进行语音输入");
        this.myRecord.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onTouch(View v, MotionEvent event) {
                // On the patched path, the Boolean it returns decides whether the touch event is
                // consumed.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 5016, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Every other action falls through to
                // return true, so the view consumes the whole gesture.
                switch (event.getAction()) {
                    case 0:
                        // Recording starts only from a fresh state. Once isend is set, further
                        // presses do nothing until rerecord clears it.
                        if (!RecordDialog.this.isstart && !RecordDialog.this.isrecording && !RecordDialog.this.isend) {
                            RecordDialog.this.myTime.setText("正在进行语音录入……");
                            RecordDialog.this.name = RecordDialog.this.sp.format(new Date());
                            RecordDialog.this.mRecorduUtil.startRecord(RecordDialog.this.name);
                            RecordDialog.this.myRecord.setImageResource(R.mipmap.stop_record_icon);
                            RecordDialog.this.isstart = true;
                            RecordDialog.this.isrecording = true;
                            RecordDialog.this.isend = false;
                        }
                        break;
                    case 1:
                        // A release stops only a recording that is running. A release while isend
                        // is already true, or with no recording running, is ignored.
                        if (!RecordDialog.this.isend && RecordDialog.this.isrecording) {
                            RecordDialog.this.mRecorduUtil.stopRecord();
                            // The dark icons and the duration appear only if RecordUtil finds the
                            // file under this name. The flags and the switch to the play button
                            // happen either way.
                            if (RecordDialog.this.mRecorduUtil.isExit(RecordDialog.this.name)) {
                                RecordDialog.this.rerecordimg.setImageResource(R.mipmap.re_record_black_icon);
                                RecordDialog.this.uploadimg.setImageResource(R.mipmap.upload_black_icon);
                                int time = RecordDialog.this.mRecorduUtil.getSourceTime(RecordDialog.this.mRecorduUtil.getmAudioPath());
                                DecimalFormat df = new DecimalFormat("00");
                                // For time 12345 this shows "12:345". The remainder is padded to
                                // three digits, so 5007 shows "05:007".
                                RecordDialog.this.myTime.setText(df.format((long) (time / 1000)) + ":" + new DecimalFormat("000").format(time % 1000));
                            }
                            RecordDialog.this.isstart = false;
                            RecordDialog.this.isrecording = false;
                            RecordDialog.this.isend = true;
                            RecordDialog.this.myRecord.setVisibility(View.GONE);
                            RecordDialog.this.myPlay.setVisibility(View.VISIBLE);
                            RecordDialog.this.myPlay.setImageResource(R.mipmap.play_record_icon);
                            // path is filled only when it is empty, so it keeps the first finished
                            // recording until close, rerecord or upload clears it.
                            if (TextUtils.isEmpty(RecordDialog.this.path)) {
                                RecordDialog.this.path = RecordDialog.this.mRecorduUtil.getmAudioPath();
                                break;
                            }
                        }
                }
                return true;
            }
        });
    }

    @OnClick({R.id.dialog_record_close, R.id.dialog_play_record_play, R.id.dialog_record_rerecord, R.id.dialog_record_upload})
    public void onClick(View v) {
        // Every exit must pair this enter with onClickEventExit, which is why the early return
        // also calls it before returning.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5012, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.dialog_play_record_play:
                // The play button toggles, and only once isend is true. When idle, it starts
                // playback of path and shows the stop icon. When playing, it stops and shows the
                // play icon.
                if (this.isend && !this.mRecorduUtil.isPlaying()) {
                    this.myRecord.setVisibility(View.GONE);
                    this.myPlay.setVisibility(View.VISIBLE);
                    this.mRecorduUtil.startPlay(this.path, false, new MediaPlayer.OnCompletionListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 5017, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Clearing RecordUtil's playing flag here makes the next tap on play
                            // start playback again instead of calling stopPlay.
                            RecordDialog.this.mRecorduUtil.setPlaying(false);
                            RecordDialog.this.myRecord.setVisibility(View.GONE);
                            RecordDialog.this.myPlay.setVisibility(View.VISIBLE);
                            RecordDialog.this.myPlay.setImageResource(R.mipmap.play_record_icon);
                            mediaPlayer.release();
                        }
                    });
                    this.myPlay.setImageResource(R.mipmap.stop_record_icon);
                    break;
                } else if (this.isend && this.mRecorduUtil.isPlaying()) {
                    this.myRecord.setVisibility(View.GONE);
                    this.myPlay.setVisibility(View.VISIBLE);
                    this.mRecorduUtil.stopPlay();
                    this.myPlay.setImageResource(R.mipmap.play_record_icon);
                    break;
                }
                break;
            case R.id.dialog_record_close:
                // Close stops playback first, then tries to delete the recording. The dialog is
                // dismissed even with no file or a failed delete; in that case the flags and path
                // are left as they were.
                if (this.mRecorduUtil.isPlaying()) {
                    this.mRecorduUtil.stopPlay();
                }
                if (!TextUtils.isEmpty(this.path)) {
                    File myFile = new File(this.path);
                    if (myFile.delete()) {
                        this.isend = false;
                        this.isrecording = false;
                        this.isstart = false;
                        this.path = "";
                    }
                }
                dismiss();
                break;
            case R.id.dialog_record_rerecord:
                if (!TextUtils.isEmpty(this.path)) {
                    File myFile2 = new File(this.path);
                    // Every reset back to the initview state happens only if the delete succeeds;
                    // otherwise the dialog keeps showing the finished recording.
                    if (myFile2.delete()) {
                        this.isend = false;
                        this.isrecording = false;
                        this.isstart = false;
                        this.myTime.setText("请长按进行语音输入");
                        this.myRecord.setVisibility(View.VISIBLE);
                        this.myPlay.setVisibility(View.GONE);
                        this.myRecord.setImageResource(R.mipmap.record_icon);
                        this.rerecordimg.setImageResource(R.mipmap.re_record_icon);
                        this.uploadimg.setImageResource(R.mipmap.upload_icon);
                        this.path = "";
                        break;
                    }
                }
                break;
            case R.id.dialog_record_upload:
                // With no recording, a tap on upload does nothing.
                if (!TextUtils.isEmpty(this.path)) {
                    uploadFiles(this.path);
                    break;
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void uploadFiles(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 5013, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The spinner stays up until onError or onResponse hides it.
        showPDialog();
        final File file = new File(path);
        String inPath = file.getAbsolutePath();
        KLog.e("上传的是：" + inPath);
        // Posts the file as the multipart part named "files" to IConstants.UPLOAD_RECORD.
        OkHttpUtils.post().url(IConstants.UPLOAD_RECORD).addFile("files", inPath, file).build().execute(new StringCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 5018, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                RecordDialog.this.hidePDialog();
                KLog.e(e.getMessage());
                SDToast.showToast(e.getMessage());
            }

            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 5019, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                RecordDialog.this.hidePDialog();
                Log.e("RecordDialog", response);
                // The response is parsed as a RepairUploadBean. A null result falls through to the
                // generic failure toast at the end.
                RepairUploadBean resBean = NBSGsonInstrumentation.fromJson(new Gson(), response, RepairUploadBean.class);
                if (resBean != null) {
                    // Only resCode "0" counts as success. Any other code, or no code, shows the
                    // server's resMsg and keeps both the dialog and the file.
                    if (resBean.getResCode() == null || !resBean.getResCode().equals("0")) {
                        SDToast.showToast(resBean.getResMsg());
                        return;
                    }
                    // obj carries the key of the stored clip. The callback gets it both bare and
                    // prefixed with VOICE_ADDRESS.
                    String imgckey = resBean.getObj();
                    if (RecordDialog.this.callback != null) {
                        RecordDialog.this.callback.onUploadSuccess(IConstants.VOICE_ADDRESS + imgckey, imgckey);
                        // The local file is deleted once the server holds the clip. The flags
                        // reset only if deletion succeeds, but the dialog closes either way.
                        if (file.delete()) {
                            RecordDialog.this.isend = false;
                            RecordDialog.this.isrecording = false;
                            RecordDialog.this.isstart = false;
                            RecordDialog.this.path = "";
                        }
                        RecordDialog.this.dismiss();
                        return;
                    }
                    return;
                }
                SDToast.showToast("上传录音失败");
            }
        });
    }

    public void showPDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.hud1 = KProgressHUD.create(this.mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Being cancellable, the spinner can be dismissed by the user during a request.
        // hidePDialog then finds it not showing and leaves hud1 set.
        this.hud1.setCancellable(true);
        this.hud1.show();
    }

    public void hidePDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no spinner exists or it is already hidden.
        if (this.hud1 != null && this.hud1.isShowing()) {
            this.hud1.dismiss();
            this.hud1 = null;
        }
    }
}
