/*
 * Turns a gateway answer delivered through the bus CallBack into actions on SiLogin. onResult and
 * onError both go through post, which moves to the UI thread, dismisses the progress dialog,
 * parses the answer as JSON and passes its code to answer. Subclasses override only answer, so
 * parsing and dialog handling are shared by every callback of the login screen.
 */
package com.pelronor.si.cd.ui;

import android.app.Dialog;

import com.pelronor.si.cd.bus.CallBack;
import com.pelronor.si.cd.util.AccountStorage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdklogin 的应答（也是其余回调的基类）。应答可能来自工作线程，这里转到主线程，关闭进度框后按 code 处理：
 * "1" 保存账号和令牌，把应答作为结果返回并关闭界面；"2" 账号未绑定手机号，转到手机号码绑定；其余提示 message。
 */
class LoginCallback extends CallBack {

    /** 网关对未绑定手机号的账号的 sdklogin 应答码。 */
    static final String NO_PHONE_CODE = "2";

    /**
     * Package-visible so subclasses can reach the activity's fields and methods.
     */
    final SiLogin activity;

    LoginCallback(SiLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        post(result);
    }

    @Override
    public void onError(String error) {
        // Errors take the same path as results, so error text that is not JSON only produces the
        // generic toast.
        post(error);
    }

    private void post(final String answer) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissed before parsing, so the dialog closes even when the answer is not valid
                // JSON.
                Dialog dialog = activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                JSONObject json;
                try {
                    // Plain text such as "timeout" throws here and shows the generic toast instead
                    // of calling answer.
                    json = new JSONObject(answer);
                } catch (JSONException e) {
                    activity.showToast("服务器应答异常");
                    return;
                }
                // A missing code arrives as an empty string; the raw text is kept for the caller's
                // result.
                answer(json.optString("code"), json, answer);
            }
        });
    }

    void answer(String code, JSONObject json, String raw) {
        if (SiLogin.successCodeValue.equals(code)) {
            JSONObject output = json.optJSONObject("output");
            // Falls back to the card number the user entered when output or its aac001 field is
            // absent.
            String account = output == null ? activity.socialCardNumber
                    : output.optString("aac001", activity.socialCardNumber);
            // Saved before sendResult and finish, so the stored account and token are in place by
            // the time the caller receives the result.
            AccountStorage.saveLogin(account, json.optString("token"), activity.getApplicationContext());
            activity.sendResult(code, raw);
            activity.finish();
        } else if (NO_PHONE_CODE.equals(code)) {
            activity.showToast(json.optString("message", "请先绑定手机号码"));
            activity.showBindPhoneMode();
        } else {
            activity.showToast(json.optString("message", "登录失败"));
        }
    }
}
