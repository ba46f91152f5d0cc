/*
 * Parses the server's JSON payment parameters and hands them, with the chosen channel, to PayModel
 * to start paying from the given activity; a null parse result is rejected with an exception
 * before anything starts.
 */
package com.evvovex.android;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovex.android.model.PayModel;

import java.util.Map;

/**
 * 收银台入口
 */
public class Cashier {

	/**
	 * 发起支付
	 *
	 * @param activity 发起支付的页面，支付结果回到它的 onActivityResult
	 * @param payParam 服务器返回的支付参数（JSON：app_id、sign_key、token、order_no、pay_amount）
	 * @param parameters 可选参数，channel 为支付渠道
	 */
	public static void createPayment(Activity activity, String payParam, Map<String, Object> parameters) throws Exception {
		JSONObject payInfo = JSON.parseObject(payParam);
		if (payInfo == null) {
			throw new Exception("支付参数错误");
		}
		Object channel = parameters == null ? null : parameters.get("channel");
		// String.valueOf turns a missing channel into the text "null" rather than a null
		// reference.
		PayModel.bulider().start(activity, String.valueOf(channel), payInfo);
	}
}
