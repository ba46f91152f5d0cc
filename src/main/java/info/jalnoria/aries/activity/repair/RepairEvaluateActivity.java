/*
 * Lets a user rate a finished repair order and attach photos. The order arrives as JSON in the
 * "jsonString" intent extra and fills the header views. Chosen images go into selImageList, which
 * is shared with the grid adapter. Each new selection re-uploads every image and collects the
 * returned links in imgUrlList. On submit, those links are joined with commas and posted with the
 * star score and comment text. A "0" result code posts a RepairRefreshEvent and closes the screen.
 * The steps in onCreate depend on order, and connectNet1 and toSubmitEvaluate form a second fetch
 * and submit path built on a JSON "param" body plus a token.
 */
package info.jalnoria.aries.activity.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.repair.repairListBean;
import info.jalnoria.aries.event.RepairRefreshEvent;
import info.jalnoria.aries.model.repair.GetRepairStaffInfoModel;
import info.jalnoria.aries.model.repair.RepairStaffEvaluateModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.MyImgPickerInitUtil;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.TimeUtil;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.MyPicScaleCompress;
import info.jalnoria.aries.widget.view.StarView;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 维修评价
 */

public class RepairEvaluateActivity extends BaseActivity implements IConstants {

    /**
     * 维修部位
     */
    @BindView(R.id.repair_place_tv)
    TextView repair_place;
    /**
     * 设施评价
     */
    @BindView(R.id.ratingbar)
    RatingBar mRatingBar;
    /**
     * 评论内容
     */
    @BindView(R.id.repair_evaluate_et)
    EditText mEditText;
    /**
     * 图片的显示
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * 维修人员星级
     */
    @BindView(R.id.repair_rating)
    StarView mShowRatingBar;
    /**
     * 维修人员姓名
     */
    @BindView(R.id.repair_eval_name_tv)
    TextView mName;
    /**
     * 维修人员电话
     */
    @BindView(R.id.repair_eval_tel_tv)
    TextView mPhoneNum;
    /**
     * 维修人员工号
     */
    @BindView(R.id.repair_eval_jobNum_tv)
    TextView mStaffNo;
    /**
     * 维修企业信息
     */
    @BindView(R.id.repair_eval_company_tv)
    TextView mCompany;
    /**
     * 维修人员头像
     */
    @BindView(R.id.repair_eval_headImg)
    ImageView mHeadImg;
    /**
     * 输入文字数量显示
     */
    @BindView(R.id.repair_evaluate_input)
    TextView input_tv;
    /**
     * 标题
     */
    @BindView(R.id.id_include_head_title)
    TextView head_title;

    /**
     * Points to this activity and serves as the Context for dialogs, intents, SPUtils lookups and
     * Glide loads, including inside the anonymous callbacks.
     */
    private RepairEvaluateActivity act;

    // 最大添加图片限制
    private int maxImgCount = 4;
    /**
     * Position value compared in the adapter's click listener; both branches there start the same
     * picker with the same extras.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Passed to startActivityForResult when the grid picker opens, and matched with
     * ImagePicker.RESULT_CODE_ITEMS in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Matched only in the RESULT_CODE_BACK branch of onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Given to the adapter at construction. It is cleared and refilled in place on each picker
     * result. On submit its size is compared with imgUrlList to tell whether every upload has
     * returned.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Sent as the order id in the connectNet1 staff info request.
     */
    private int id;//维修工单编号
    /**
     * Sent by both connectNet1 and toSubmitEvaluate to identify the repair worker.
     */
    private int iStaffId;//维修人员编号
    private ImagePickerAdapter adapter;
    /**
     * Latest text length, set in afterTextChanged and shown in the counter view.
     */
    private int nowNum;// 当前已填写文字数量
    /**
     * Last text seen by onTextChanged; afterTextChanged measures it against maxNum to decide
     * whether to trim.
     */
    private CharSequence temp;
    /**
     * 评分星级
     */
    private int repairStar;
    /**
     * 维修部位
     */
    private int repairPart;
    /**
     * 社区主键
     */
    private int communityId;
    /**
     * 选择的位置
     */
    private String strRepairPart;
    /**
     * 单位
     */
    private int companyId;
    /**
     * The repair order parsed from the intent. initView and doSubmitEvaluate read it, so
     * initIntent has to run first.
     */
    private repairListBean.ObjectBean jsonObject;

    /**
     * The call order matters. Views must be bound before anything touches them, the intent must be
     * parsed before initView reads it, and the picker limit is set before the adapter is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_evaluate);
        // Binding comes after setContentView, because the annotated views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        act = this;
        // Keeps the soft keyboard closed when the screen opens, even though the comment box could
        // take focus.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must come before initView, which dereferences jsonObject.
        initIntent();
        initImgPicker();
        initPhotoPick();
        initView();
        processLogic();
        listener();
    }

    //初始化choose图片信息的类
    private void initImgPicker() {
        // Configures the shared picker with maxImgCount (4), so the picker limit matches the
        // adapter's limit.
        MyImgPickerInitUtil.init(maxImgCount);
    }

    /**
     * 九宫格图片选择的对象
     */
    private void initPhotoPick() {
        // 组建对象
        selImageList = new ArrayList<>();
        // The adapter receives the same list instance and the same limit of 4, so later in-place
        // changes to selImageList are what it renders.
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both the add cell and an existing image open the grid picker, so tapping any
                // cell re-selects the whole set rather than previewing one image.
                if (position == IMAGE_ITEM_ADD) {
                    Intent intent = new Intent(act, ImageGridActivity.class);
                            /* 进入选择的时候显示已经选中的图片 */
                    intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
                    // images is null until the first picker result. After that it carries the
                    // previous selection, so the picker opens with those images already ticked.
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    Intent intent = new Intent(act, ImageGridActivity.class);
                    intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);

                }
            }
        });
        // 设置布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));

        // Tells the RecyclerView that adapter changes do not change its size, so it skips
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 连网获取维修人员信息并显示
     */
    private void connectNet1() {
        // The progress dialog is shown before the network check, so both the offline branch and
        // every callback must hide it.
        showPDialog();
        GetRepairStaffInfoModel infoModel = new GetRepairStaffInfoModel();
        //维修工单编号
        infoModel.setOP_CODE("OP_REQ_REPAIR_GET_COMMENTS_INFO");
        infoModel.setId(id);
        infoModel.setIStaffId(iStaffId);
        // The model is serialised to a JSON string and sent as the "param" form field next to the
        // stored token; the token falls back to an empty string.
        String json = JSON.toJSONString(infoModel);
        KLog.e(json);
        String token = (String) SPUtils.get(act, "token", "");
        // When offline, no request is made; the dialog is hidden and a network error is shown
        // instead.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post().url(IConstants.URL_GET_STAFF_INFO)
                    .addParams("param", json)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            hidePDialog();
                            // Reads the array under "repairCommentsInfo". A null or empty list
                            // leaves every staff view and stored id unchanged.
                            List<JSONObject> list1 = JSONParse.GetInfoArray(act, response, "repairCommentsInfo");
                            if (list1 != null && list1.size() > 0) {
                                JSONObject json = list1.get(0);
                                //获取社区主键
                                int iCommunityId = json.getIntValue("iCommunityId");
                                // communityId, repairPart and companyId are kept in fields because
                                // toSubmitEvaluate later copies them into its request model.
                                communityId = iCommunityId;
                                //获取维修部位
                                int iRepairPart = json.getIntValue("iRepairPart");
                                repairPart = iRepairPart;
                                //获取单位id
                                int iCompanyId = json.getIntValue("iCompanyId");
                                companyId = iCompanyId;
                                //获取该员工的星级
                                int iStaffStar = json.getIntValue("iStaffStar");
                                //获取该员工所属单位的名称
                                String strCompanyName = json.getString("strCompanyName");
                                //获取该员工的头像
                                String strStaffImage = json.getString("strStaffImage");
                                //获取该员工的姓名
                                String strStaffName = json.getString("strStaffName");
                                //获取该员工的工号
                                String strStaffNo = json.getString("strStaffNo");
                                //获取该员工的电话
                                String strStaffTel = json.getString("strStaffTel");
                                // These values replace the worker name set from the intent in
                                // initView.
                                mName.setText(strStaffName);
                                mPhoneNum.setText(strStaffTel);
                                mCompany.setText(strCompanyName);
                                mStaffNo.setText(strStaffNo);
                                // Turns the integer star count into a float by way of a string.
                                // For example, 4 becomes "4", which parses to 4.0f.
                                mShowRatingBar.setStar(Float.parseFloat(String.valueOf(iStaffStar)));
                                // Glide runs only for a non-empty image string, so a worker
                                // without a photo keeps the layout's default head image.
                                if (!TextUtils.isEmpty(strStaffImage)) {
                                    Glide.with(act).load(strStaffImage).into(mHeadImg);
                                }

                            }

                        }
                    });
        } else {
            hidePDialog();
            showNetError(act);
        }

    }

    /**
     * 获取传递过来的 Intent
     */
    private void initIntent() {
        // Reads the order JSON under the "jsonString" key and maps it to
        // repairListBean.ObjectBean.
        String jsonString = getIntent().getStringExtra("jsonString");
        jsonObject = JSON.parseObject(jsonString, repairListBean.ObjectBean.class);
    }

    /**
     * 文本编辑框输入的个数显示
     */
    private void listener() {
        // Keeps the comment box at most maxNum characters and refreshes the counter after each
        // edit.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /* 这里是输入的实时监控 */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the full current text, which afterTextChanged uses to compute the
                // overflow.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Builds the counter text. For example, 12 typed characters show "已输入12/200个字".
                nowNum = s.length();
                input_tv.setText("已输入" + nowNum + "/" + maxNum + "个字");
                /* 光标的位置 */
                int selectionStart = mEditText.getSelectionStart();
                int selectionEnd = mEditText.getSelectionEnd();
                // Trims the overflow just before the cursor. For example, pasting 5 characters at
                // the end of 198 gives 203, so excess is 3. With the cursor at 203, positions 200
                // to 203 are deleted and the cursor returns to 200. This assumes the extra text
                // sits directly before the cursor.
                if (temp.length() > maxNum) {
                    int excess = temp.length() - maxNum;
                    s.delete(selectionStart - excess, selectionEnd);
                    // setText fires this watcher again. On that pass the length is within maxNum,
                    // so no second trim happens.
                    mEditText.setText(s.toString());
                    mEditText.setSelection(selectionStart - excess);
                }
            }
        });
    }

    /**
     * Limit on comment length, read by the text watcher and shown in the counter. An instance
     * field can sit below the code that uses it.
     */
    int maxNum = 200;

    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * 初始化布局
     */
    private void initView() {
        head_title.setText("评价");
        // Fills the worker name and repair part from the order passed in. Both stay as shown
        // unless connectNet1 later overwrites the name.
        mName.setText(jsonObject.getRepairUserName());
        repair_place.setText(jsonObject.getRepairPartName());
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is truncated to an int, so 3.5 stars becomes 3. repairStar stays 0 if
                // the user never moves the bar.
                repairStar = (int) rating;
            }
        });

    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.id_include_head_goback, R.id.repair_eval_submit})
    public void onClick(View v) {
        // Dispatches the two ButterKnife-bound clicks: back closes the screen, and submit joins
        // the image links and sends the evaluation.
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.repair_eval_submit:
                // A picture whose upload has not come back has no link to send yet.
                if (imgUrlList.size() < selImageList.size()) {
                    showErrorToast(act, "图片上传不完整");
                    break;
                }
                //做拼接
                StringBuilder sb = new StringBuilder();
                sb.delete(0, sb.length());
                for (int i = 0; i < imgUrlList.size(); i++) {
                    // Adds a trailing comma after each link, which is removed below. For example,
                    // ["a", "b"] builds "a,b," and then becomes "a,b".
                    sb.append(imgUrlList.get(i) + ",");
                }
                String mulImgUrl;//多图的图片链接
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                    mulImgUrl = sb.toString().trim();
                } else {
                    // With no images, the empty string is sent for both image fields.
                    mulImgUrl = "";
                }
                doSubmitEvaluate(mulImgUrl);
                break;
        }
    }

    /**
     * 提交评论数据
     */
    private void doSubmitEvaluate(String mulImgUrl) {
        // As in connectNet1, the dialog is shown before the connectivity check. The offline branch
        // only hides it.
        showPDialog();
        if (NetworkUtils.isAvailable(act)) {
            // Casts assume the values were stored as an int and as strings; the defaults are 0 and
            // "".
            int iUserId = (int) SPUtils.get(act, "userId", 0);
            String userName = (String) SPUtils.get(act, "userName", "");
            String propertyId = (String) SPUtils.get(act, "propertyId", "");
            String strMobile = (String) SPUtils.get(act, "strMobile", "");
            // A null or empty appointment date from the order is sent as "".
            String bespeakDate = !TextUtils.isEmpty(jsonObject.getBespeakDate()) ?
                    jsonObject.getBespeakDate() : "";
            // Form-encoded post that combines order fields from jsonObject, user data from SPUtils
            // and this screen's inputs. projectId comes from the floor's nested project entity,
            // and the same joined link string fills both attachFile and appraiseImg.
            OkHttpUtils
                    .post()
                    .url(userRepairAddStar)
                    .addParams("userId", String.valueOf(iUserId))
                    .addParams("projectId", String.valueOf(jsonObject.getWyFloor().getWyProjectEntity().getId()))
                    .addParams("repairUserId", jsonObject.getRepairUserId())
                    .addParams("repairUserName", jsonObject.getRepairUserName())
                    .addParams("roomId", jsonObject.getRoom().getId())
                    .addParams("telphone", strMobile)
                    .addParams("repairType", jsonObject.getRepairType())
                    .addParams("repairPart", String.valueOf(jsonObject.getRepairPart()))
                    .addParams("contents", jsonObject.getContents())
                    .addParams("id", jsonObject.getId())
                    .addParams("repairDate", TimeUtil.getCurrentData())
                    .addParams("bespeakDate", bespeakDate)
                    .addParams("attachFile", mulImgUrl)//图片链接
                    .addParams("appraiseType", "1")//类型
                    .addParams("appraiseScore", String.valueOf(repairStar))//评价星级
                    .addParams("appraise", mEditText.getText().toString().trim())//评价内容
                    .addParams("appraiseImg", mulImgUrl)//评价的图片
                    .addParams("appraiseName", userName)//评价人姓名
                    .build()
                    .execute(new StringCallback() {

                        private String strCompanyTel;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Any transport failure ends with a retry toast, and the screen stays
                            // open.
                            hidePDialog();
                            showErrorToast(act, "提交失败，请重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            KLog.e(response);
                            AlertDialog.Builder builder = new AlertDialog.Builder(act);
                            builder.setCancelable(false)
                                    .setTitle("提示：");
                            // A null or non-JSON response hides the dialog and shows nothing else.
                            if (response != null && isGoodJson(response)) {
                                com.alibaba.fastjson.JSONObject json = JSON.parseObject(response);
                                String resultCode = json.getString("code");
                                String msg = json.getString("msg");
                                // Only the string "0" in "code" counts as success; any other code
                                // shows the server's "msg" as a toast.
                                if ("0".equals(resultCode)) {
                                    builder.setMessage("提交成功！")
                                            .setPositiveButton("好", new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The refresh event is posted before the screen
                                                    // finishes, so subscribers can reload the repair
                                                    // list.
                                                    EventBus.getDefault().post(new RepairRefreshEvent(true));
                                                    dialog.dismiss();
                                                    act.finish();
                                                }
                                            });
                                    // The confirmation dialog is not cancelable, so the user
                                    // leaves only through the "好" button, which finishes the
                                    // activity.
                                    builder.show();

                                } else {
                                    showErrorToast(act, msg);
                                }
                            }
                        }
                    });
        } else {
            hidePDialog();
        }

    }


    /**
     * 点击提交评价
     */
    private void toSubmitEvaluate() {
        // Requires non-empty comment text after trimming; otherwise it shows the incomplete-input
        // alert and sends nothing.
        if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            showPDialog();
            Handler mHandler = new Handler();
            // Waits 1500 ms after showing the dialog before joining the links, so the link list is
            // read only after that pause.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //做拼接
                    StringBuilder sb = new StringBuilder();
                    sb.delete(0, sb.length());
                    for (int i = 0; i < imgUrlList.size(); i++) {
                        sb.append(imgUrlList.get(i) + ",");
                    }
                    String finalString;
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                        finalString = sb.toString().trim();
                    } else {
                        finalString = "";
                    }
                    KLog.e(finalString);
                    // Fills the request with the community, company and part ids stored by
                    // connectNet1, plus the current star value, the joined links and the trimmed
                    // text.
                    RepairStaffEvaluateModel model = new RepairStaffEvaluateModel();
                    model.setOP_CODE("OP_REQ_REPAIR_COMMENTS_SUBMIT");
                    model.setIStaffId(iStaffId);
                    model.setICommunityId(communityId);
                    model.setICompanyId(companyId);
                    model.setIRepairPart(repairPart);
                    model.setIRepairStar(repairStar);
                    model.setStrImage(finalString);
                    model.setStrRepairContent(mEditText.getText().toString().trim());
                    String param = JSON.toJSONString(model);
                    String token = (String) SPUtils.get(act, "token", "");
                    if (NetworkUtils.isAvailable(act)) {
                        OkHttpUtils
                                .post()
                                .url(URL_REPAIR_STAFF_EVALUATE)
                                .addParams("param", param)
                                .addParams("token", token)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        hidePDialog();
                                        KLog.e(e.getMessage());
                                        showErrorToast(act, e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        hidePDialog();
                                        KLog.e(response);
                                        // The server result is read as a map, and its "SUCCESS"
                                        // Boolean decides which dialog is built. The if statement
                                        // unboxes it.
                                        com.alibaba.fastjson.JSONObject jsonObject = JSONParse.GetResultMap(response);
                                        Boolean success = jsonObject.getBoolean("SUCCESS");
                                        AlertDialog.Builder builder = new AlertDialog.Builder(act);
                                        builder.setTitle("提示；")
                                                .setCancelable(false);
                                        if (success) {
                                            builder.setMessage("提交成功！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    act.finish();
                                                }
                                            });
                                        } else {
                                            // On failure, the server's "ERROR" text is shown, and
                                            // its button only dismisses the dialog.
                                            String error = jsonObject.getString("ERROR");
                                            builder.setMessage(error).setPositiveButton("取消", new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                        builder.show();
                                    }
                                });
                    } else {
                        hidePDialog();
                        showNetError(act);
                    }
                }
            }, 1500);

        } else {
            showIncompleteAlertDialog(act, "请填写评价内容");
        }
    }

    /**
     * Both branches replace selImageList with the returned list, refresh the adapter and start a
     * fresh upload of every image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*添加资源的选择*/
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Stores the result in the images field, which the adapter's click listener passes
                // back to the picker next time.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Each new selection re-uploads the whole set, including images uploaded
                    // before, because upLoadImg walks all of selImageList.
                    upLoadImg();
                }
            }
            /*预览*/
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // This local list shadows the images field, so a preview result does not change
                // what the picker is next opened with.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    upLoadImg();
                }
            }
        }
    }

    /**
     * Last selection returned by the grid picker, passed back as EXTRAS_IMAGES so the picker
     * reopens with it.
     */
    ArrayList<ImageItem> images = null;//用于存放选择框里面的图片对象
    /**
     * Links returned by successful uploads. They are added in the order responses arrive, which
     * can differ from the selection order.
     */
    private List<String> imgUrlList = new ArrayList<>();

    /**
     * 上传图片
     */
    private void upLoadImg() {
        // Clears old links first, so the submit check compares this selection's uploads against
        // its own size.
        imgUrlList.clear();
        String token = (String) SPUtils.get(act, "token", "");
        // Sends one request per image. All of them run at once, and each success callback appends
        // one link.
        for (int i = 0; i < selImageList.size(); i++){
            //原图路径
            String oldPath = selImageList.get(i).path;
            //压缩的后的就是该对象的path
            String newPath = MyPicScaleCompress.getNewPath(oldPath, new File(oldPath));
                /*压缩后的新路径*/
            KLog.e("上传的是：" + newPath);
            // Posts the compressed file under the "file" field with the stored token.
            OkHttpUtils.post().url("https://203.0.113.10/app/user/uploadImageAction.action")
                    .addFile("file", newPath, new File(newPath))
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            // The link for this image is never added, so imgUrlList stays shorter
                            // than selImageList and submission is blocked.
                            showErrorToast(act, "图片上传失败，请重新选择");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            JSONObject jsonObject = JSONParse.GetResultMap(response);
                            // The "SUCCESS" value is unboxed to a primitive boolean. An
                            // unsuccessful result adds nothing and shows no message.
                            boolean success = jsonObject.getBoolean("SUCCESS");
                            if (success) {
                                // The uploaded image's link is read from "url" inside the "result"
                                // object.
                                String resultData = jsonObject.getJSONObject("result").getString("url");
                                imgUrlList.add(resultData);
                                KLog.e(resultData);
                            }
                        }
                    });
        }

    }

    /**
     * 业务逻辑处理
     */
    private void processLogic() {

    }


}
