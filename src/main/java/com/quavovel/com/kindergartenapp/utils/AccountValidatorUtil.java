/*
 * Static regex checks for phone, email and QQ input; each returns false for null instead of
 * throwing.
 */
package com.quavovel.com.kindergartenapp.utils;

import java.util.regex.Pattern;

/**
 * Prop：账号格式校验
 */
public class AccountValidatorUtil {
    /** 手机号：1 开头的 11 位数字 */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    /** QQ 号：不以 0 开头的 5 到 11 位数字 */
    private static final String REGEX_QQ = "^[1-9]\\d{4,10}$";

    public static boolean regexMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean regexEmail(String email) {
        return email != null && Pattern.matches(REGEX_EMAIL, email);
    }

    public static boolean regexQq(String qq) {
        return qq != null && Pattern.matches(REGEX_QQ, qq);
    }
}
