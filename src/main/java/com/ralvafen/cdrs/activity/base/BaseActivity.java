/*
 * Supplies the common base for the app's screens: each instance forces portrait, takes the shared
 * RequestManager, registers itself on ActivityHelper's stack and listens for the login broadcast
 * while it is alive. onCreate and onDestroy are paired, registering and pushing on the way in and
 * unregistering and popping on the way out, so subclasses that override either must call super. On
 * a successful login broadcast the top screen saves the user's fields through SPUtils and opens
 * HomeActivity.
 */
package com.ralvafen.cdrs.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ralvafen.cdrs.entity.LoginInfoEntity;
import com.ralvafen.cdrs.request.RequestManager;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.DialogUtil;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ebaonet.permission.PermissionsActivity;
import com.ebaonet.permission.PermissionsUtils;
import com.pelronor.si.cd.bus.CdSi;

public class BaseActivity extends FragmentActivity {
    public static final int REQUEST_CODE = 8000;
    public RequestManager mRequestManager;
    /**
     * Static, so one flag is shared by every screen, and each onCreate resets it to false.
     */
    public static boolean isExpand = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpand = false;
        DialogUtil.dismissProgress();
        mRequestManager = RequestManager.getInstance();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Only senders holding the app's signature permission (the app itself) reach the receiver.
        registerReceiver(receiver, new IntentFilter(CdSi.CDSILOGIN_ACTION), "com.ralvafen.cdrs.permission.SI_LOGIN", null);
        ActivityHelper.getInstance().pushActivity(this);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the top screen handles the login, so home opens once.
            if (intent.getAction().equals(CdSi.CDSILOGIN_ACTION) && ActivityHelper.getInstance().isTop(BaseActivity.this)) {
                Bundle b = intent.getExtras();
                // The login response arrives as a JSON string under the "result" extra. A code of
                // "1" means success, and any other code shows the message from the response.
                String result = b.getString("result");
                LoginInfoEntity loginInfoEntity = JsonUtil.jsonToBean(result, LoginInfoEntity.class);
                if (loginInfoEntity.getCode().equals("1")) {
                    // Saves the login flag and the user fields under fixed keys before opening
                    // home.
                    SPUtils.put(BaseActivity.this, "isLogin", true);
                    SPUtils.put(BaseActivity.this, "loginNum", loginInfoEntity.getOutput().getAac001());
                    SPUtils.put(BaseActivity.this, "loginID", loginInfoEntity.getOutput().getAac002());
                    SPUtils.put(BaseActivity.this, "loginName", loginInfoEntity.getOutput().getAac003());
                    SPUtils.put(BaseActivity.this, "loginTel", loginInfoEntity.getOutput().getTel());
                    startActivity(HomeActivity.class);
                    ToastUtils.showToast(BaseActivity.this, "登录成功");
                } else {
                    ToastUtils.showToast(BaseActivity.this, loginInfoEntity.getMessage());
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        ActivityHelper.getInstance().popActivity(this);
    }

    /**
     * Overload that starts the given screen with an explicit intent and accepts only BaseActivity
     * subclasses.
     */
    public void startActivity(Class<? extends BaseActivity> clazz) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        startActivity(intent);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Binds ButterKnife right after inflating, so a subclass can use its @BindView fields as
        // soon as setContentView returns.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);

    }

    /**
     * Returns true only when checkPermissions returns false. Otherwise it starts
     * PermissionsActivity for a result under REQUEST_CODE and returns false, and the caller
     * continues once that result comes back.
     */
    public boolean isHasPermission(String... PERMISSIONS) {
        boolean isHasPermission = true;
        PermissionsUtils mPermissionsUtils = new PermissionsUtils(this);
        if (mPermissionsUtils.checkPermissions(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
            isHasPermission = false;
        }
        return isHasPermission;
    }
}
