/*
 * Runs CdSi.prepareCertificate on a new thread, so CA store setup, certificate checks and request
 * building happen off the thread that called callBusiness.
 */
package com.pelronor.si.cd.bus;

import android.content.Context;

import org.json.JSONObject;

class BusinessThread extends Thread {
	private final Context context;
	private final JSONObject params;
	private final CallBack callback;

	BusinessThread(Context context, JSONObject params,
			CallBack callback) {
		this.context = context;
		this.params = params;
		this.callback = callback;
	}

	public void run() {
		// 在后台线程准备证书并发送请求
		CdSi.prepareCertificate(this.context, this.params, this.callback);
	}
}
