/*
 * matches needs the whole string to match, so surrounding spaces make a number invalid.
 */
package com.pelronor.si.cd.util;

/**
 * 大陆手机号：1 开头的 11 位数字，第二位 3-9。
 */
public class PhoneValidator {

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
