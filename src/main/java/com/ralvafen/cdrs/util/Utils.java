package com.ralvafen.cdrs.util;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

/**
 * Small text helpers.
 */
public class Utils {

    private static final int MAX_TEXT = 200;

    /**
     * Shows how many characters the text holds out of the 200 allowed, e.g. "12/200".
     */
    public static void textNumCommon(Context context, Editable s, TextView tvNum) {
        tvNum.setText(s.length() + "/" + MAX_TEXT);
    }
}
