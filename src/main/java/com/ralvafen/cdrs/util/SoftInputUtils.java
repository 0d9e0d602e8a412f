/*
 * Wraps InputMethodManager to toggle, show or hide the soft keyboard, looking the service up from
 * the given context on each call.
 */
package com.ralvafen.cdrs.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {
	// 动态切换输入法
	public static void switchInput(Context mContext, View mEditView) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// mEditView is not used here; HIDE_NOT_ALWAYS keeps a keyboard that was forced open from
		// being hidden by the toggle.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	// 打开软件盘
	public static void openInput(Context mContext, View mEditView) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT marks the request as not coming directly from the user.
		imm.showSoftInput(mEditView, InputMethodManager.SHOW_IMPLICIT);
	}
	
	// 关闭软件盘
	public static void closeInput(Context mContext, View mEditView) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The view's window token is used, so the view must be attached to a window.
		imm.hideSoftInputFromWindow(mEditView.getWindowToken(), 0);
	}
}
