/*
 * Handles a successful certificate apply response: it parses the JSON body and, when code is "1",
 * imports the certificate from certBuf, then sends the original business request through
 * CdSi.sendBusinessRequest. Any other code, a missing certBuf, an import failure or malformed JSON
 * ends the flow with a code -1 message on onError.
 */
package com.pelronor.si.cd.bus;

import android.content.Context;

import com.pelronor.si.cd.net.Callback;
import com.pelronor.si.cd.ca.CaException;
import com.pelronor.si.cd.ca.CaManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应回调类：下载证书完成
 *
 */
class CertDownloadCallback implements Callback {

	private final CallBack callBack;
	private final Context context;
	private final JSONObject jsonObject;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param jsonObject
	 * @param callBack
	 */
	CertDownloadCallback(Context context, final JSONObject jsonObject,
			CallBack callBack) {
		this.context = context;
		this.jsonObject = jsonObject;
		this.callBack = callBack;
	}

	/**
	 * 将响应转为字符串处理
	 */
	@Override
	public void onResponse(Object response) {
		// The network layer must pass the body as a String; any other type fails this cast.
		handleCertResponse((String) response);
	}

	/**
	 * 处理证书申请响应：code为1时导入certBuf并继续业务请求
	 * 
	 * @param responseStr
	 */
	public void handleCertResponse(String responseStr) {

		CaManager cm = CaManager.getInstance(context);
		try {
			JSONObject json = new JSONObject(responseStr);
			if (json.getString("code").equals("1")) {
				if (json.has("certBuf")) {
					try {
						if (cm.importCert(json.getString("certBuf"))) {
							// 如果成功证书文件导入下面继续业务请求
							CdSi.sendBusinessRequest(context, jsonObject,
									callBack);
						} else {
							CdSi.notifyResult(callBack, CdSi.buildErrorJson("导入证书失败："
									+ cm.getLastError()));
						}
					} catch (CaException e) {
						CdSi.notifyResult(callBack, CdSi.buildErrorJson("CA异常："
								+ e.getErrorMessage()));
					}
				} else {
					CdSi.notifyResult(callBack, CdSi.buildErrorJson("下载个人证书出错"));
				}
			} else {
				// When code is not "1", the server's message is used, or an empty string when it
				// has none.
				CdSi.notifyResult(callBack, CdSi.buildErrorJson("登陆失败："
						+ json.optString("message")));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			CdSi.notifyResult(callBack, CdSi.buildErrorJson("JSON异常：下载个人证书出错"));
		}
	}
}
