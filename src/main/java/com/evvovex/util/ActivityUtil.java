/*
 * Static network helpers: one asks the ConnectivityManager whether the active network is
 * connected, the other walks the network interfaces for an IPv4 address.
 */
package com.evvovex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class ActivityUtil {

	/**
	 * 网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 本机IPv4地址，取不到时为空串
	 */
	public static String getHostIP() {
		try {
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			while (nis != null && nis.hasMoreElements()) {
				Enumeration<InetAddress> ias = nis.nextElement().getInetAddresses();
				while (ias.hasMoreElements()) {
					InetAddress ia = ias.nextElement();
					// The first non-loopback IPv4 address in interface enumeration order wins;
					// IPv6 addresses are skipped.
					if (ia instanceof Inet4Address && !ia.isLoopbackAddress()) {
						return ia.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// Any error while enumerating falls through to the empty-string result.
			e.printStackTrace();
		}
		return "";
	}
}
