/*
 * Supplies the fixed, quoted sign_type field that names RSA as the signature method.
 */
package com.evvovex.alinpay;

/**
 * 支付宝参数
 */
public class Alipay {

	/**
	 * 签名方式
	 */
	public static String getSignType() {
		return "sign_type=\"RSA\"";
	}
}
