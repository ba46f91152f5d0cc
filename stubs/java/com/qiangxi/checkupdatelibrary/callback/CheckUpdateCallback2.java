/* Stand-in for the qiangxi CheckUpdateLibrary (not served by Maven Central): told the outcome of Q.checkUpdate. */
package com.qiangxi.checkupdatelibrary.callback;

public interface CheckUpdateCallback2 {
    void onCheckUpdateSuccess(String result);

    void onCheckUpdateFailure(String error);
}
