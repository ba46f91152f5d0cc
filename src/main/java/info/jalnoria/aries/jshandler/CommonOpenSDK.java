/*
 * payWxapp reads the app id from resources and gives up with a toast if WeChat is not installed.
 * Otherwise it registers the app, copies the NewPayModel fields into a PayReq and sends it to
 * WeChat.
 */
package info.jalnoria.aries.jshandler;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import info.jalnoria.aries.R;

/**
 * 调起第三方支付
 */
public class CommonOpenSDK {

    /**
     * 微信APP支付，结果由微信回调页以 WxPayEvent2 发出
     */
    public static void payWxapp(NewPayModel model, Activity activity) {
        String appId = activity.getString(R.string.wx_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // Returns before registerApp or sendReq, so nothing is sent to WeChat without the client.
        if (!api.isWXAppInstalled()) {
            SDToast.showToast("您还未安装微信客户端");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        // The model's packages value fills PayReq.packageValue.
        req.packageValue = model.getPackages();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        api.sendReq(req);
    }
}
