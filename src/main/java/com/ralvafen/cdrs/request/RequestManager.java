/*
 * Sends a JSON request through CdSi.callBusiness while a progress dialog is shown, then handles
 * the reply for the caller. A reply is cleaned, parsed and mapped to the given class, and its code
 * decides between the success callback, a login prompt or a toast of the server message. The
 * dialog is dismissed on the result, parse-failure and error paths. Instances come from a lazily
 * created shared object.
 */
package com.ralvafen.cdrs.request;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.util.DialogUtil;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.logger.Logger;
import com.pelronor.si.cd.bus.CallBack;
import com.pelronor.si.cd.bus.CdSi;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {
	private static RequestManager requestManager;

	public static RequestManager getInstance() {
		if (requestManager == null) {
			requestManager = new RequestManager();
		}
		return requestManager;
	}

	public <T> void loadForRequest(final Context context, final JSONObject params, final Class<T> clazz, final RequestCallBack<T> listener) {
		DialogUtil.showProgress(context);
		CdSi.callBusiness(context, params, new CallBack() {

			@Override
			public void onResult(String data) {
				// Logged with the caller's class name so request and reply can be matched in the
				// log.
				Logger.d(context.getClass().getSimpleName() + "\nRequestParams:" + params.toString() + "\n" + "RequestResponse:" + data);
				try {
					// Every quoted "null" becomes "" before parsing; for example
					// {"message":"null"} turns into {"message":""}, so no toast is shown for it.
					data = data.replaceAll("\"null\"", "\"\"");
					// Parsed before the listener check, so malformed text reaches the catch even
					// with a null listener.
					JSONObject jsonObject = new JSONObject(data);
					if (listener != null) {
						T clazzBean = JsonUtil.jsonToBean(data, clazz);
						// If clazz does not extend BaseEntity, nothing is called back; only the
						// dialog is closed.
						if (clazzBean instanceof BaseEntity) {
							BaseEntity baseEntity = (BaseEntity) clazzBean;
							if (baseEntity.getCode().equals("1")) {
								listener.requestSuccess(data);
							} else {
								// Code "-2" is read from the raw JSON and leads to a login prompt;
								// any other non-"1" code shows the server message if it is
								// non-empty.
								if (jsonObject.getString("code").equals("-2")) {
									CdSi.login(context);
								} else {
									String msg = baseEntity.getMessage();
									if (!TextUtils.isEmpty(msg)) {
										Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(context, "服务器发生未知错误", Toast.LENGTH_SHORT).show();
				}
				// Placed after the try/catch so the dialog also closes when parsing fails.
				DialogUtil.dismissProgress();
			}

			@Override
			public void onError(String message) {
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
				DialogUtil.dismissProgress();
			}
		});
	}

}
