/*
 * Background task that gets a personal certificate: it makes a CSR, makes sure the certificate
 * nicknamed cdsiyh is in the store, then passes the CSR to CdSi.applyCertificate, which posts the
 * apply request. loginAllowed is checked before and after CSR generation; a false value skips the
 * rest and sets it back to true. Errors reach the caller through CdSi.notifyResult, and the task's
 * own result is always null.
 */
package com.pelronor.si.cd.bus;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.pelronor.si.cd.ca.CaException;
import com.pelronor.si.cd.ca.CaManager;

import org.json.JSONObject;

class CertGenerateTask   extends AsyncTask {

    private Context context;
    private JSONObject params;
    private CallBack callBack;

    /**
     * @param context
     * @param params
     * @param callBack
     */
    public CertGenerateTask(Context context,  JSONObject params,
                            CallBack callBack) {
        super();
        this.context = context;
        this.params = params;
        this.callBack = callBack;
    }

    protected String runCertificateFlow(Void ... param) {
        // A cancellation set before the task ran is used up here without making a CSR.
        if(!CdSi.loginAllowed){
            CdSi.loginAllowed = true;
        }else{
            String pkcs10 = null;
            try {
                pkcs10 = CaManager.getInstance(context).generateCsr("test",
                        "test@test.com", "test", "test");
            } catch (CaException e) {
                e.printStackTrace();
            }

            CaManager cm = CaManager.getInstance(context);
            if (TextUtils.isEmpty(pkcs10)) {
                CdSi.notifyResult(callBack,
                        CdSi.buildErrorJson("CA生成个人证书异常：" + cm.getLastError()));
            } else {
                // Checked again because the receiver or setLoginAllowed may clear the flag while
                // the CSR is being generated.
                if(CdSi.loginAllowed){
                    // The store must hold the embedded cdsiyh certificate before applying; a
                    // failed import ends the task.
                    if (!cm.hasCertificate()) {
                        if (!cm.importCertificate()) {
                            CdSi.notifyResult(callBack,
                                    CdSi.buildErrorJson("证书导入失败："
                                            + cm.getLastError()));
                            return null;
                        }
                    }
                    if (!TextUtils.isEmpty(pkcs10)) {
                        CdSi.applyCertificate(pkcs10,
                                context, params, callBack);
                    } else {
                        CdSi.notifyResult(callBack,
                                CdSi.buildErrorJson("CA证书异常：" + cm.getLastError()));
                    }
                } else {
                    CdSi.loginAllowed = true;
                }
            }
        }
        return null;
    }
    protected void onResult(String result) {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast holds because CdSi starts the task with execute(new Void[0]).
        return runCertificateFlow((Void[]) params);
    }

    @Override
    protected void onCancelled() {
        Log.d("onCancelled", "onCancelled");
        super.onCancelled();
    }
    @Override
    protected void onPostExecute(Object result) {

        onResult((String) result);
        }

}
