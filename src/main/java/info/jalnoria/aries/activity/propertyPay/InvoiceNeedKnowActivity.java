/*
 * Shows the invoice notice text for one project. initView reads the "projectId" extra, sets the
 * title and wires the back button, and getData then posts that id to the getInvoiceWarning
 * endpoint. A reply with code "1" puts its "object" string into tvContent; any other code shows
 * the reply's "msg" in an error toast.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.network.NetworkUtils;

import okhttp3.Call;

/**
 * 发票须知页面
 */
public class InvoiceNeedKnowActivity extends BaseActivity implements IConstants{
    private String projectId;
    private TextView tvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_need_know);
        // initView must run before getData, because the request sends projectId and the callback
        // writes to tvContent, and both are set in initView.
        initView();
        getData();
    }

    /**
     * 从后台获取相关数据
     */
    private void getData() {
        getInvoiceNeedKnow();
    }

    /**
     * 获取 intent传递过来的数据
     * 加载Layout布局相关数据
     */
    private void initView() {
        projectId=getIntent().getStringExtra("projectId");
        TextView mTitle = (TextView) findViewById(R.id.id_include_head_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        mTitle.setText("发票须知");
        findViewById(R.id.id_include_head_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 获取发票须知相关数据
     */
    private void getInvoiceNeedKnow() {
        // Without a network no request is sent and only the network error is shown, so tvContent
        // keeps its layout text.
        if (NetworkUtils.isAvailable(this)) {
            OkHttpUtils.post().url(getInvoiceWarning)
                    .addParams("projectId",projectId)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);

                    // An empty or non-JSON body is only logged, and the page is left unchanged.
                    if (!TextUtils.isEmpty(response)&&isGoodJson(response)){
                        JSONObject jsonObject= JSON.parseObject(response);
                         String msg=jsonObject.getString("msg");
                         String code=jsonObject.getString("code");
                         String object=jsonObject.getString("object");

                          // Only code "1" counts as success, and "object" is shown as plain text
                          // in tvContent.
                          if (code.equals("1")){
                              tvContent.setText(object);
                          }else {
                                showErrorToast(InvoiceNeedKnowActivity.this,msg);
                          }
                    }
                }
            });


        }else{
            showNetError(InvoiceNeedKnowActivity.this);
        }

    }
}
