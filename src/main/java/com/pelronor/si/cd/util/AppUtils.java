/*
 * Provides the package name as the app key and reads license text from a classpath resource.
 */
package com.pelronor.si.cd.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 应用标识与 iTrus 授权许可。
 */
public class AppUtils {

    /** 许可随 SDK 放在类路径的这个位置；本工程没有随附许可。 */
    static final String LICENSE_RESOURCE = "/com/pelronor/si/cd/license.txt";

    /** 网关以应用包名识别接入的应用。 */
    public static String getAppKey(Context context) {
        return context.getPackageName();
    }

    /** 读取随 SDK 发布的许可；没有时返回空串。 */
    public static String getLicense(Context context) {
        // A leading slash resolves from the classpath root; a missing resource gives null.
        InputStream in = AppUtils.class.getResourceAsStream(LICENSE_RESOURCE);
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Copies to end of stream, then decodes once as UTF-8 and trims, so a trailing newline
            // in the file is dropped.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8").trim();
        } catch (Exception e) {
            return "";
        }
    }
}
