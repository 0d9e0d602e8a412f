/*
 * Carries a failed request's outcome from HttpRequest to a ResponseListener; ResponseParser turns
 * it into error JSON.
 */
package com.pelronor.si.cd.net;

/**
 * 失败请求的结果：HTTP 状态码（未连通时为 0）和原因。
 */
public class Response {

    public final int statusCode;
    public final String reason;

    public Response(int statusCode, String reason) {
        this.statusCode = statusCode;
        this.reason = reason;
    }
}
