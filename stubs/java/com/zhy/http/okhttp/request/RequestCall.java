/* Stand-in for the okhttputils library (not served by Maven Central): a built request with its timeouts. */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RequestCall {

    private final OkHttpRequestBuilder<?> builder;
    private long connTimeOut;
    private long readTimeOut;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        OkHttpUtils utils = OkHttpUtils.getInstance();
        Request request;
        try {
            request = builder.generateRequest();
        } catch (RuntimeException e) {
            utils.sendFailure(null, e, callback, 0);
            return;
        }
        OkHttpClient client = utils.client();
        if (connTimeOut > 0 || readTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) {
                b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            }
            if (readTimeOut > 0) {
                b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            client = b.build();
        }
        // The id handed to the callback is always 0 in this stub, whereas okhttputils passes the
        // value set by the builder's id call.
        utils.execute(client, request, callback, 0);
    }
}
