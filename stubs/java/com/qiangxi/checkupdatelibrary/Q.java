/* Stand-in for the qiangxi CheckUpdateLibrary (not served by Maven Central): checkUpdate sends the check to the
   app's own server over real OkHttp (GET params in the query, other methods as a form) and hands the answer's
   body to onCheckUpdateSuccess, or the error to onCheckUpdateFailure, on the main thread. */
package com.qiangxi.checkupdatelibrary;

import android.os.Handler;
import android.os.Looper;

import com.qiangxi.checkupdatelibrary.callback.CheckUpdateCallback2;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Q {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Q() {
    }

    public static void checkUpdate(String method, String url, Map<String, String> params,
                                   final CheckUpdateCallback2 callback) {
        boolean get = "GET".equalsIgnoreCase(method);
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (get) {
                query.addQueryParameter(e.getKey(), e.getValue());
            } else {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(query.build())
                .method(method.toUpperCase(), get ? null : form.build()).build();
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callback.onCheckUpdateFailure(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String body = response.body().string();
                    if (response.isSuccessful()) {
                        main.post(() -> callback.onCheckUpdateSuccess(body));
                    } else {
                        main.post(() -> callback.onCheckUpdateFailure("response code " + response.code()));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
