/*
 * Pattern checks on input strings.
 */
package com.lf.tempcore.tempModule.tempUtils;

/**
 * 正则校验
 */
public class TempRegexUtil {
    /** 11 位手机号 */
    public boolean checkMobile(String mobile) {
        // A 1 followed by exactly ten digits. "12345678901" passes; null, spaces or a prefix fail.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }
}
