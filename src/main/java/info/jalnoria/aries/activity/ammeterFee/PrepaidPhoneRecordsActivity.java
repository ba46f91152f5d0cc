/*
 * Downloads a PDF invoice, whose URL arrives in the "invoicePdfUrl" extra, into a folder on
 * external storage and shows it in a PDFView. onCreate binds the views first, then getData creates
 * the folder and starts the first download, which renders the file when it finishes. The save
 * button runs the same download again without rendering it. The open button hands the saved file
 * to another app. The folder path and the derived filename are kept in fields, so the open button
 * finds a file only after a download has finished.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.CheckSavePictureActivity;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * Registered with the PDFView as its page-change listener; the callback does nothing.
 */
public class PrepaidPhoneRecordsActivity extends BaseActivity implements OnPageChangeListener {

    private PrepaidPhoneRecordsActivity act;
    private PDFView pdfView;
    private Button mBtnSave;
    private String mInvoiceDir;
    private String filename;
    private Button openBtn;
    private String imgUrl;
    private TextView tvRight;

    @Override
    public Resources getResources() {
        return super.getResources();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_phone_records);
        act=this;
        // initView must come first: getData attaches a listener to mBtnSave, and the download
        // callback uses pdfView, and both are found here.
        initView();
        getData();
        initListen();
    }

    private void initListen() {
        // initView hides this view, so the handler runs only if the view is shown again.
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", imgUrl));
                showSuccessToast(getBaseContext(), "发票下载地址已复制");
            }
        });
    }


    /**
     * Starts CheckSavePictureActivity, not this activity, and passes the URL under the "imgUrl"
     * key.
     */
    public static void enterInTo(Context context,String url){
            Intent intent = new Intent(context, CheckSavePictureActivity.class);
            intent.putExtra("imgUrl", url);
            context.startActivity(intent);
    }


    private void getData() {
        try {
            // mkdir creates only the last folder level. Any exception is printed and ignored, so
            // the screen still loads.
            mInvoiceDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator + "畅e生活发票下载";
            File dir = new File(mInvoiceDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The extra must be present, because downloadImgSave calls length() on the URL.
        imgUrl = getIntent().getStringExtra("invoicePdfUrl");
        // Passing true renders the PDF once it has downloaded.
        downloadImgSave(imgUrl,true);
        mBtnSave.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A re-download starts only when the network is available; otherwise only an error
                // is shown.
                if (NetworkUtils.isAvailable(getBaseContext())) {
                    downloadImgSave(imgUrl,false);
                } else {
                    showNetError(getBaseContext());
                }
            }
        });
    }

    /**
     * openWps selects what success does: true loads the file into the PDFView, false only shows a
     * saved toast. Every call writes to the same name, so saving replaces the copy on screen.
     */
    private void downloadImgSave(String url,boolean openWps) {
        // filename is also read by the open button, which rebuilds the same path from it. For
        // example, a 40-character URL ending in "a.pdf" is saved as its hash plus "_a.pdf", while a URL of 16
        // characters or fewer is used whole as the name.
        filename = url;
        // Long URLs are saved under a hash of the whole URL followed by their last five characters
        if (filename.length() > 16){
            filename = Integer.toHexString(url.hashCode()) + "_" + filename.substring(filename.length() - 5, filename.length());
        }
        final File file = new File(mInvoiceDir+File.separator+filename);
        final File f = new File("/storage/emulated/0/畅e生活发票下载/b.pdf");
        // The download is refused when the name resolves outside the invoice folder.
        if (!isInInvoiceDir(file)) {
            showErrorToast(getBaseContext(), "文件下载失败");
            return;
        }
        Log.i("testOne", url+"测试="+mInvoiceDir+"测试="+filename);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(mInvoiceDir, filename){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        showErrorToast(getBaseContext(), "文件下载失败");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        if (!openWps){
                            showSuccessToast(getBaseContext(), "pdf保存成功，在（畅e生活发票下载）文件夹查看。");
                        }else {
                            // The downloaded file is rendered, and this activity receives its page
                            // changes.
                            pdfView.fromFile(response)
                                    .defaultPage(1)
                                    .onPageChange(PrepaidPhoneRecordsActivity.this)
                                    .load();
                            Log.i("testOne", ""+response.getPath());
                        }
                    }
                });
    }
    /**
     * Both paths are made canonical, so ".." segments and links are judged by where they really
     * lead. An IOException counts as outside.
     */
    private boolean isInInvoiceDir(File file) {
        try {
            String base = new File(String.valueOf(mInvoiceDir)).getCanonicalPath();
            // The trailing separator keeps the folder itself, or a sibling such as "畅e生活发票下载2",
            // from matching the prefix.
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    private void initView() {
        pdfView=findViewById(R.id.meter_pdfView);
        mBtnSave=findViewById(R.id.meter_btn_save);
        TextView tvTitle=findViewById(R.id.include_head_userinfo_title);
        tvRight=findViewById(R.id.include_head_userinfo_right);
        openBtn=findViewById(R.id.meter_btn_other_open);
        tvTitle.setText("电子发票");
        tvRight.setText("复制发票地址");
        tvRight.setVisibility(View.GONE);
        RelativeLayout goBack=findViewById(R.id.include_head_userinfo_goback);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is rebuilt from the fields set by the latest downloadImgSave. The tap
                // does nothing until that file exists.
                File file = new File(mInvoiceDir +File.separator + filename);
                if (file.exists()) {
                    openPdfFile(file);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns true when an app accepted the PDF. If no activity can handle it, a toast is shown
     * and false is returned.
     */
    public  boolean openPdfFile(File filePath){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri=Uri.fromFile(filePath);
        intent.setDataAndType(uri, "application/pdf");
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,"open WPS failure", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
