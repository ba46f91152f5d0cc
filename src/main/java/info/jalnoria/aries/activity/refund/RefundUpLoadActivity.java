/*
 * Walks the user through four sections of a refund application (identity card, property
 * certificate, bank card, other documents), checking each section before showing the next. On
 * submit it uploads every picked image one at a time and then posts the application. Single images
 * are tracked in paths and imageIds, indexed by their request codes; other documents use
 * otherImages and otherIds, matched by position. uploadNext reruns after each upload and only
 * uploads what still has no id, then submits through applyRefund once everything has one.
 * uploadFile is also used by RefundSignActivity.
 */
package info.jalnoria.aries.activity.refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.refund.RefundUploadBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.MyImgPickerInitUtil;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 上传退款资料：身份证、房产证、银行卡、其他资料四步，提交后去签名
 */
public class RefundUpLoadActivity extends BaseActivity implements IConstants {

    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.refund_upload_ring1)
    View mRing1;
    @BindView(R.id.refund_upload_ring2)
    View mRing2;
    @BindView(R.id.refund_upload_ring3)
    View mRing3;
    @BindView(R.id.refund_upload_ring4)
    View mRing4;
    @BindView(R.id.upload_photo_text1)
    TextView mFram1;
    @BindView(R.id.upload_photo_text2)
    TextView mFram2;
    @BindView(R.id.upload_photo_text3)
    TextView mFram3;
    @BindView(R.id.upload_photo_text4)
    TextView mFram4;
    @BindView(R.id.refund_upload_confirm)
    TextView mConfirm;
    @BindView(R.id.img_sfz_zm)
    ImageView mSFZzm;
    @BindView(R.id.img_sfz_fm)
    ImageView mSFZfm;
    @BindView(R.id.refund_upload_sfz)
    LinearLayout mUploadsfz;
    @BindView(R.id.refund_upload_fcz)
    LinearLayout mUploadfcz;
    @BindView(R.id.refund_upload_yhk)
    LinearLayout mUploadyhk;
    @BindView(R.id.refund_upload_qtzl)
    LinearLayout mUploadqtzl;
    @BindView(R.id.refund_upload_iv_fcz)
    ImageView mUploadfczIv;
    @BindView(R.id.text_fcz_middle)
    TextView mUploadfcztv;
    @BindView(R.id.text_fcz_yq)
    TextView mUploadfczYqtv;
    @BindView(R.id.refund_upload_fcz_yq2)
    LinearLayout mUploadfczYq2;
    @BindView(R.id.refund_upload_iv_yhk)
    ImageView mUploadYhkIv;
    @BindView(R.id.refund_yhk_kh_et)
    EditText mYHKkhet;
    @BindView(R.id.refund_yhk_khh_et)
    EditText mYHKkhhet;
    @BindView(R.id.refund_upload_over)
    TextView mBtnOver;
    @BindView(R.id.refund_upload_sfz_lxr_et)
    EditText mSFZlxret;
    @BindView(R.id.refund_upload_sfz_lxdh_et)
    EditText mSFZLlxdhet;
    @BindView(R.id.refund_upload_rv_qtzl)
    RecyclerView myImgsList;
    @BindView(R.id.refund_upload_qtzl_bz_et)
    EditText mBZXXet;

    /** 单张图片的请求码，也是 paths 的下标 */
    private static final int PICK_SFZ_ZM = 0;
    private static final int PICK_SFZ_FM = 1;
    private static final int PICK_FCZ = 2;
    private static final int PICK_YHK = 3;
    /**
     * PICK_OTHER is only a request code and lies outside paths, so onActivityResult handles it
     * before indexing the arrays.
     */
    private static final int PICK_OTHER = 4;
    /**
     * Caps both the picker selection and the grid adapter.
     */
    private static final int MAX_OTHER = 4;

    private RefundUpLoadActivity act;
    /**
     * The refund type code from the chooser, sent unchanged in the application body.
     */
    private String type;
    /**
     * The current section, 0 to 3; the next and back buttons move it by one.
     */
    private int step;
    /**
     * Local paths of the four single images, indexed by PICK_SFZ_ZM to PICK_YHK; null means not
     * picked yet.
     */
    private String[] paths = new String[4];
    /**
     * Server file ids matching paths by index. null means the image still has to be uploaded, and
     * picking a new image resets its entry.
     */
    private String[] imageIds = new String[4];
    private ArrayList<ImageItem> otherImages = new ArrayList<>();
    /**
     * Ids of the already uploaded other images, in otherImages order, so its size is the index of
     * the next one to upload. For example, 1 id for 3 images means the second image goes next.
     */
    private List<String> otherIds = new ArrayList<>();
    private ImagePickerAdapter otherAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_up_load);
        ButterKnife.bind(this);
        act = this;
        type = getIntent().getStringExtra("type");
        mTitle.setText("上传退款资料");
        mRight.setVisibility(View.GONE);
        otherAdapter = new ImagePickerAdapter(act, otherImages, MAX_OTHER);
        otherAdapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any item tap reopens the multi-picker with the current selection instead of
                // acting on a single image.
                pickImages(PICK_OTHER, MAX_OTHER);
            }
        });
        myImgsList.setLayoutManager(new GridLayoutManager(act, 4));
        myImgsList.setAdapter(otherAdapter);
        // The flow always starts at the identity-card section.
        showStep(0);
    }

    /**
     * 显示第 index 步（0 身份证，1 房产证，2 银行卡，3 其他资料）
     */
    private void showStep(int index) {
        step = index;
        // The arrays are in step order, so index i controls section i.
        View[] sections = {mUploadsfz, mUploadfcz, mUploadyhk, mUploadqtzl};
        View[] rings = {mRing1, mRing2, mRing3, mRing4};
        TextView[] frames = {mFram1, mFram2, mFram3, mFram4};
        for (int i = 0; i < sections.length; i++) {
            sections[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            // Indicators are selected for all steps up to the current one. For example, index 2
            // selects the first three rings and labels and leaves the fourth unselected.
            rings[i].setSelected(i <= index);
            frames[i].setSelected(i <= index);
        }
        // Steps 0 to 2 show the next button; the last step shows the submit button instead.
        mConfirm.setVisibility(index < 3 ? View.VISIBLE : View.GONE);
        mBtnOver.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 当前一步是否填完；没填完时提示缺什么
     */
    private boolean checkStep() {
        // msg stays null when the section is complete; otherwise the first missing item in the
        // section decides the message.
        String msg = null;
        if (step == 0) {
            if (paths[PICK_SFZ_ZM] == null || paths[PICK_SFZ_FM] == null) {
                msg = "请上传身份证正反面照片";
            } else if (TextUtils.isEmpty(mSFZlxret.getText().toString().trim())) {
                msg = "请输入联系人";
            } else if (TextUtils.isEmpty(mSFZLlxdhet.getText().toString().trim())) {
                msg = "请输入联系电话";
            }
        } else if (step == 1) {
            if (paths[PICK_FCZ] == null) {
                msg = "请上传房产证照片";
            }
        } else if (step == 2) {
            if (paths[PICK_YHK] == null) {
                msg = "请上传银行卡照片";
            } else if (TextUtils.isEmpty(mYHKkhet.getText().toString().trim())) {
                msg = "请输入银行卡号";
            } else if (TextUtils.isEmpty(mYHKkhhet.getText().toString().trim())) {
                msg = "请输入开户行";
            }
        }
        // Step 3 has no checks: its submit button does not call this method, and uploadNext also
        // handles zero other images.
        if (msg != null) {
            showWarningToast(act, msg);
            return false;
        }
        return true;
    }

    private void pickImages(int requestCode, int limit) {
        // The picker is set up with the limit before launching: 1 for single images, MAX_OTHER for
        // other documents.
        MyImgPickerInitUtil.init(limit);
        Intent intent = new Intent(act, ImageGridActivity.class);
        if (requestCode == PICK_OTHER) {
            // Passing the current selection lets the picker start with the images already chosen.
            intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, otherImages);
        }
        // The request code tells onActivityResult which slot receives the result.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or any other result code, leaves the current selection unchanged.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // An empty selection is also ignored, so the previous image stays.
        if (images == null || images.isEmpty()) {
            return;
        }
        if (requestCode == PICK_OTHER) {
            // The new selection replaces the old one entirely, and otherIds is cleared so every
            // image is uploaded again, because ids are matched to images by position.
            otherImages.clear();
            otherImages.addAll(images);
            otherIds.clear();
            otherAdapter.setImages(otherImages);
            return;
        }
        // The single-image pickers are limited to one image, so only the first item is used.
        paths[requestCode] = images.get(0).path;
        // Clearing the id makes uploadNext upload the replacement instead of reusing the old
        // file's id.
        imageIds[requestCode] = null;
        // The views are in request-code order, 0 to 3, matching paths.
        ImageView[] views = {mSFZzm, mSFZfm, mUploadfczIv, mUploadYhkIv};
        GlideLoadUtils.getInstance().loadImgNormal(act, paths[requestCode], views[requestCode]);
    }

    /**
     * 依次上传还没有 id 的图片，全部上传后提交申请
     */
    private void uploadNext() {
        // The loop stops at the first single image without an id, starts its upload and returns.
        // The upload's callback calls uploadNext again, so uploads run strictly one after another.
        for (int i = 0; i < paths.length; i++) {
            if (imageIds[i] == null) {
                final int index = i;
                uploadFile(act, new File(paths[i]), new OnUploaded() {
                    @Override
                    public void onUploaded(String fileId) {
                        imageIds[index] = fileId;
                        uploadNext();
                    }
                });
                return;
            }
        }
        // Trace: with 2 other images and no ids, images[0] is uploaded, then images[1], and with 2
        // ids for 2 images the call falls through to applyRefund. Four single images plus two
        // others make six uploads before the submission.
        if (otherIds.size() < otherImages.size()) {
            uploadFile(act, new File(otherImages.get(otherIds.size()).path), new OnUploaded() {
                @Override
                public void onUploaded(String fileId) {
                    otherIds.add(fileId);
                    uploadNext();
                }
            });
            return;
        }
        // Reached only when every image has an id; the progress dialog is still showing.
        applyRefund();
    }

    /**
     * 上传一个文件，服务器回 obj 为文件 id；失败时关掉进度框并提示
     */
    static void uploadFile(final BaseActivity act, File file, final OnUploaded listener) {
        // UPLOAD_RECORD receives the file under the form field "files".
        OkHttpUtils.post().url(UPLOAD_RECORD).addFile("files", file.getName(), file).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the dialog is hidden here, which ends the caller's chain; on success
                // the dialog is left open for the caller.
                act.hidePDialog();
                act.showErrorToast(act, "图片上传失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                JSONObject object = isGoodJson(response) ? JSON.parseObject(response) : null;
                if (object != null && TextUtils.equals("0", object.getString("resCode"))) {
                    // obj holds the new file id; the listener runs only when resCode is "0".
                    listener.onUploaded(object.getString("obj"));
                } else {
                    act.hidePDialog();
                    act.showErrorToast(act, object == null ? "图片上传失败，请重试" : object.getString("resMsg"));
                }
            }
        });
    }

    private void applyRefund() {
        RefundUploadBean bean = new RefundUploadBean();
        bean.setIdcardFrontImageId(imageIds[PICK_SFZ_ZM]);
        bean.setIdcardBackImageId(imageIds[PICK_SFZ_FM]);
        bean.setHousePropertyImageId(imageIds[PICK_FCZ]);
        bean.setCreditCardImageId(imageIds[PICK_YHK]);
        // Ids are joined with commas in selection order, for example "11,12"; no other images
        // gives an empty string.
        bean.setOtherInformationImageId(TextUtils.join(",", otherIds));
        bean.setType(type);
        bean.setCreditCardNo(mYHKkhet.getText().toString().trim());
        bean.setCreditCardBranch(mYHKkhhet.getText().toString().trim());
        // The bean is converted to a JSON object so that fields it does not carry can be added
        // next to its own.
        JSONObject body = (JSONObject) JSON.toJSON(bean);
        body.put("userId", SPUtils.get(act, "userId", 0));
        body.put("idcardName", mSFZlxret.getText().toString().trim());
        body.put("idcardPhone", mSFZLlxdhet.getText().toString().trim());
        body.put("remark", mBZXXet.getText().toString().trim());
        // Sent as a JSON body rather than as form fields.
        OkHttpUtils.postString().url(UPLOAD_REFUND_INFO).content(body.toJSONString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showErrorToast(act, "提交失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                KLog.e(response);
                JSONObject object = isGoodJson(response) ? JSON.parseObject(response) : null;
                if (object != null && TextUtils.equals("0", object.getString("resCode"))) {
                    Intent intent = new Intent(act, RefundSignActivity.class);
                    // obj is the new application's id, which the signature screen needs in order
                    // to attach the signature.
                    intent.putExtra("id", object.getString("obj"));
                    startActivity(intent);
                    // Finishing here keeps the user from returning to a form that has already been
                    // submitted.
                    finish();
                } else {
                    showErrorToast(act, object == null ? "提交失败，请重试" : object.getString("resMsg"));
                }
            }
        });
    }

    @OnClick({R.id.refund_upload_confirm, R.id.refund_upload_iv_fcz, R.id.refund_upload_iv_yhk, R.id.refund_upload_over,
            R.id.include_head_userinfo_goback, R.id.upload_sfz_zm, R.id.upload_sfz_fm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                // Back returns to the previous section first and leaves the screen only from the
                // first one. Entered data is kept, because sections are only hidden.
                if (step > 0) {
                    showStep(step - 1);
                } else {
                    finish();
                }
                break;
            case R.id.upload_sfz_zm:
                pickImages(PICK_SFZ_ZM, 1);
                break;
            case R.id.upload_sfz_fm:
                pickImages(PICK_SFZ_FM, 1);
                break;
            case R.id.refund_upload_iv_fcz:
                pickImages(PICK_FCZ, 1);
                break;
            case R.id.refund_upload_iv_yhk:
                pickImages(PICK_YHK, 1);
                break;
            case R.id.refund_upload_confirm:
                // Next advances only when the current section passes checkStep.
                if (checkStep()) {
                    showStep(step + 1);
                }
                break;
            case R.id.refund_upload_over:
                if (!NetworkUtils.isAvailable(act)) {
                    showNetError(act);
                    return;
                }
                showPDialog();
                // Ids from earlier attempts are kept, so pressing submit again after a failure
                // only uploads what is still missing.
                uploadNext();
                break;
        }
    }

    /**
     * Invoked only after a successful upload; uploadFile reports failures itself, and they never
     * reach this callback.
     */
    interface OnUploaded {
        void onUploaded(String fileId);
    }
}
