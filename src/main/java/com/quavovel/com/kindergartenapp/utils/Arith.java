/*
 * Wraps BigDecimal so decimal sums, differences, products and quotients keep their written decimal
 * values, and adds helpers that format numbers to two places or strip trailing zeros.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 简单的小数运算封装
 *
 */
public class Arith {

    //这个类不能实例化
    private Arith(){

    }

    public static String formatNumber(double d){
        // Rounds half up to two places, then converts back to double, so 1.005 becomes "1.01" and
        // 2 becomes "2.0".
        return String.valueOf(BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    private static final int DEFAULT_SCALE = 2;
    private static final int DEF_DIV_SCALE = 2;
    /**
     * This is passed to setScale as the int rounding mode, and 6 is BigDecimal.ROUND_HALF_EVEN, so
     * ties round to the even digit.
     */
    private static final int ROUND_HALF_EVEN = 6;


    public static String add(String v11, String v22) {

        // An empty or null operand counts as zero, and other non-numeric text throws
        // NumberFormatException.
        BigDecimal b1 = new BigDecimal(getNumberStr(v11));
        BigDecimal b2 = new BigDecimal(getNumberStr(v22));

        BigDecimal mBigDecimal = b1.add(b2).setScale(DEF_DIV_SCALE, ROUND_HALF_EVEN);
        // A whole-number sum loses its decimals: "1.5" + "2.5" gives 4.00, returned as "4". Sums
        // beyond int range fail this test, since intValue wraps, and keep two decimals.
        if (mBigDecimal.intValue() == mBigDecimal.doubleValue()) {
            return String.valueOf(mBigDecimal.intValue());
        } else {
            return mBigDecimal.toString();
        }
    }

    private Object formatZero(double s) {
        if ((s % 1) == 0) {
            return (long) s;
        } else {
            return s;
        }
    }

    private static String getNumberStr(String str) {
        return TextUtils.isEmpty(str) ? "0": str;
    }

    // 去掉多余的0和点号
    public static String subZeroAndDot(String s) {
        // Only a dot after the first character triggers stripping, so "100" keeps its zeros,
        // "12.500" becomes "12.5" and "12.0" becomes "12".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1
     *            被加数
     * @param v2
     *            加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString gives the short decimal form, so 0.05 + 0.01 is exactly 0.06.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */

    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1
     *            被乘数
     * @param v2
     *            乘数
     * @return 两个参数的积
     */

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点
     * 以后2位，以后的数字四舍五入。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @return 两个参数的商
     */

    public static double div(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero divisor throws ArithmeticException.
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static void main(String[] args){
        System.out.println("0.05 + 0.01 = " + Arith.add(0.05, 0.01));
        System.out.println("1.0 - 0.42 = " + Arith.sub(1.0, 0.42));
        System.out.println("4.015*100 = " + Arith.mul(4.015, 100));
        System.out.println("123.3/100 = " + Arith.div(123.3, 100));
    }
}
