/*
 * Shows an image from the url passed by enterInTo and, when the save button is pressed with a
 * network available, downloads that url again into a folder on external storage, reporting success
 * or failure with a toast. Glide handles the display; the save goes through an OkHttpUtils
 * FileCallBack, which writes the response to the directory and file name given to it.
 */
package info.jalnoria.aries.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import info.jalnoria.aries.R;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.io.File;

import okhttp3.Call;

/**
 * 查看并保存凭证图片
 */
public class CheckSavePictureActivity extends BaseActivity {
    private String imgUrl;

    /**
     * Starts this screen with the image url under the "imgUrl" extra, the only key onCreate reads.
     */
    public static void enterInTo(Context context, String url) {
        Intent intent = new Intent(context, CheckSavePictureActivity.class);
        intent.putExtra("imgUrl", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_save_picture);
        imgUrl = getIntent().getStringExtra("imgUrl");
        ((TextView) findViewById(R.id.include_head_userinfo_title)).setText("查看发票");
        findViewById(R.id.include_head_userinfo_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Glide.with(this).load(imgUrl).into((ImageView) findViewById(R.id.check_picture_img));
        findViewById(R.id.check_picture_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the download is not attempted and the shared network-error
                // prompt is shown instead.
                if (NetworkUtils.isAvailable(CheckSavePictureActivity.this)) {
                    savePicture();
                } else {
                    showNetError(CheckSavePictureActivity.this);
                }
            }
        });
    }

    private void savePicture() {
        // With no url there is nothing to fetch, so the tap does nothing.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // The file name is the url's last path segment, e.g. .../inv/a1.png saves as a1.png; a url
        // without one falls back to the current time in milliseconds plus .jpg.
        String name = Uri.parse(imgUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        // Files go into a fixed folder directly under the external storage root; the success toast
        // names the same folder.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "畅e生活发票下载";
        OkHttpUtils.get().url(imgUrl).build().execute(new FileCallBack(dir, name) {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                showErrorToast(CheckSavePictureActivity.this, "图片保存失败");
            }

            @Override
            public void onResponse(File response, int id) {
                showSuccessToast(CheckSavePictureActivity.this, "图片已保存到（畅e生活发票下载）文件夹");
            }
        });
    }
}
