/*
 * Builds rounded solid backgrounds; the two public methods differ only in colour.
 */
package com.pelronor.si.cd.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 登录界面按钮的背景：可用为蓝色，不可用为灰色。每次返回新实例，各按钮互不影响。
 */
public class ButtonDrawables {

    public static Drawable getEnabledButtonDrawable() {
        return create("#003f98");
    }

    public static Drawable getDisabledButtonDrawable() {
        return create("#A7A7A7");
    }

    /**
     * parseColor takes the #RRGGBB form used here; the 8.0 corner radius is in pixels, not dp.
     */
    private static Drawable create(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(8.0F);
        return drawable;
    }
}
