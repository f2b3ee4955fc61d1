/*
 * Static helpers that add, subtract, multiply, divide and round numbers through BigDecimal,
 * returning double, Double, int or String. Most round half up, either to three decimals or to a
 * caller-given scale. A negative scale is rejected with IllegalArgumentException. Both div
 * variants return the dividend unchanged when the divisor is zero. The methods share no state.
 */
package com.torvolia.ketaishangmao.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Arithmetic helpers that round through BigDecimal. Double arguments, except those of the
 * truncating div, go through new BigDecimal(double), which keeps the exact binary value
 * (0.1 becomes 0.1000000000000000055...),
 * so the final setScale is what yields tidy decimals.
 */
public class BigDecimalUtils {

    /**
     * A null argument throws NullPointerException on unboxing. For example, sub(0.3, 0.1) gives
     * 0.2 after rounding.
     */
    public static Double sub(Double v1, Double v2) {  //保留三位小数
        BigDecimal b1 = new BigDecimal(v1.doubleValue());
        BigDecimal b2 = new BigDecimal(v2.doubleValue());
        return b1.subtract(b2).setScale(3, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * Integer subtraction is exact and setScale adds nothing; intValue keeps only the low 32 bits,
     * so sub(Integer.MIN_VALUE, 1) returns Integer.MAX_VALUE.
     */
    public static int sub(int v1, int v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).setScale(3, BigDecimal.ROUND_HALF_UP)
                .intValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v
     *            需要四舍五入的数字
     * @param scale
     *            小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double roundStr(String v, int scale) {
        // A scale of 0 is accepted and rounds to a whole number: roundStr("2.5", 0) gives 3.0.
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // An unparsable or null string throws out of this method, unlike round.
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v
     *            需要四舍五入的数字
     * @param scale
     *            小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // round("2.345", 2) gives "2.35" and round("2", 2) gives "2.00", since toString keeps
        // trailing zeros. On a parse failure or null, the input comes back unchanged, so "abc"
        // returns "abc".
        try {
            BigDecimal b = new BigDecimal(v);
            v = b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * 提供精确的加法运算.
     *
     * @param d1
     *            被加数
     * @param d2
     *            加数
     * @param scaleOfResult
     *            结果小数点后面的保留的位数
     * @return 两个参数的和
     */
    public static double add(double d1, double d2, int scaleOfResult) {
        if (scaleOfResult < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.add(b2).setScale(scaleOfResult, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的加法运算.保留3位小数
     *
     * @param d1
     *            被加数
     * @param d2
     *            加数
     * @return 两个参数的和
     */
    public static Double add(double d1, double d2) {
        // add(0.1, 0.2) builds an exact sum slightly above 0.3, which rounds to 0.3.
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.add(b2).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * The int result wraps as in sub(int, int): add(Integer.MAX_VALUE, 1) returns
     * Integer.MIN_VALUE.
     */
    public static int add(int v1, int v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).setScale(3, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * 提供精确的加法运算.保留3位小数，四舍五入
     *
     * @param v
     *            所有加数
     * @return 所有参数的和
     */
    public static Double add(double... v) {
        // With no arguments the result is 0.0. Rounding happens once at the end, so partial sums
        // keep full precision.
        BigDecimal result = new BigDecimal(0);
        for (double values : v) {
            BigDecimal b = new BigDecimal(values);
            result = result.add(b);
        }

        return result.setScale(3,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double add(String... v) {
        BigDecimal result = new BigDecimal(0);
        for (String values : v) {
            // Any unparsable element throws NumberFormatException, which is not caught here.
            BigDecimal b = new BigDecimal(values);
            result = result.add(b);
        }

        return result.setScale(3,BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供精确的减法运算。
     *
     * @param d1
     *            被减数
     * @param d2
     *            减数
     * @param scaleOfResult
     *            结果小数点后面的保留的位数,四舍五入
     * @return 两个参数的差
     */
    public static double sub(double d1, double d2, int scaleOfResult) {
        if (scaleOfResult < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.subtract(b2).setScale(scaleOfResult, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param d1
     *            被乘数
     * @param d2
     *            乘数
     * @param scaleOfResult
     *            结果小数点后面的保留的位数,四舍五入
     * @return 两个参数的积
     */
    public static double mul(double d1, double d2, int scaleOfResult) {
        if (scaleOfResult < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.multiply(b2).setScale(scaleOfResult, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double mul(double... v) {
        // With no arguments the result is 1.0.
        BigDecimal result = new BigDecimal(1);
        for (double values : v) {
            BigDecimal b = new BigDecimal(values);
            result = result.multiply(b);
        }

        return result.setScale(3,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double mul(String... v) {
        BigDecimal result = new BigDecimal(1);
        for (String values : v) {
            BigDecimal b = new BigDecimal(values);
            result = result.multiply(b);
        }

        return result.setScale(3,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字直接舍去。除数为零时返回被除数。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @param scale
     *            表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // This comparison is also true for -0.0. The dividend returned here is not scaled.
        if (v2 == 0) {
            return v1;
        }
        // valueOf goes through Double.toString, so 0.1 stays 0.1. ROUND_DOWN truncates toward
        // zero: div(10, 3, 2) gives 3.33 and div(-2, 3, 2) gives -0.66.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }


    public static Double div(double v1, double v2) {  //四舍五入保留三位小数
        if (v2 == 0) {  //除数为零
            return v1;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // div(1, 3) gives 0.333 and div(2, 3) gives 0.667.
        return b1.divide(b2, 3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatDouble(String d) { //Math.round(doubleNum)获得四舍五入的近似值，参数是double型，获得long型
        try {
            BigDecimal b = new BigDecimal(d);
            // RoundingMode.UP rounds away from zero at the second decimal: "1.231" becomes 1.24
            // and "-1.231" becomes -1.24.
            double p = b.setScale(2, RoundingMode.UP).doubleValue();
            // Whole results print without ".0": "2.999" rounds up to 3.0 and is returned as "3".
            if (Math.round(p) - p == 0) {//如果是整数
                return String.valueOf((long) p);
            }
            // String.valueOf switches to scientific notation from 1e7 upward, so "12345678.9"
            // returns "1.23456789E7".
            return String.valueOf(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure, and returns the input as given.
        return d;
    }
}
