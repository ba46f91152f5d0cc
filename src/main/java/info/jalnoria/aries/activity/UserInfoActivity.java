/*
 * Shows and edits the signed-in user's profile: nickname, phone, sex, avatar and default village.
 * The screen is first filled from values saved in SPUtils, and the default village is then fetched
 * from the server. Picking an avatar shows the local file at once and starts an upload, which
 * stores the returned URL in imgUrl. The save button reads imgUrl together with the edited name
 * and sex, posts them, and on success updates preferences, posts events and closes. The
 * imgUploading flag links the two steps: saving is refused while an upload is still running.
 */
package info.jalnoria.aries.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.nanchen.compresshelper.CompressHelper;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.event.UserInfoEvent;
import info.jalnoria.aries.model.EditUserinfoModel;
import info.jalnoria.aries.model.OpCodeModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.view.CircleImageView;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is held in the ButterKnife-bound views plus the picker, upload and avatar fields
 * below; every method guards its body with a PatchProxy check before doing any work.
 */
public class UserInfoActivity extends BaseActivity implements IConstants {
    /**
     * Passed to every PatchProxy.proxy guard in this class; a guard returns early only when the
     * proxy result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 最多选择图片的个数
     */
    private int maxImgCount = 1;

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    @BindView(R.id.userinfo_circleimg)
    CircleImageView userinfo_circleimg;
    @BindView(R.id.include_head_userinfo_title)
    TextView include_head_userinfo_title;
    @BindView(R.id.include_head_userinfo_right)
    TextView include_head_userinfo_right;
    @BindView(R.id.userinfo_show_nickname)
    EditText userinfo_show_nickname;
    @BindView(R.id.userinfo_show_phone)
    TextView userinfo_show_phone;
    @BindView(R.id.userinfo_showsex)
    TextView userinfo_showsex;
    @BindView(R.id.userinfo_showvillage)
    TextView userinfo_showvillage;
    /**
     * Alias of this for use inside anonymous listeners and callbacks, where this refers to the
     * listener rather than the activity.
     */
    private UserInfoActivity act;
    private ArrayList<ImageItem> selImageList;
    private int REQUEST_CODE = 601;
    /**
     * Request code for the village list screen; its reply is recognised in onActivityResult by
     * RESULT_USRINFO_CODE, not by this request code.
     */
    private int REQ_VILLAGE_CODE = 1102;
    /**
     * Result code whose Intent must carry a houseName extra; onActivityResult shows that name as
     * the village.
     */
    private int RESULT_USRINFO_CODE = 2201;
    /**
     * Sent as the Intent flags value when opening the village list, so that screen can tell it was
     * started from here.
     */
    private static final int	 FLAG_USR_INFO = 181;//启动标记
    /**
     * Items returned by the last image pick; they are sent back to the picker as the IMAGES extra
     * on the next open.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Avatar URL sent as the avatar parameter on save; it starts empty and is replaced by a
     * successful upload or by the profile reply in MyStringCallBack.
     */
    String imgUrl = "";
    /**
     * True from the start of an avatar upload until either upload callback runs; while it is true,
     * the save button shows a toast instead of saving.
     */
    private boolean imgUploading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch proxy reports the call as supported, that result replaces this body and
        // the method returns at once.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 238, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        act=this;
        // Binding must come before init(), which writes into the bound views.
        ButterKnife.bind(this);
        init();
        initImgPicker();

        // Runs after binding because its response callback writes into userinfo_showvillage.
        getDefaultProject("");


    }

    /**
     * Configures the picker instance from ImagePicker.getInstance() for one photo without camera
     * or cropping; because crop is off, the circle style and 400-pixel sizes only take effect if
     * cropping is turned on.
     */
    private void initImgPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // maxImgCount is 1, so onActivityResult only ever needs element 0 of the returned list.
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(400);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(400);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(400);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(400);//保存文件的高度。单位像素
    }

    /**
     * Fills the title bar and form from preferences only; if isLogin is false the fields keep
     * their layout defaults.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        include_head_userinfo_title.setText("个人信息");
        include_head_userinfo_right.setText("保存");
        include_head_userinfo_right.setTextColor(getResources().getColor(R.color.theme_color));


        String headImage = (String) SPUtils.get(act, "strImage", "");
        // With no stored avatar URL, no load is started and the view keeps its layout image.
        if(!TextUtils.isEmpty(headImage)){
            // thumbnail(0.2f) shows a 20%-size version first, and override(200,200) decodes at
            // 200x200; ic_headimg is used both while loading and on error.
            Glide.with(act).load(headImage).error(R.mipmap.ic_headimg).placeholder(R.mipmap.ic_headimg).thumbnail(0.2f).dontAnimate().override(200,200).into(userinfo_circleimg);
        }

        final String token = (String) SPUtils.get(act, "token", "");

        boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
        if(isLogin){
            String userName1 = (String) SPUtils.get(act, "userName", "");
            // Defaults to 1, so a logged-in user with no stored sex is shown as 男; a stored value
            // other than 0 or 1 leaves the sex text unchanged.
            int bSex = (int) SPUtils.get(act, "bSex", 1);
            String strMobile = (String)SPUtils.get(act, "strMobile", "");
            if(userName1!=null&&! TextUtils.isEmpty(userName1)){
                userinfo_show_nickname.setText(userName1);
                // Moves the cursor to the end of the name, e.g. for a 3-character name the
                // selection goes to index 3.
                userinfo_show_nickname.setSelection(userinfo_show_nickname.getText().toString().length());
            }

            if(strMobile!=null&&! TextUtils.isEmpty(strMobile)){
                userinfo_show_phone.setText(strMobile);
            }

            if (bSex == 1) {
                userinfo_showsex.setText("男");
            } else if (bSex == 0) {
                userinfo_showsex.setText("女");
            }
        }
    }

    /**
     * Requests the full profile with GET, sending the OP_REQ_USER_USERINFO op model as JSON in
     * param plus the token; MyStringCallBack fills the form and hides the dialog.
     */
    private void connectNet(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 241, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        OpCodeModel opCodeModel=new OpCodeModel("OP_REQ_USER_USERINFO");
        String jsonobj = JSON.toJSONString(opCodeModel);
        KLog.e(jsonobj);

        // The dialog is shown before the network check, so the offline branch must hide it again.
        showPDialog();
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.get()
                    .url(URL_USERINFO)
                    .addParams("param", jsonobj)
                    .addParams("token", token)
                    .build()
                    .execute(new MyStringCallBack());
        } else {
            hidePDialog();
        }

    }

    /**
     * A single handler for the five clickable views, routed by view id.
     */
    @OnClick({R.id.include_head_userinfo_goback, R.id.userinfo_circleimg, R.id.userinfo_select_sex, R.id.include_head_userinfo_right,R.id.id_userInfo_rl})
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 242, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback://返回上一个界面
                finish();
                break;
            case R.id.include_head_userinfo_right://个人信息：保存
                final String nickName = userinfo_show_nickname.getText().toString();
                final String showsex = userinfo_showsex.getText().toString();

                // Saving needs both a non-empty nickname and a non-empty sex text; otherwise a
                // dialog explains this and nothing is stored.
                if (TextUtils.isEmpty(showsex)||TextUtils.isEmpty(nickName)) {
                    new AlertDialog.Builder(act)
                            .setTitle("提示：")
                            .setMessage("请填写完整昵称、性别")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (PatchProxy.proxy(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 253, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    dialog.dismiss();
                                }
                            }).show();
                } else if (imgUploading) {
                    showErrorToast(act, "头像上传中，请稍后保存");
                } else {
                    // Maps the shown text to the server value: "男" gives 1, and any other text
                    // (here only "女" can reach this point) gives 0.
                    int iSex = 0;
                    if ("男".equals(showsex)) {
                        iSex = 1;
                    }
                    final int finalISex = iSex;
                    // Name and sex are written to preferences before the request is sent, whatever
                    // its outcome.
                    SPUtils.put(act, "bSex", finalISex);
                    SPUtils.put(act,"userName",nickName);
                    // Hidden again by keepUserInfo's request callbacks.
                    showPDialog();
                    // A Handler created on the UI thread runs keepUserInfo 1000 ms later on that
                    // same thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 252, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            //延迟一秒后保存个人信息
                            keepUserInfo(nickName, finalISex);

                        }
                    }, 1000);

                }
                break;
            case R.id.userinfo_circleimg://弹出相册进行头像修改
                getPic();
                break;
            case R.id.userinfo_select_sex://选择性别：男、女
                select_sex();
                break;
            case R.id.id_userInfo_rl:
                selectVillage();
                break;
        }
    }

    /**
     * Opens the village list for a result. The lint suppression is needed because setFlags is
     * given the plain number FLAG_USR_INFO rather than Intent flag constants.
     */
    @SuppressLint("WrongConstant")
    private void selectVillage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent goIntent=new Intent(act, MyVillagenewListActivity.class);
        goIntent.setFlags(FLAG_USR_INFO);
        act.startActivityForResult(goIntent, REQ_VILLAGE_CODE);
    }


    /**
     * 网络请求默认小区
     */
    private void getDefaultProject(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 244, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Offline, no request is made and the village text keeps its current value.
        if (NetworkUtils.isAvailable(act)) {
            int userid = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils.post().url(getDefaultProject)
                    .addParams("userId", String.valueOf(userid))
                    .build().execute(new StringCallback() {
                // Request failures are not reported; the village text stays as it is.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 254, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    KLog.e(response);
                    if(!TextUtils.isEmpty(response)){
                        com.alibaba.fastjson.JSONObject result = JSON.parseObject(response);
                        String code = result.getString("code");
                        String msg = result.getString("msg");
                        com.alibaba.fastjson.JSONObject object = result.getJSONObject("object");
                        // The code field is compared as a string; any value other than "0" shows
                        // the server's msg as a toast.
                        if (!code.equals("0")) {
                            showErrorToast(act, msg);
                        } else {
                            // The expected success shape is object.project.name and
                            // object.project.id; when object is absent, nothing changes.
                            if (object != null) {
                                com.alibaba.fastjson.JSONObject property = object.getJSONObject("project");
                                String propertyName = property.getString("name");
                                String propertyID = property.getString("id");

                                userinfo_showvillage.setText(propertyName);

                                SPUtils.put(act, "propertyName", propertyName);
                                SPUtils.put(act, "propertyId", propertyID);
                            }
                        }
                    }

                }
            });
        }
    }


    /**
     * 调用响应网络接口，进行数据上传保存
     *
     * @param nickName
     * @param iSex
     */
    private void keepUserInfo(String nickName, final int iSex) {
        if (PatchProxy.proxy(new Object[]{nickName, Integer.valueOf(iSex)}, this, changeQuickRedirect, false, 245, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        String token = (String) SPUtils.get(act, "token", "");
        int userid= (int) SPUtils.get(act, "userId", 1);
        KLog.e(imgUrl+"--=-==");
        EditUserinfoModel editUserinfoModel=new EditUserinfoModel("OP_REQ_USER_UPDATE_INFO",nickName,iSex,imgUrl);
        String jsonobj = JSON.toJSONString(editUserinfoModel);
        KLog.e(jsonobj);

        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post().url(userInfoUpdate)
                    .addParams("name", nickName)
                    .addParams("sex", String.valueOf(iSex))
                    .addParams("userId",String.valueOf(userid))
                    .addParams("avatar", imgUrl)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 255, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Pairs with the showPDialog call made in onClick before the delayed save.
                    hidePDialog();
                    KLog.e(e.getMessage());
                }
                @Override
                public void onResponse(String response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 256, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    KLog.e(response);
                    hidePDialog();
                    if(!TextUtils.isEmpty(response)){
                        String code = JSON.parseObject(response).getString("code");
                        // On code "0", saves imgUrl as strImage so init() shows the new avatar
                        // next time. It then posts UserInfoEvent and LoginEvent(true) so other
                        // EventBus subscribers can refresh, and closes the screen.
                        if(code.equals("0")){//没有出现异常
                            showErrorToast(act,"信息保存成功！");
                            SPUtils.put(act, "strImage", imgUrl);
                            EventBus.getDefault().post(new UserInfoEvent("更改个人信息成功！"));
                            EventBus.getDefault().post(new LoginEvent(true));
                            finish();
                        }else{
                            // The toast shows the raw code value itself, not a message.
                            showErrorToast(act,code);
                        }
                    }
                }
            });
        } else {
            // Offline, no request is sent and a network error is shown instead.
            showNetError(act);
        }
    }

    /**
     * 打开本地的相册进行图片的选择
     */
    private void getPic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(act, ImageGridActivity.class);
        intent.putExtra("IMAGES", images);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 选择性别：男、女
     */
    private void select_sex() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int sexIndex = 0;
        final CharSequence[] items = {"男", "女"};
        String showSex = userinfo_showsex.getText().toString();
        if (!showSex.equals("男")) {
            sexIndex = 1;
        }
        int checkedItem = sexIndex;
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle("请选择性别：");
        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() { // 单选框
                    public void onClick(DialogInterface dialog, int which) {
                        if (PatchProxy.proxy(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 257, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // which is 0 or 1 and indexes items directly; only the label changes here,
                        // and it is stored only when the user saves.
                        userinfo_showsex.setText(items[which]);
                        dialog.dismiss();
                    }
                }
        ).show();


    }

    /**
     * The two result-code checks are independent: one handles the village list reply and the other
     * the image picker reply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 248, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if(resultCode==RESULT_USRINFO_CODE){
            // The village reply must carry an extras Bundle; an empty houseName leaves the current
            // village text unchanged.
            Bundle extras = data.getExtras();
            String houseName = extras.getString("houseName");
            if (!TextUtils.isEmpty(houseName)){
                userinfo_showvillage.setText(houseName);
            }
        }
        // Only result code 1004 combined with REQUEST_CODE_SELECT is read, and the picked items
        // are taken from the extra_result_items extra.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    String imgPath = images.get(0).path;
                    // The local file is shown right away, before the upload finishes, so the
                    // avatar on screen can change before imgUrl does.
                    Glide.with(act).load(new File(imgPath)).fitCenter().into(userinfo_circleimg);
                    upLoadImg(imgPath);
                }
            }
        }



    }

    /**
     * Compresses the picked file with CompressHelper and uploads the compressed copy as the
     * multipart field "file" along with the token. On success, it stores result.url in imgUrl for
     * the next save.
     */
    private void upLoadImg(String imgPath) {
        if (PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 249, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String token = (String) SPUtils.get(this, "token", "");
        File inputFile = new File(imgPath);

        File outputFile = CompressHelper.getDefault(this).compressToFile(inputFile);
        final String filePath = outputFile.getAbsolutePath();

        KLog.e("上传的是：" + filePath);
        // Set before the request is queued; each upload callback clears it, on success or failure
        // alike.
        imgUploading = true;
        OkHttpUtils.post().url("https://203.0.113.10/viewlife/user/uploadImageAction.action")
                .addFile("file", filePath, outputFile)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 258, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        imgUploading = false;
                        showErrorToast(act, "头像上传失败");
                        KLog.e(e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 259, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        imgUploading = false;
                        KLog.e(response);
                        // The parsed reply is expected to hold a boolean SUCCESS, and either
                        // result.url on success or ERROR on failure.
                        JSONObject mapReslut = JSONParse.GetResultMap(response);
                        boolean success = mapReslut.getBoolean("SUCCESS");
                        if (success) {
                            JSONObject jsonObject = mapReslut.getJSONObject("result");
                            String url = jsonObject.getString("url");
                            // Only this assignment links the upload to the save; if the upload
                            // fails, imgUrl keeps its earlier value.
                            imgUrl=url;
                            KLog.e(imgUrl);
                        } else {
                            String error = mapReslut.getString("ERROR");
                            showErrorToast(act, "头像上传失败");
                        }
                    }
                });

    }




    /**
     * Handles the profile reply from connectNet. It hides the progress dialog on every response
     * path, but on errors only after showing the error message.
     */
    private class MyStringCallBack extends StringCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        private MyStringCallBack() {
        }

        @Override
        public void onError(Call call, Exception e, int i) {
            if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(i)}, this, changeQuickRedirect, false, 260, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            hidePDialog();
            showErrorToast(act, e.getMessage());
            KLog.e(e.getMessage());
        }

        @Override
        public void onResponse(String s, int i) {
            if (PatchProxy.proxy(new Object[]{s, Integer.valueOf(i)}, this, changeQuickRedirect, false, 261, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            KLog.e(s);
            if(!TextUtils.isEmpty(s)){
                // Reads the info array through JSONParse.GetInfoArray; each element overwrites the
                // same views, so the last element's values are the ones left on screen.
                List<JSONObject> info = JSONParse.GetInfoArray(act, s, "info");
                if(info.size()>0){
                    for (int j = 0; j < info.size(); j++) {
                        // fastjson's getIntValue yields 0 when iSex is absent, so a missing sex is
                        // shown as 女.
                        int iSex = info.get(j).getIntValue("iSex");
                        String strHeadHost = (String) info.get(j).get("strHeadHost");
                        String strNickName = (String) info.get(j).get("strNickName");
                        String strProperty = (String) info.get(j).get("strProperty");
                        String strTel = (String) info.get(j).get("strTel");

                        if(strNickName!=null&&!TextUtils.isEmpty(strNickName)){
                            userinfo_show_nickname.setText(strNickName);
                            userinfo_show_nickname.setSelection(userinfo_show_nickname.getText().toString().length());
                        }

                        if(strTel!=null&&!TextUtils.isEmpty(strTel)){
                            userinfo_show_phone.setText(strTel);
                        }

                        if (iSex == 1) {
                            userinfo_showsex.setText("男");
                        } else if (iSex == 0) {
                            userinfo_showsex.setText("女");
                        }

                        // Any non-null strHeadHost, even an empty one, replaces imgUrl, so a later
                        // save sends the server's avatar unless a new upload succeeds.
                        if(strHeadHost!=null){
                            // DiskCacheStrategy.RESULT caches the resized 200x200 result rather
                            // than the source image.
                            Glide.with(act).load(strHeadHost).centerCrop().crossFade().thumbnail(0.0f).override(200,200).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.mipmap.ic_headimg).into(userinfo_circleimg);
                            imgUrl=strHeadHost;
                        }


                    }
                }
            }

            // Placed after the parsing so the dialog also closes when the reply is empty or holds
            // no info.
            hidePDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the void guards, this one returns the patched Boolean result when the proxy
        // handles the call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 250, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Back calls finish() but still passes the key to super, so the base class also sees the
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drops references to the picked images and the avatar URL once the screen is torn down.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        selImageList = null;
        images = null;
        imgUrl = null;
    }
}
