/*
 * Number-to-text formatting with half-up decimal rounding.
 */
package com.lf.tempcore.tempModule.tempUtils;

import java.math.BigDecimal;

/**
 * 数字格式化
 */
public class TempFormatUtil {
    /** 保留 scale 位小数（四舍五入） */
    public static String doubleToString(double value, int scale) {
        // Going through the decimal string rounds the printed value: 2.5 with scale 0 gives "3".
        // toPlainString avoids exponent form, so 1e7 gives "10000000".
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
