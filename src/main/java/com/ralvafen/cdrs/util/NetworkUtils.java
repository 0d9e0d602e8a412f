/*
 * Reports the current connection as one of six int codes, and whether any network is connected.
 * Both methods get system services through the application instance and keep the managers in
 * static fields after the first successful lookup. A null lookup is retried on the next call.
 */
package com.ralvafen.cdrs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ralvafen.cdrs.MyApplication;

/**
 * <p>
 * 网络判断工具类
 * </p>
 */
public class NetworkUtils {
	/**
	 * These codes are this class's own and are not Android's network type constants.
	 */
	public static final int NETWORK_TYPE_NONE = 0;
	public static final int NETWORK_TYPE_2G = 1;
	public static final int NETWORK_TYPE_3G = 2;
	public static final int NETWORK_TYPE_MOBILE = 3;
	public static final int NETWORK_TYPE_WIFI = 4;
	public static final int NETWORK_TYPE_OTHER = 5;

	private static ConnectivityManager connectivityMgr;
	private static TelephonyManager telMgr;

	/**
	 * 获取当前连接的网络类型
	 * <p>
	 * return value:<br>
	 * {@link #NETWORK_TYPE_NONE}: 当前无网络连接或无法连接网络<br>
	 * {@link #NETWORK_TYPE_2G}: 2G网络<br>
	 * {@link #NETWORK_TYPE_3G}: 3G网络<br>
	 * {@link #NETWORK_TYPE_MOBILE}: 无法判断具体类型的移动网络<br>
	 * {@link #NETWORK_TYPE_WIFI}: WIFI网络<br>
	 * {@link #NETWORK_TYPE_OTHER}: 其他网络<br>
	 * </p>
	 */
	public static int getNetWorkType() {
		if (connectivityMgr == null) {
			connectivityMgr = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		if (connectivityMgr == null) {
			return NETWORK_TYPE_NONE;
		}

		NetworkInfo activeInfo = connectivityMgr.getActiveNetworkInfo();
		// No active network means no connection, even if other networks exist.
		if (activeInfo == null) {
			return NETWORK_TYPE_NONE;
		}

		int type;
		if (ConnectivityManager.TYPE_MOBILE == activeInfo.getType()) {
			if (telMgr == null) {
				telMgr = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
			}
			if (telMgr == null) {
				return NETWORK_TYPE_MOBILE;
			}
			// GPRS and EDGE map to 2G, UMTS and the HSPA family to 3G; any other radio type, LTE
			// included, falls to the generic mobile code.
			switch (telMgr.getNetworkType()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
				type = NETWORK_TYPE_2G;
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
				type = NETWORK_TYPE_3G;
				break;
			default:
				type = NETWORK_TYPE_MOBILE;
			} 
		} else 
		type = ConnectivityManager.TYPE_WIFI == activeInfo.getType() ? NETWORK_TYPE_WIFI 
				: NETWORK_TYPE_OTHER;
		return type;
	}

	/**
	 * 检查网络是否可用。(只要有网络连接 即返回true)
	 */
	public static boolean isNetworkAvailable() {
		if (connectivityMgr == null) {
			connectivityMgr = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		if (connectivityMgr == null) {
			return false;
		}
		// Unlike getNetWorkType, this scans every network, not just the active one, and returns
		// true at the first CONNECTED.
		NetworkInfo[] infos = connectivityMgr.getAllNetworkInfo();
		if (infos != null) {
			for (NetworkInfo anInfo : infos) {
				if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}
}
