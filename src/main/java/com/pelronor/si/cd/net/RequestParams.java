/*
 * Collects form fields in insertion order, which HttpRequest URL-encodes into a POST body.
 */
package com.pelronor.si.cd.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 以表单字段提交的请求参数。
 */
public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        // Null becomes "" so the value passed to URLEncoder.encode is never null; putting a key
        // again replaces its value but keeps its first position.
        params.put(key, value == null ? "" : value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
