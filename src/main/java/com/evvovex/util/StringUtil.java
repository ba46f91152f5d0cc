/*
 * String helpers: a blank check on any object's toString and an uppercase hex encoder.
 */
package com.evvovex.util;

public class StringUtil {

	/**
	 * 为null或去空格后为空串
	 */
	public static boolean isNull(Object obj) {
		return obj == null || obj.toString().trim().length() == 0;
	}

	/**
	 * 字节转十六进制（大写）
	 */
	public static String byte2hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte value : b) {
			// Masking with 0xFF makes negative bytes positive, e.g. -1 gives ff; single digits are
			// padded, e.g. 10 gives 0a.
			String hex = Integer.toHexString(value & 0xFF);
			if (hex.length() == 1) {
				sb.append('0');
			}
			sb.append(hex);
		}
		return sb.toString().toUpperCase();
	}
}
