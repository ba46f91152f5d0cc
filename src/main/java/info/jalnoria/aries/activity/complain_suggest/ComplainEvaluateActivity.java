/*
 * Lets the user rate a handled complaint with stars and text, attach up to four pictures, and
 * submit the evaluation. Pictures are picked through ImageGridActivity; on return each one is
 * uploaded separately, and the returned addresses collect in imgUrlList. doSubmitEvaluate requires
 * non-blank text and as many addresses as picked pictures. It then posts the rating, text, joined
 * addresses and user data. On success a dialog that cannot be cancelled posts a
 * RefreshCompalintEvent and closes the page.
 */
package info.jalnoria.aries.activity.complain_suggest;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import info.jalnoria.aries.event.RefreshCompalintEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.MyImgPickerInitUtil;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.view.StarView;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价: stars, text and pictures for the handled complaint in "complaintId" of "projectId".
 */
public class ComplainEvaluateActivity extends BaseActivity implements IConstants {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.id_include_head_title)
    TextView head_title;
    @BindView(R.id.repair_place_tv)
    TextView repair_place;
    @BindView(R.id.repair_evaluate_et)
    EditText mEditText;
    @BindView(R.id.repair_evaluate_input)
    TextView input_tv;
    @BindView(R.id.repair_eval_name_tv)
    TextView mName;
    @BindView(R.id.repair_rating)
    StarView mShowRatingBar;
    @BindView(R.id.ratingbar)
    RatingBar mRatingBar;
    @BindView(R.id.repair_eval_company_tv)
    TextView mCompany;
    @BindView(R.id.repair_eval_jobNum_tv)
    TextView mStaffNo;
    @BindView(R.id.repair_eval_tel_tv)
    TextView mPhoneNum;
    @BindView(R.id.repair_eval_headImg)
    ImageView mHeadImg;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Character limit enforced by the text watcher and shown in the counter.
     */
    private int maxNum = 200;
    /**
     * Picture limit, given both to the picker setup and to the grid adapter.
     */
    private int maxImgCount = 4;
    private ImagePickerAdapter adapter;
    /**
     * Pictures currently picked; handed to the picker when it opens and replaced as a whole when
     * it returns.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Server addresses of uploaded pictures, rebuilt on each upload round; submit compares its
     * size with selImageList.
     */
    private List<String> imgUrlList = new ArrayList<>();
    private String projectId;
    private String complaintId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_evaluate);
        ButterKnife.bind(this);
        head_title.setText("评价");
        projectId = getIntent().getStringExtra("projectId");
        complaintId = getIntent().getStringExtra("complaintId");
        mName.setText((String) SPUtils.get(this, "userName", ""));
        MyImgPickerInitUtil.init(maxImgCount);
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ComplainEvaluateActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, selImageList);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
        // Four columns, matching the four-picture limit.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(adapter);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond maxNum is cut as it is entered; pasting 250 characters keeps the
                // first 200. The deletion fires this watcher again, but that pass finds exactly
                // 200 and stops, so the counter reads 已输入200/200个字.
                if (s.length() > maxNum) {
                    s.delete(maxNum, s.length());
                }
                input_tv.setText("已输入" + s.length() + "/" + maxNum + "个字");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: the picker's result code, a non-null data Intent and
        // this page's request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // The whole selection is replaced and uploaded again, including pictures already
                // uploaded in an earlier round.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                upLoadImg();
            }
        }
    }

    /**
     * Uploads every picked picture again; the addresses the server gives go with the evaluation.
     */
    private void upLoadImg() {
        // A new list is created rather than cleared, and the callbacks add to the local reference
        // urls. Responses still pending from an earlier round therefore land in the old list and
        // do not count toward the new selection.
        imgUrlList = new ArrayList<>();
        final List<String> urls = imgUrlList;
        String token = (String) SPUtils.get(this, "token", "");
        // One request per picture, all started at once; addresses are appended in the order the
        // responses arrive, which need not match the pick order.
        for (ImageItem item : selImageList) {
            File file = new File(item.path);
            OkHttpUtils.post().url(uploadImg)
                    .addFile("files", file.getName(), file)
                    .addParams("token", token)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                    showErrorToast(ComplainEvaluateActivity.this, "图片上传失败，请重新选择图片");
                }

                @Override
                public void onResponse(String response, int id) {
                    // A failed or rejected upload adds nothing, so imgUrlList stays shorter than
                    // selImageList and submit is refused until pictures are picked again.
                    if (response != null && isGoodJson(response)) {
                        JSONObject json = JSON.parseObject(response);
                        if ("0".equals(json.getString("code"))) {
                            urls.add(json.getString("object"));
                        } else {
                            showErrorToast(ComplainEvaluateActivity.this, json.getString("msg"));
                        }
                    }
                }
            });
        }
    }

    private void doSubmitEvaluate() {
        String appraise = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(appraise)) {
            showIncompleteAlertDialog(this, "请填写评价内容");
            return;
        }
        // Example: three pictures picked and two uploads answered gives 2 < 3, so submission
        // waits; with no pictures both sizes are 0 and the check passes.
        if (imgUrlList.size() < selImageList.size()) {
            showIncompleteAlertDialog(this, "图片未全部上传，请稍候或重新选择图片");
            return;
        }
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(complaintEvaluate)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .addParams("projectId", projectId)
                .addParams("complaintId", complaintId)
                .addParams("appraiseScore", String.valueOf((int) mRatingBar.getRating()))
                .addParams("appraise", appraise)
                .addParams("appraiseImg", TextUtils.join(",", imgUrlList))
                .addParams("appraiseName", (String) SPUtils.get(this, "userName", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showErrorToast(ComplainEvaluateActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                KLog.e(response);
                if (response == null || !isGoodJson(response)) {
                    return;
                }
                JSONObject json = JSON.parseObject(response);
                if ("0".equals(json.getString("code"))) {
                    // The dialog cannot be cancelled, so the refresh event and finish happen only
                    // through its button.
                    new AlertDialog.Builder(ComplainEvaluateActivity.this).setCancelable(false).setTitle("提示：")
                            .setMessage("提交成功！").setPositiveButton("好", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new RefreshCompalintEvent(true));
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
                } else {
                    showErrorToast(ComplainEvaluateActivity.this, json.getString("msg"));
                }
            }
        });
    }

    @OnClick({R.id.id_include_head_goback, R.id.repair_eval_submit})
    public void onClick(View v) {
        // Any other bound view, which is the header back button, just closes the page.
        if (v.getId() == R.id.repair_eval_submit) {
            doSubmitEvaluate();
        } else {
            finish();
        }
    }
}
