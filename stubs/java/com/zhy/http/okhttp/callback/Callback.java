/* Stand-in for the okhttputils library (not served by Maven Central): the answer handler of a request. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on OkHttp's thread for a 2xx response; its result goes to onResponse on the main thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Download progress, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }
}
