/*
 * Keeps login state in one private SharedPreferences file under three keys. saveLogin writes the
 * account to both the current and the saved key, plus the token, in one commit. getAccount reports
 * the current account only while a non-empty token is stored, so saveToken("") logs out while
 * getSavedAccount still prefills the next login.
 */
package com.pelronor.si.cd.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息（当前账号、上次输入的账号、令牌）保存在 SharedPreferences 中，由登录回调写入。
 * 当前账号只在持有令牌时有效：清空令牌（退出）即结束登录状态。
 */
public class AccountStorage {

    private static final String PREFS = "cdsi_account";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_SAVED_ACCOUNT = "saved_account";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 登录成功后保存账号和令牌，账号同时留作下次登录的默认输入。 */
    public static boolean saveLogin(String account, String token, Context context) {
        // One editor with a synchronous commit, so the three values are written together and the
        // boolean says whether they reached storage.
        return prefs(context).edit().putString(KEY_ACCOUNT, account)
                .putString(KEY_SAVED_ACCOUNT, account).putString(KEY_TOKEN, token).commit();
    }

    public static String getAccount(Context context) {
        SharedPreferences sp = prefs(context);
        // Example: after saveLogin("A", "") this returns "" even though the account key holds A.
        return sp.getString(KEY_TOKEN, "").length() == 0 ? "" : sp.getString(KEY_ACCOUNT, "");
    }

    public static String getSavedAccount(Context context) {
        return prefs(context).getString(KEY_SAVED_ACCOUNT, "");
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    /**
     * An empty token ends the login state for getAccount but leaves both stored accounts.
     */
    public static boolean saveToken(String token, Context context) {
        return prefs(context).edit().putString(KEY_TOKEN, token).commit();
    }
}
