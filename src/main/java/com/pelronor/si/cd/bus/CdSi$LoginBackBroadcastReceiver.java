package com.pelronor.si.cd.bus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.pelronor.si.cd.net.http.RequestQueue;

public class CdSi$LoginBackBroadcastReceiver extends BroadcastReceiver{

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
