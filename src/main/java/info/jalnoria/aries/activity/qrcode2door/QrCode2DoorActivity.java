/*
 * Shows a door-access QR code for the user's selected property and lets the user switch between
 * properties. On start it redraws the last saved code, read through SPUtils under uploadqrcode
 * with its address under qrcode_address, each time behind a fresh random six-digit prefix. It then
 * asks the server for the user's properties, and the reply fills data_c and data_b. Tapping the
 * title opens a bottom dialog listing both lists, and choosing an entry redraws the code and saves
 * it as the new default. Every QR bitmap comes from getQRCode, which encodes the text and draws a
 * scaled icon in its centre, and the noData flag decides whether the dialog may open.
 */
package info.jalnoria.aries.activity.qrcode2door;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.WriterException;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseAuthActivity;
import info.jalnoria.aries.adapter.QrcodeDialogAdapter;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.scan.zxing.encode.EncodingHandler;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class QrCode2DoorActivity extends BaseActivity implements IConstants {

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.loadingLayout_qrcode)
    LoadingLayout loadingLayoutQrcode;

    private QrCode2DoorActivity act;

    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;

    @BindView(R.id.qrcode2door_title)
    TextView mQrTitle;
    @BindView(R.id.qrcode2door_tips)
    TextView mQrTips;
    @BindView(R.id.qrcode2door_qrBitmap)
    ImageView mQrBitmap;
    @BindView(R.id.qrcode2door_empty_tips)
    TextView mQrEmptyTips;

    /**
     * Property entries from the communityUsers_b array; each map holds an "address" string and a
     * "code" string.
     */
    private List<HashMap<String, Object>> data_b = new ArrayList<>();
    /**
     * Entries from the communityUsers_c array, in the same map form; they are listed before data_b
     * in the dialog.
     */
    private List<HashMap<String, Object>> data_c = new ArrayList<>();
    /**
     * Starts true and becomes false only in fill2DataList when it receives a non-empty array;
     * while it is true, tapping the title shows a toast instead of the dialog.
     */
    private boolean noData = true;
    /**
     * Set once a list's size equals the size of the array being copied into it.
     */
    private boolean isDataLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code2_door);

        ButterKnife.bind(this);

        act = this;

        // Both layouts start in Loading. The QR one flips to Success after a fixed 800 ms whatever
        // the request does, and the outer one flips when the request ends or when there is no
        // network.
        loadingLayoutQrcode.setStatus(LoadingLayout.Loading);
        mLoadingLayout.setStatus(LoadingLayout.Loading);

        initView();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingLayoutQrcode.setStatus(LoadingLayout.Success);
            }
        }, 800);

        processLogic();
    }


    private void processLogic() {

        // Shows the title and image and hides the empty-tips text before any server reply can
        // change them.
        mQrTitle.setVisibility(View.VISIBLE);
        mQrBitmap.setVisibility(View.VISIBLE);
        mQrEmptyTips.setVisibility(View.GONE);

        // The default 0L means no code has been saved; the Long is unboxed for the comparison with
        // 0, and in that case only the prompt title is set and no bitmap is drawn.
        Long uploadqrcode = (Long) SPUtils.get(act, "uploadqrcode", 0L);
        String qrcode_address = (String) SPUtils.get(act, "qrcode_address", "");

        if (uploadqrcode == 0) {
            mQrTitle.setText("切换房产");
        } else {
            // random six-digit prefix in front of the stored door code
            String qrcode_takesUp = String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
            String qrcode_real = qrcode_takesUp + uploadqrcode;
            Bitmap qrcode = getQRCode(qrcode_real);
            mQrBitmap.setImageBitmap(qrcode);
            mQrTitle.setText(qrcode_address);
        }

        if (NetworkUtils.isAvailable(act)) {
            getNetData();
        } else {
            // Offline, the outer layout shows Success with only the saved code, and noData stays
            // true, so the title tap gives a toast.
            mLoadingLayout.setStatus(LoadingLayout.Success);
        }
    }

    private void getNetData() {
        // userId is stored as an Integer and falls back to 0 when absent.
        int userId = (Integer) SPUtils.get(act, "userId", 0);
        OkHttpUtils
                .post()
                .url("https://pay.company.example:8088/access/api/getQrCode")
                .addParams("userId", String.valueOf(userId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        // On a failed request, noData is set to true so the dialog cannot open.
                        mLoadingLayout.setStatus(LoadingLayout.Success);
                        noData = true;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);

                        if (null != response && isGoodJson(response)) {

                            JSONObject object = JSON.parseObject(response);
                            String message = object.getString("message");

                            // A message of "1" means there is no code to show: the QR title and
                            // image are hidden and the server's info text takes their place. Any
                            // other message value goes on to parseResponseData.
                            if ("1".equalsIgnoreCase(message)) {
                                String info = object.getString("info");
                                mQrTitle.setVisibility(View.GONE);
                                mQrBitmap.setVisibility(View.GONE);
                                mQrEmptyTips.setVisibility(View.VISIBLE);
                                mQrEmptyTips.setText(info);
                                noData = true;
                            } else {
                                parseResponseData(object);
                            }
                        } else {
                            noData = true;
                        }
                        // The outer layout reaches Success on every reply branch, including
                        // replies that are not well-formed JSON.
                        mLoadingLayout.setStatus(LoadingLayout.Success);
                    }
                });

    }

    private void parseResponseData(JSONObject jObject) {

        // Four cases: both keys, only c, only b, or neither; only the last sets noData. A key that
        // is present but holds an empty array leaves noData as it was.
        if (jObject.containsKey("communityUsers_c") && jObject.containsKey("communityUsers_b")) {
            JSONArray communityUsers_c = jObject.getJSONArray("communityUsers_c");
            JSONArray communityUsers_b = jObject.getJSONArray("communityUsers_b");
            fill2DataList(communityUsers_b, data_b);
            fill2DataList(communityUsers_c, data_c);
        } else if (jObject.containsKey("communityUsers_c") && !jObject.containsKey("communityUsers_b")) {
            JSONArray communityUsers_c = jObject.getJSONArray("communityUsers_c");
            fill2DataList(communityUsers_c, data_c);
        } else if (jObject.containsKey("communityUsers_b") && !jObject.containsKey("communityUsers_c")) {
            JSONArray communityUsers_b = jObject.getJSONArray("communityUsers_b");
            fill2DataList(communityUsers_b, data_b);
        } else {
            noData = true;
        }
    }

    private void fill2DataList(JSONArray array, List<HashMap<String, Object>> dataList) {
        // A null or empty array adds nothing and leaves visibility and noData unchanged, so a
        // reply with two empty arrays still counts as no data.
        if (null != array && array.size() > 0) {
            mQrTitle.setVisibility(View.VISIBLE);
            mQrBitmap.setVisibility(View.VISIBLE);
            mQrEmptyTips.setVisibility(View.GONE);
            noData = false;
            for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);

                String communityName = jsonObject.getString("communityName");
                String buildName = jsonObject.getString("buildName");
                String roomName = jsonObject.getString("roomName");

                String address = "";
                // For example, communityName "Garden", buildName "B2" and roomName "301" give
                // "GardenB2301"; with no roomName the result is "GardenB2".
                if (null != roomName) {
                    address = communityName + buildName + roomName;
                } else {
                    address = communityName + buildName;
                }

                String code = jsonObject.getString("code");

                HashMap<String, Object> map = new HashMap<>();
                map.put("address", address);
                map.put("code", code);

                dataList.add(map);
                // On a first fill the list starts empty, so this becomes true at the array's last
                // element.
                if (dataList.size() == array.size())
                    isDataLoad = true;
            }

        }
    }

    private void initView() {
        mTitle.setText("智能门禁");
        mRight.setText("添加房产");
        mRight.setTextColor(getResources().getColor(R.color.theme_color));
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right, R.id.qrcode2door_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:

                finish();
                fad_anima();
                break;
            case R.id.include_head_userinfo_right:

                MyHouseAuthActivity.actionStart(act, FLAG_QRCODE_ADD_HOUSE);
                break;

            case R.id.qrcode2door_title: {
                if (NetworkUtils.isAvailable(act)) {
                    // noData is checked only after the network check, so offline taps get the
                    // connection toast even when lists are filled.
                    if (!noData) {
                        // data_c comes first and data_b after it; dialog positions index this
                        // combined list, so with 2 c entries and 1 b entry, position 2 is the b
                        // entry.
                        List<HashMap<String, Object>> allData = new ArrayList<>(data_c);
                        allData.addAll(data_b);
                        showBottomDialog(allData);
                    } else {
                        MyToastUtil.showNToast(act, "暂无数据！");
                    }
                } else
                    MyToastUtil.showNToast(act, "网络连接异常!");
            }
            break;
        }
    }

    /**
     * Passed to MyHouseAuthActivity.actionStart when the header's right button is tapped.
     */
    private final int FLAG_QRCODE_ADD_HOUSE = 0x000000E9;

    @Override
    public void onBackPressed() {
        // Back runs the same finish and fad_anima steps as the header's back arrow.
        super.onBackPressed();
        finish();
        fad_anima();
    }

    private void showBottomDialog(final List<HashMap<String, Object>> data) {

        ListHolder lholder = new ListHolder();

        QrcodeDialogAdapter qrcodeDialogAdapter = new QrcodeDialogAdapter(data, act);


        DialogPlus.newDialog(this)
                .setContentHolder(lholder)
                .setHeader(R.layout.head_title_qrcode_dialog)
                .setFooter(R.layout.bottom_qrcode_dialog)

                .setGravity(Gravity.BOTTOM)
                .setAdapter(qrcodeDialogAdapter)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.footer_qrcode_dialog:

                                break;

                            case R.id.qrcodedialog_close:

                                // The close control dismisses the dialog without changing the code
                                // shown.
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                        // position indexes the combined c-then-b list that was passed in.
                        HashMap<String, Object> map = data.get(position);
                        String code = (String) map.get("code");
                        String address = (String) map.get("address");

                        String qrcode_takesUp = String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
                        String qrcode_real = qrcode_takesUp + code;

                        // A null or empty code shows a toast and saves nothing; the dialog is
                        // dismissed in both cases.
                        if (!TextUtils.isEmpty(code)) {

                            Bitmap qrcode = getQRCode(qrcode_real);
                            mQrBitmap.setImageBitmap(qrcode);
                            mQrTitle.setText(address);

                            // The code must parse as a long. Saving it with its address makes
                            // processLogic redraw this code on the next start.
                            long uploadCode = Long.parseLong(code);

                            SPUtils.put(act, "uploadqrcode", uploadCode);
                            SPUtils.put(act, "qrcode_address", address);
                        } else {
                            MyToastUtil.showNToast(act, "闸机信号异常！");
                        }
                        dialog.dismiss();
                    }
                })
                .setExpanded(false)
                .setCancelable(true)
                .create().show();
    }

    private Bitmap getQRCode(String shareUrl) {
        Bitmap qrCodeBitmap = null;
        try {
            // Encoding exceptions are caught and logged, and qrCodeBitmap is then returned as it
            // stands at that point. The icon is drawn only when both bitmaps exist, and it is
            // drawn into qrCodeBitmap itself, so the returned bitmap carries it.
            qrCodeBitmap = EncodingHandler.create2Code(shareUrl, 300);
            Bitmap headBitmap = getHeadBitmap(50);
            if (headBitmap != null && qrCodeBitmap != null)
                createQRCodeBitmapWithPortrait(qrCodeBitmap, headBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return qrCodeBitmap;
    }

    /**
     * Scales the icon to IMAGE_HALFWIDTH by IMAGE_HALFWIDTH pixels: a 100x200 icon with 50 gives
     * sx 0.5 and sy 0.25, which yields 50x50. Any exception, such as a null decode, returns null,
     * and getQRCode then skips the overlay.
     */
    private Bitmap getHeadBitmap(int IMAGE_HALFWIDTH) {
        try {
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
            Matrix m = new Matrix();
            float sx = (float) IMAGE_HALFWIDTH / decodeResource.getWidth();
            float sy = (float) IMAGE_HALFWIDTH / decodeResource.getHeight();
            m.setScale(sx, sy);
            Bitmap compressPortait = Bitmap.createBitmap(decodeResource, 0, 0, decodeResource.getWidth(), decodeResource.getHeight(), m, true);
            return compressPortait;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    // draws the portrait in the centre of the QR code bitmap
    private void createQRCodeBitmapWithPortrait(Bitmap qrBitmap, Bitmap portraitBitmap) {
        int portrait_W = portraitBitmap.getWidth();
        int portrait_H = portraitBitmap.getHeight();
        // Centring: for a 300-pixel code and a 50-pixel icon, left = (300 - 50) / 2 = 125, so the
        // icon covers 125 to 175 on each axis.
        int left = (qrBitmap.getWidth() - portrait_W) / 2;
        int top = (qrBitmap.getHeight() - portrait_H) / 2;
        Rect rect1 = new Rect(left, top, left + portrait_W, top + portrait_H);
        Rect rect2 = new Rect(0, 0, portrait_W, portrait_H);
        Canvas canvas = new Canvas(qrBitmap);
        // The source rect is the whole icon and the target rect has the same size, so the icon is
        // drawn unscaled over the code's centre.
        canvas.drawBitmap(portraitBitmap, rect2, rect1, null);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
