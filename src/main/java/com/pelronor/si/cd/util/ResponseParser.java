/*
 * Converts a failed Response into JSON with code "-1" and a message chosen by status: 500 gives
 * the text with "(HTTP 500)", 0 the network-failure text. A 200 from a body that failed to read
 * also names HTTP 200.
 */
package com.pelronor.si.cd.util;

import com.pelronor.si.cd.net.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把失败的请求转为与业务应答同格式的错误 JSON。
 */
public class ResponseParser {

    public static String parse(Response response) {
        JSONObject error = new JSONObject();
        try {
            error.put("code", "-1");
            error.put("message", response.statusCode > 0 ? "服务器异常(HTTP " + response.statusCode + ")"
                    : "网络连接失败，请检查网络");
        } catch (JSONException e) {
            // Only printed, so the returned JSON may then lack the message field.
            e.printStackTrace();
        }
        return error.toString();
    }
}
