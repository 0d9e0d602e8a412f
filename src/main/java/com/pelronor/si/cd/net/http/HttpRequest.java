/*
 * Sends one form-encoded POST to the gateway URL plus "/" plus action, and routes the outcome back
 * to the main thread. RequestQueue calls perform on a worker thread; perform builds the body from
 * RequestParams, opens the connection, then either posts the decoded body to the Callback or
 * passes a Response through fail to the ResponseListener. cancel may run on any thread: it sets
 * the volatile flag and disconnects whatever connection perform has stored, and both posted
 * Runnables check the flag again, so a request cancelled before delivery reports nothing.
 */
package com.pelronor.si.cd.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelronor.si.cd.net.Callback;
import com.pelronor.si.cd.net.RequestParams;
import com.pelronor.si.cd.net.Response;
import com.pelronor.si.cd.net.ResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 向社保网关 (系统属性 cdsi.gateway.url) 的 action 以表单提交参数。由 {@link RequestQueue} 在工作线程执行，
 * 应答交给 Callback，失败交给 ResponseListener，两者都在主线程回调；取消后不再回调。
 */
public class HttpRequest {

    /**
     * Used when the cdsi.gateway.url system property is unset.
     */
    public static final String DEFAULT_GATEWAY_URL = "http://203.0.113.10:80/cdsi";

    /**
     * Bound to the main looper, so both callbacks run on the UI thread whichever worker ran
     * perform.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String action;
    private final RequestParams params;
    private final Callback callback;
    private final ResponseListener listener;
    /**
     * Volatile because cancel, RequestQueue and the posted Runnables read or write it from threads
     * other than the one running perform.
     */
    private volatile boolean cancelled;
    /**
     * Holds the open connection only while perform runs, so cancel can disconnect it; cleared in
     * finally.
     */
    private volatile HttpURLConnection connection;

    public HttpRequest(Context context, String action, RequestParams params, Callback callback,
            ResponseListener listener) {
        this.action = action;
        this.params = params;
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * Disconnecting lets a perform that is blocked on the network end early; any failure it then
     * posts is dropped, since cancelled is already set.
     */
    public void cancel() {
        cancelled = true;
        // Copied to a local so perform's finally clearing the field cannot null it between the
        // check and disconnect.
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** 在工作线程执行请求。 */
    void perform() {
        // Stays 0 until a response code is read, so an exception before that is reported with
        // status 0, which ResponseParser shows as a network failure.
        int status = 0;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : params.getParams().entrySet()) {
                // Separator only between pairs: fields a=1 and b="x y" give a=1&b=x+y.
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            // Read on every call, so changing the property affects only requests performed
            // afterwards.
            String gateway = System.getProperty("cdsi.gateway.url", DEFAULT_GATEWAY_URL);
            HttpURLConnection c = (HttpURLConnection) new URL(gateway + "/" + action).openConnection();
            // Stored before the cancelled check, so a cancel arriving from here on finds the
            // connection to disconnect.
            connection = c;
            // A cancel that came before the connection was stored had nothing to disconnect; this
            // check stops the request before any traffic, and finally still clears the field.
            if (cancelled) {
                return;
            }
            // 15 s to connect, 60 s per read; a timeout throws into the catch block.
            c.setConnectTimeout(15000);
            c.setReadTimeout(60000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The connection is made here; the whole body is written and closed before the
            // response code is asked for.
            OutputStream out = c.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            status = c.getResponseCode();
            // Any other code, including 204 or 301, is a failure: 404 gives Response(404, "HTTP
            // 404").
            if (status != HttpURLConnection.HTTP_OK) {
                fail(new Response(status, "HTTP " + status));
                return;
            }
            InputStream in = c.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Buffers the whole body before decoding once as UTF-8, so a multibyte character split
            // across two 4096-byte reads still decodes correctly.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            in.close();
            final String text = body.toString("UTF-8");
            // Posted as a String; the flag is checked again on the main thread because cancel may
            // run after this post.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled && callback != null) {
                        callback.onResponse(text);
                    }
                }
            });
        } catch (Exception e) {
            // status here is 0, or 200 when reading the body failed after a 200 response; a null
            // message becomes the text "null".
            fail(new Response(status, String.valueOf(e.getMessage())));
        } finally {
            // Runs on every path, including the early cancelled return, so a later cancel finds no
            // connection.
            connection = null;
        }
    }

    /**
     * Posts the failure to the main thread and drops it there if the request was cancelled
     * meanwhile or no listener was given.
     */
    private void fail(final Response response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && listener != null) {
                    listener.onErrorResponse(response);
                }
            }
        });
    }
}
