// Stand-in for okhttputils' com.zhy.http.okhttp.callback.StringCallback (okhttputils is not
// served): the answer body as text, or the failure, delivered on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
