/*
 * Multiplies or subtracts two doubles in decimal via BigDecimal built from each value's
 * Double.toString form, so mul(0.1, 3) gives 0.3 rather than 0.30000000000000004.
 */
package materials.building.chengdu.com.myapplication.widget;

import java.math.BigDecimal;

/**
 * 金额的精确运算（按十进制计算，避免 double 误差）。
 */
public class TempBigDecimalUtils {

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
