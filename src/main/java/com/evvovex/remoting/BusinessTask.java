/*
 * Runs a remote service call off the UI thread and reports back to a Remoting. The single input
 * JSON carries the SOAClient under client, plus the service name and the args. On the UI thread,
 * the call's result, or a built error object with status error and a message, goes to onSuccess
 * when status equals OK and to onError otherwise.
 */
package com.evvovex.remoting;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;

/**
 * @ClassName: BusinessTask
 * @Description: 异步任务处理远程调用
 */
public class BusinessTask extends AsyncTask<JSONObject, Integer, JSONObject> {

    private Remoting callBack = null;

    public BusinessTask(Remoting callBack){
        this.callBack = callBack;
    }

    @Override
    protected JSONObject doInBackground(JSONObject... param) {
        try{
            JSONObject arg = param[0];
            SOAClient soaClient = (SOAClient)arg.get("client");
            // When no client is present, this falls through to the unsupported-service error
            // below.
            if ((arg != null) && (soaClient != null)){
                // 执行远程调用
                return soaClient.request(arg.getString("service"), arg.getJSONObject("args"));
            }
        }
        catch (Exception ex){
            try{
                // An exception from the request, such as a timeout raised by SOAClient, becomes an
                // error result carrying its message instead of ending the task.
                JSONObject result = new JSONObject();
                result.put("status", SOAClient.STATUS_ERR);
                result.put(SOAClient.ERR_MESSAGE, ex.getMessage());
                return result;
            }catch (Exception e){}
        }
        // 尚不支持该服务
        JSONObject result = new JSONObject();
        try{
            result.put("status", SOAClient.STATUS_ERR);
            result.put(SOAClient.ERR_MESSAGE, "尚不支持该服务");
        }catch (Exception ex){}
        return result;

    }

    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);
        // 成功，触发onSuccess
        if (SOAClient.STATUS_OK.equals(result.getString("status"))) {
            if (callBack != null) {
                callBack.onSuccess(result);
                return;
            }
        }
        // 失败
        if (callBack != null){
            callBack.onError(result);
        }
    }

}
