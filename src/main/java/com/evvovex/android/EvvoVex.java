/*
 * Holds the global settings that the payment code reads, in mutable static fields: the service
 * address, the API version, the request action names, the channel names and the terminal type. It
 * also keeps the WeChat app id and result Handler, which PayModel sets during a WeChat payment so
 * that other code can read them. Set the server address and version before a payment starts,
 * because PayModel reads them when it builds its client.
 */
package com.evvovex.android;

import android.os.Handler;

import com.evvovex.adapter.PayModeItem;

import java.util.ArrayList;
import java.util.List;

public class EvvoVex {

	/**
	 * Replaced by setServerUrl and read by PayModel each time it builds a new SOAClient.
	 */
	public static String SERVERURL = "https://soa.payments.example/service/soa";

	/**
	 * Passed to every SOAClient as its version and replaced through setApiVersion.
	 */
	public static String VERSION = "1.0";

	// 接口列表

	public static final String CASHIER_INFO_GET = "cashier.info.get";

	public static final String CASHIER_PAY_REQUEST = "cashier.pay.request";

	public static final String CASHIER_ORDER_GET = "cashier.order.get";

	public static final String PAY_REQUEST = "pay.request";

	public static final String PAY_CHECK = "pay.check";

	public static final String POS_PAY_CHECK = "pos.pay.check";
	
	public static final String BANK_PINGAN_QUICKPAY = "bank.pingan.quickpay";
	
	public static final String COD_MERCHANT_ORDER_PAY_PRECREATE = "cod.merchant.order.pay.precreate";
	
	public static final String COD_MERCHANT_ORDER_PRECREATE_ALIPAYURL = "cod.merchant.order.precreate.alipayurl";
	
	/**
	 * 支付方式列表
	 */
	public static List<PayModeItem> PAY_MODE_LIST = new ArrayList<PayModeItem>();
	
	public static final String CHANNEL_WXPAY = "wxpay";
	
	public static final String CHANNEL_ALIPAY = "alipay";
	
	public static final String CHANNEL_BALANCE = "balance";
	
	public static final String ACCOUNT_NO_CASH = "10001";
	
	public static final String TERMINALTYPE = "mobile";
	
	public static final String PAY_CASHIER_INFO = "pay.cashier.info";
	
	/**
	 * 订单支付信息
	 */
	public static final String PAY_ORDER_INFO = "pay.order.info";
	
	// WX
	private static Handler wxHandler;
	
	/**
	 * Stays null until a WeChat payment response supplies an app id.
	 */
	private static String wXAppId = null;

	public static Handler getWxHandler() {
		return wxHandler;
	}

	public static void setWxHandler(Handler wxHandler) {
		EvvoVex.wxHandler = wxHandler;
	}

	public static String getWxAppId() {
		return wXAppId;
	}

	public static void setWxAppId(String wXAppId) {
		EvvoVex.wXAppId = wXAppId;
	}
	
	/**
	 * 设置接口地址，未以service/soa结尾时自动补全
	 * 
	 * @param url 接口地址
	 */
	public static void setServerUrl(String url) {
		// The check looks for "service/soa" anywhere in the URL, not only at the end. For example,
		// "host/api/" becomes "host/api/service/soa" and "host/api" becomes
		// "host/api/service/soa", while "host/service/soa/v2" is left as it is. A null url throws.
		if (url.lastIndexOf("service/soa") == -1 && url.endsWith("/")) {
			url += "service/soa";
		} else if (url.lastIndexOf("service/soa") == -1
				&& !url.endsWith("/")) {
			url += "/service/soa";
		}
		SERVERURL = url;
	}

	/**
	 * 设置API版本
	 * 
	 * @param version API版本
	 */
	public static void setApiVersion(String version) {
		EvvoVex.VERSION = version;
	}
	
	
}
