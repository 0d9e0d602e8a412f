/*
 * Entry point that takes each business call through an account check, CA store setup and an
 * encrypted, signed HTTP request. callBusiness checks the stored account and starts a
 * BusinessThread, which runs prepareCertificate; that opens the CaManager store for a hash of the
 * account and calls handleCertificate. handleCertificate either sends at once or starts a
 * CertGenerateTask, whose CSR goes to applyCertificate; CertDownloadCallback then imports the
 * returned certificate and calls sendBusinessRequest. The static loginAllowed flag, genClass and
 * currentRequest are shared with LoginBackBroadcastReceiver, which uses them to stop this flow.
 */
package com.pelronor.si.cd.bus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelronor.si.cd.net.RequestParams;
import com.pelronor.si.cd.net.http.HttpRequest;
import com.pelronor.si.cd.net.http.RequestQueue;
import com.pelronor.si.cd.util.AccountStorage;
import com.pelronor.si.cd.util.AppUtils;
import com.pelronor.si.cd.ca.CaException;
import com.pelronor.si.cd.ca.CaManager;
import com.pelronor.si.cd.ui.SiLogin;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社保业务SDK入口<br>
 * 1.SI用户账户系统，即登陆系统。<br>
 * 2.CA证书系统。使用个人账户登陆SI账户系统，当拥有未过期的证书的时候，不再动态申请。<br>
 * 3.业务请求使用P7数字信封加密并签名后发送。<br>
 * <p>
 * 流程: 登陆SI → 生成CSR → 申请CA证书 → 导入证书 → 发送业务请求
 */

public class CdSi {

	/**
	 * 打开SI登录的Action
	 */
	public static final String CDSILOGIN_ACTION = "com.si.cd.login";
	/**
	 * SI登录返回时发送的广播Action
	 */
	public static final String CDSILOGINBACK_ACTION = "com.si.cd.login.back";
	public final static int REQUESTCODE_SI_LOGIN = 101;
	/** 当前证书生成任务 */
	public static volatile CertGenerateTask genClass;
	/** 当前请求 */
	static HttpRequest currentRequest;
	/**
	 * Maps a business code (jybh) to its queued HttpRequest; putRequest fills it from
	 * sendBusinessRequest, and only cacelRequest removes entries.
	 */
	private static Hashtable requests;
	/** 是否允许继续证书流程 */
	static volatile boolean loginAllowed;

	/**
	 * With two or more certificates listed and isUserCertExpired false it sends at once. When that
	 * check reports expiry it deletes the certificate and regenerates, and a failed delete becomes
	 * a code -2 result. With fewer than two it generates. Each new task is kept in genClass so it
	 * can be cancelled.
	 */
	private static void handleCertificate(CaManager cm, Context context,
			JSONObject jsonObject, CallBack callBack) {
		if (cm.hasCertificates()) {
			if (cm.isUserCertExpired()) {
				boolean deleteFlag = cm.deleteUserCert();
				if (deleteFlag) {
					genClass = new CertGenerateTask(context, jsonObject, callBack);
					genClass.execute(new Void[0]);
					// 重新生成CSR并申请个人证书
				} else {
					notifyError(callBack, "CA证书异常，删除证书出错:" + cm.getLastError());
				}
			} else {
				sendBusinessRequest(context, jsonObject, callBack);
			}
		} else {
			genClass = new CertGenerateTask(context, jsonObject, callBack);
			genClass.execute(new Void[0]);
		}
	}

	private static void reportNotLoggedIn(CallBack callBack) {
		notifyError(callBack, "未登录");
	}

	static {
		// loginAllowed starts true so the first certificate flow is not skipped.
		requests = new Hashtable();
		loginAllowed = true;
	}

	/** 设置是否允许继续证书流程，并取消正在运行的证书生成任务 */
	public void setLoginAllowed(boolean bIsLoginAllowed) {
		// A false value makes the next CertGenerateTask or applyCertificate step skip its work and
		// set the flag back to true, so the cancellation is used up once; a running generation
		// task is also cancelled and forgotten.
		loginAllowed = bIsLoginAllowed;
		if (genClass != null
				&& genClass.getStatus() == AsyncTask.Status.RUNNING) {
			genClass.cancel(true);
			genClass = null;
		}
	}

	/**
	 * Builds {"code":"-2","message":reason} and sends it through deliverResult, so it reaches
	 * onResult rather than onError; callBack must be non-null here.
	 */
	public static void notifyError(CallBack callBack, String reason) {
		JSONObject error = new JSONObject();
		try {
			error.put("code", "-2");
			error.put("message", reason);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		callBack.deliverResult(error.toString());
	}

	private static void putRequest(String resTag, HttpRequest request) {
		// A null tag, as when the request has no jybh, leaves the request untracked, so
		// cacelRequest cannot reach it.
		if (resTag != null) {
			requests.put(resTag, request);
		}
	}

	/**
	 * 提交资源请求，此处是申请个人数字证书
	 * 
	 * @param key
	 * @param context
	 * @param jsonObject
	 * @param callBack
	 */
	static void applyCertificate(String key, Context context,
			final JSONObject jsonObject, CallBack callBack) {
		// Builds the apply payload from the CSR and the caller's aac001 and password, using an
		// empty string for each one that is missing. The payload is encrypted with
		// CaManager.encryptMessage and posted to caCertApplyAction; success goes to
		// CertDownloadCallback and failure to ApplyResponseCallback.
		String appkey = AppUtils.getAppKey(context);
		JSONObject jx = new JSONObject();
		try {
			// 客户端类型
			jx.put("mobiletype", "android");
			// 客户端密钥
			jx.put("appkey", appkey);
			if (jsonObject.has("aac001")) {
				jx.put("aac001", jsonObject.get("aac001"));
			} else {
				jx.put("aac001", "");
			}
			if (jsonObject.has("password")) {
				jx.put("password", jsonObject.get("password"));
			} else {
				jx.put("password", "");
			}
			jx.put("csr", key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams requestParams = new RequestParams();
		CaManager cm = CaManager.getInstance(context);
		String inputStr = cm.encryptMessage(jx.toString());
		requestParams.put("inputString", inputStr);
		// A false flag drops this request and resets the flag, so later calls proceed normally.
		if (loginAllowed == true) {
			// currentRequest is remembered so LoginBackBroadcastReceiver knows there is queued
			// work to cancel.
			currentRequest = new HttpRequest(context, "caCertApplyAction",
					requestParams, new CertDownloadCallback(context,
							jsonObject, callBack), new ApplyResponseCallback(
							callBack));
			RequestQueue.getInstance(context).add(currentRequest);
		} else {
			loginAllowed = true;
		}
	}

	/**
	 * 判断是否为需要登录的业务交易（登录、验证码、换手机号、注册以外的交易）。
	 * 
	 * @param actionName
	 * @return
	 */
	private static boolean isBusinessAction(String actionName) {
		// A null action counts as a business action, because each equals check is false for null;
		// so a call with no jybh still needs a stored account.
		return !"sdklogin".equals(actionName)
				&& !"sdkcheckcode".equals(actionName)
				&& !"sdkchangetel".equals(actionName)
				&& !"sdkreg".equals(actionName);
	}

	/**
	 * 加密并签名后发送业务请求
	 */
	static void sendBusinessRequest(Context context,
			final JSONObject jsonObject, CallBack callBack) {
		// Wraps the data as token, appkey, mobiletype, jybh and indata, encrypts the JSON, signs
		// the ciphertext and posts both to sdkCallAction; the response body goes to
		// ForwardStringCallback and errors go to SignResponseCallback.
		String appkey = AppUtils.getAppKey(context);
		String token = AccountStorage.getToken(context);
		JSONObject jx = new JSONObject();
		String jybh = null;
		// 填充数据
		try {
			jx.put("token", token);
			jx.put("appkey", appkey);
			jx.put("mobiletype", "android");
			if (jsonObject == null) {
				jx.put("indata", new JSONObject());
			} else {
				// jybh is moved out of the caller's object, which is changed in place, so indata
				// keeps only the business fields; e.g. {jybh:"A1",x:1} gives jybh "A1" and indata
				// {x:1}.
				if (jsonObject.has("jybh")) {
					jybh = jsonObject.getString("jybh");
					jsonObject.remove("jybh");
				}
				jx.put("jybh", jybh);
				jx.put("indata", jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams requestParams = new RequestParams();
		CaManager cm = CaManager.getInstance(context);
		// Line breaks are stripped before signing, so the signature covers exactly the string sent
		// as inputString.
		String inputStr = cm.encryptMessage(jx.toString()).replaceAll("\r\n",
				"");
		String signStr = cm.signMessage(inputStr);
		if (!TextUtils.isEmpty(signStr)) {
			signStr = signStr.replaceAll("\r\n", "");
		}
		requestParams.put("inputString", inputStr);
		requestParams.put("signData", signStr);
		HttpRequest request = new HttpRequest(context, "sdkCallAction",
				requestParams, new ForwardStringCallback(callBack),
				new SignResponseCallback(callBack));
		// Registered under jybh so cacelRequest with the same code can cancel it.
		CdSi.putRequest(jybh, request);
		RequestQueue.getInstance(context).add(request);
	}

	/**
	 * 结果回调
	 * 
	 * @param callBack
	 * @param result
	 */
	static void notifyResult(final CallBack callBack, String result) {
		// Routes the message through deliverError, so it reaches onError; every buildErrorJson
		// message in this package is delivered this way, and a null callBack drops it.
		if (callBack != null) {
			callBack.deliverError(result);
		}
	}

	private static void removeRequest(String action) {
		requests.remove(action);
	}

	/**
	 * 取消服务请求
	 * 
	 * @param action
	 */
	public static void cacelRequest(String action) {
		// Cancels and forgets the request registered under this jybh; a code with no entry does
		// nothing.
		if (requests.containsKey(action)) {
			((HttpRequest) requests.get(action)).cancel();
			CdSi.removeRequest(action);
		}
	}

	/**
	 * 调用服务器接口，加密后传送。
	 * 
	 * @param context
	 * @param jsonObject
	 * @param callBack
	 */
	public static void callBusiness(Context context,
			final JSONObject jsonObject, CallBack callBack) {
		// jsonObject must be non-null because has is called on it. Except for the login,
		// check-code, change-phone and register actions, an empty stored account ends the call at
		// once with a code -2 "未登录" result on onResult. Otherwise the work moves to a
		// BusinessThread, so this returns before any request is sent.
		String action = null;
		if (jsonObject.has("jybh")) {
			try {
				action = jsonObject.getString("jybh");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		if ((isBusinessAction(action))
				&& (TextUtils.isEmpty(AccountStorage.getAccount(context)))) {
			reportNotLoggedIn(callBack);
			return;
		}
		BusinessThread t = new BusinessThread(context, jsonObject, callBack);
		t.start();
	}

	/**
	 * 简单构佳一个JSON错误信息
	 * 
	 * @return
	 */
	static String buildErrorJson(String string) {
		JSONObject result = new JSONObject();
		try {
			result.put("code", "-1");
			result.put("message", string);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result.toString();
	}

	static void prepareCertificate(Context context,
			final JSONObject jsonObject, CallBack callBack) {
		// Picks whose store to open: for the four non-business actions the account comes from the
		// request's aac001, otherwise from AccountStorage. A CA failure becomes a code -1 message
		// on onError.
		String action = null;
		String aac001 = null;
		if (jsonObject.has("jybh")) {
			try {
				action = jsonObject.getString("jybh");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		if (!isBusinessAction(action)) {
			try {
				aac001 = jsonObject.getString("aac001");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			aac001 = AccountStorage.getAccount(context);
		}
		CaManager cm = CaManager.getInstance(context);
		// The key both names the store directory and decides whether initializeClient must repeat
		// setup.
		String key = cm.getHash(aac001);
		try {
			if (cm.initializeClient(key) == true) {
				// 检查证书状态，必要时申请证书，然后发送业务请求
				handleCertificate(cm, context, jsonObject, callBack);

			} else {
				notifyResult(callBack,
						buildErrorJson("CA异常：" + cm.getLastError()));
			}
		} catch (CaException e) {
			notifyResult(callBack,
					buildErrorJson("CA异常：" + e.getErrorMessage()));
		}
	}

	public CdSi() {
	}

	/**
	 * 跳转到Si登录
	 */
	public static void login(Context context) {
		Intent intent = new Intent(context, SiLogin.class);
		context.startActivity(intent);
	}

	public static void login(Context context, Bundle bundle) {
		Intent intent = new Intent(context, SiLogin.class);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}
	/**
	 * 退出
	 * 
	 */
	public static boolean logout(Context context) {
		// 清空令牌
		return AccountStorage.saveToken("", context);
	}

	/**
	 * 收到 SI 登录返回的广播（com.si.cd.login.back）时停止证书流程和网络请求。
	 */
	public static class LoginBackBroadcastReceiver extends BroadcastReceiver{

		/**
		 * On the login-back action it clears loginAllowed so the next certificate step is skipped
		 * and cancels a running CertGenerateTask. If an apply request was ever queued, it also
		 * calls cancelAll on the RequestQueue, which covers business requests too.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("Intent_Action:",intent.getAction()+"");
			if(intent.getAction().equals(CdSi.CDSILOGINBACK_ACTION)){
				CdSi.loginAllowed=false;
				// 停止涉及到CA的操作
				if(CdSi.genClass!=null&&CdSi.genClass.getStatus()==AsyncTask.Status.RUNNING) {
					CdSi.genClass.cancel(true);
					CdSi.genClass=null;
				}
				// 停止网络请求
				if(CdSi.currentRequest!=null){
					RequestQueue.getInstance(context).cancelAll();
				}
			}
		}

	}
}
