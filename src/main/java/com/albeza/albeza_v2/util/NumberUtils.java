/*
 * Performs decimal arithmetic, rounding and display formatting on numbers that arrive as doubles
 * or strings, all through BigDecimal. Double inputs first pass through Double.toString, so they
 * are computed from their shortest decimal form rather than their binary value. The string helpers
 * default empty input to "0" or "0.00". Some return the input unchanged or 0 when it does not
 * parse, while others let NumberFormatException propagate. Several chained formatters (truncate,
 * strip zeros, group thousands) build on each other, and the trailing one-line methods are aliases
 * for those.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

	/** 默认除法运算精度 */
	private static final int DEFAULT_SCALE = 10;

	private static final int CEILING_ROUND_MODE = 2;

	public static double addDoubles(double value1, double value2) {
		// Going through Double.toString makes 0.1 + 0.2 return 0.3 instead of 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(value1));
		BigDecimal b2 = new BigDecimal(Double.toString(value2));
		return b1.add(b2).doubleValue();
	}

	public static String addStrings(String value1, String value2) {
		// Non-numeric text throws NumberFormatException. The sum keeps the larger input scale, so
		// "1.10" + "2" gives "3.10".
		BigDecimal b1 = new BigDecimal(value1);
		BigDecimal b2 = new BigDecimal(value2);
		return b1.add(b2).toString();
	}

	/**
	 *
	 * @param text 需要格式化的文本
	 * @return 将文本已千分位为一组显示，例如：142225.30 显示为 142，225.30
	 */
	public  static  String formatWithGrouping(String text){
		// Only input with a decimal point after its first character picks a decimal pattern. A
		// leading "." as in ".5" uses the integer pattern, and the pattern's decimal places follow
		// how many digits the text has after the point (0, 1, or 2 and more), so "1234.5" gives
		// "1,234.5".
		if (text == null || TextUtils.isEmpty(text)) return "0.00";
		DecimalFormat mFormat = new DecimalFormat("###,##0");
		double temp = 0.00;

		if(text.indexOf(".")>0){
			if(text.length()-text.indexOf(".")-1==0){
				mFormat = new DecimalFormat("###,##0.");
			}else if(text.length()-text.indexOf(".")-1==1){
				mFormat = new DecimalFormat("###,##0.0");
			}else {
				mFormat = new DecimalFormat("###,##0.00");
			}
		}
		// Unparsable text keeps temp at 0. "abc" formats as "0", while "x.5y" (two characters
		// after the point) formats as "0.00".
		try {
			temp = Double.parseDouble(text);
		} catch (Exception e) {}

		return  mFormat.format(temp);
	}

	/**
	 * @param value1
	 *            被除数
	 * @param value2
	 *            除数
	 */
	public static double divideDoubles(double value1, double value2) {
		// Uses 10 decimal places with HALF_EVEN rounding.
		return divideDoublesScaled(value1, value2, DEFAULT_SCALE);
	}

	/**
	 * 在默认舍入模式的基础上(四舍六入五成双),提供除法标度的运算
	 *
	 * @param value1
	 *            被除数
	 * @param value2
	 *            除数
	 * @param scale
	 *            表示需要精确到小数点以后几位
	 */
	public static double divideDoublesScaled(double value1, double value2, int scale) {
		return divideDoublesWithMode(value1, value2, scale, BigDecimal.ROUND_HALF_EVEN);
	}

	/**
	 * 在具体给定的舍入模式基础上,提供除法标度的运算
	 * 
	 * @param value1
	 *            被除数
	 * @param value2
	 *            除数
	 * @param scale
	 *            表示需要精确到小数点以后几位
	 * @param round_mode
	 *            指定的舍入模式,只能指定系统自带的舍入模式
	 */
	public static double divideDoublesWithMode(double value1, double value2, int scale, int round_mode) {
		// A zero divisor makes BigDecimal.divide throw ArithmeticException. For example, 1 / 3 at
		// scale 2 gives 0.33.
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}

		BigDecimal b1 = new BigDecimal(Double.toString(value1));
		BigDecimal b2 = new BigDecimal(Double.toString(value2));
		// round_mode is one of BigDecimal's legacy int constants (ROUND_UP 0 through
		// ROUND_UNNECESSARY 7); any other value throws IllegalArgumentException.
		return b1.divide(b2, scale, round_mode).doubleValue();
	}

	/**
	 * @param value1
	 *            被除数
	 * @param value2
	 *            除数
	 */
	public static String divideStrings(String value1, String value2) {
		return divideStringsScaled(value1, value2, DEFAULT_SCALE);
	}

	/**
	 * 在默认舍入模式的基础上(四舍六入五成双),提供除法标度的运算
	 *
	 * @param value1
	 *            被除数
	 * @param value2
	 *            除数
	 * @param scale
	 *            表示需要精确到小数点以后几位
	 */
	public static String divideStringsScaled(String value1, String value2, int scale) {
		return divideStringsWithMode(value1, value2, scale, BigDecimal.ROUND_HALF_EVEN);
	}

	/**
	 * 在具体给定的舍入模式基础上,提供除法标度的运算
	 * 
	 * @param value1
	 *            被除数
	 * @param value2
	 *            除数
	 * @param scale
	 *            表示需要精确到小数点以后几位
	 * @param round_mode
	 *            指定的舍入模式,只能指定系统自带的舍入模式
	 */
	public static String divideStringsWithMode(String value1, String value2, int scale, int round_mode) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}

		BigDecimal b1 = new BigDecimal(value1);
		BigDecimal b2 = new BigDecimal(value2);
		// BigDecimal.toString switches to exponent form for small results: 1 / 10000000000 at
		// scale 10 returns "1E-10", not "0.0000000001".
		return b1.divide(b2, scale, round_mode).toString();
	}



	private String appendPercentIfPositive(String input) {
		// Empty or unparsable input parses to 0, so it comes back without a percent sign; "12.5"
		// becomes "12.5%".
		double value = NumberUtils.toDoubleOrZero(input);
		return value > 0 ? input + "%" : input;
	}

	public static boolean isNumeric(String str) {
		// Double.parseDouble also accepts forms such as "NaN", "Infinity", "1e3" and surrounding
		// whitespace, so those count as numeric. A null argument throws NullPointerException,
		// which is not caught here.
		try {
			Double.parseDouble(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static double multiplyDoubles(double value1, double value2) {
		BigDecimal b1 = new BigDecimal(Double.toString(value1));
		BigDecimal b2 = new BigDecimal(Double.toString(value2));
		return b1.multiply(b2).doubleValue();
	}

	public static String multiplyStrings(String value1, String value2) {
		// An empty factor short-circuits to "0" rather than throwing; other non-numeric text still
		// throws NumberFormatException.
		if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) return "0";
		BigDecimal b1 = new BigDecimal(value1);
		BigDecimal b2 = new BigDecimal(value2);
		return b1.multiply(b2).toString();
	}

	/**
	 * 在默认舍入模式的基础上(四舍六入五成双),提供精确的小数进位处理
	 */
	public static double roundDouble(double value, int scale) {
		// HALF_EVEN sends ties to the even neighbour: 2.345 at scale 2 gives 2.34, while 2.355
		// gives 2.36.
		return roundDoubleWithMode(value, scale, BigDecimal.ROUND_HALF_EVEN);
	}

	/**
	 * 在具体给定的舍入模式基础上,提供精确的小数进位处理
	 * 
	 * @param value
	 *            需要进位的数字
	 * @param scale
	 *            精确标度（就是小数点后边几位）
	 * @param round_mode
	 *            指定的舍入模式,只能指定系统自带的舍入模式
	 */
	public static double roundDoubleWithMode(double value, int scale, int round_mode) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		return new BigDecimal(Double.toString(value)).setScale(scale, round_mode).doubleValue();
	}

	/**
	 * 在默认舍入模式的基础上(四舍六入五成双),提供精确的小数进位处理
	 */
	public static String roundString(String value, int scale) {
		return roundStringWithMode(value, scale, BigDecimal.ROUND_HALF_EVEN);
	}

	/**
	 * 在具体给定的舍入模式基础上,提供精确的小数进位处理
	 * 
	 * @param value
	 *            需要进位的数字
	 * @param scale
	 *            精确标度（就是小数点后边几位）
	 * @param round_mode
	 *            指定的舍入模式,只能指定系统自带的舍入模式
	 */
	public static String roundStringWithMode(String value, int scale, int round_mode) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		// The string form keeps the exact requested scale: "1.5" at scale 3 gives "1.500".
		return new BigDecimal(value).setScale(scale, round_mode).toString();
	}

	/**
	 * @param value1
	 *            被减数
	 * @param value2
	 *            减数
	 * */
	public static double subtractDoubles(double value1, double value2) {
		BigDecimal b1 = new BigDecimal(Double.toString(value1));
		BigDecimal b2 = new BigDecimal(Double.toString(value2));
		return b1.subtract(b2).doubleValue();
	}

	/**
	 * @param value1
	 *            被减数
	 * @param value2
	 *            减数
	 * */
	public static String subtractStrings(String value1, String value2) {
		BigDecimal b1 = new BigDecimal(value1);
		BigDecimal b2 = new BigDecimal(value2);
		return b1.subtract(b2).toString();
	}

	/**
	 * @Description: 当校验结果为非空且不为//0//时，返回校验结果，否则返回默认值"0.00",解决 validate为空和0不能处理的情况
	 */
	public static String nonEmptyOrZeroDefault(String validate){
		// Only the exact string "0" is replaced; "0.0" or "00" is returned as given.
		if (!TextUtils.isEmpty(validate) && !"0".equals(validate)){
			return validate;
		}
		return "0.00";
	}

	/**
	 * 可以把.800类格式的数据，转换成标准的double型数据
	 * 自适应精确位数,如果小数位大于4位的话，精确到4位；如果大于3位小于4位的话，精确到3位；如果小于2的话，精确到2位；
	 */
	public static String formatAmountAdaptive(String value1) {

		if (TextUtils.isEmpty(value1) || "0".equals(value1)){
			return "0.00";
		}
		try {
			String needStr;
			boolean isDecimal = value1.contains(".");//取出有几位小数
			if (isDecimal) {
				needStr = value1.substring(value1.indexOf(".") + 1, value1.length());//取出有几位小数
			} else {
				needStr = "00";
			}
			// The branch counts the characters after the first "." and truncates toward zero:
			// "12.34567" gives "12.3456", ".800" gives "0.800", and "5" (treated as two places)
			// gives "5.00".
			if (needStr.length() >= 4) {
				//超过4位，四位
				return new BigDecimal(value1).setScale(4, RoundingMode.DOWN).toString();
			} else if (needStr.length() == 3) {
				//具体3位，三位
				return new BigDecimal(value1).setScale(3, RoundingMode.DOWN).toString();
			} else if (needStr.length() <= 2) {

				//小于两位，两位
				return new BigDecimal(value1).setScale(2, RoundingMode.DOWN).toString();
			}
		} catch (Exception e) {
			//抛异常了，就用 这个参数 value1，
			return value1;
		}
		return "0.00";

	}

	/**
	 * 把字符型的数据转为double类型的数字,但是不会抛错，出错了返回0
	 */
	public static double toDoubleOrZero(String value1) {
		// Empty and unparsable input both give 0, so a real zero cannot be told apart from bad
		// input.
		if (TextUtils.isEmpty(value1)){
			return 0;
		}
		try {
			return new BigDecimal(value1).doubleValue();
		}catch (Exception e){
			return 0;
		}
	}
	/**
	 * 把float型的数据转为String类型的数字,保留2位小数
	 */
	public static String formatFloat(float value) {
		// Float.toString gives the shortest decimal, so 1.005f becomes "1.005" and rounds HALF_UP
		// to "1.01".
		return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}
	/**
	 * 把double型的数据转为String类型的数字,保留2位小数
	 */
	public static String formatDouble(double value) {
		return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}
	/**
	 * 把int型的数据转为String类型的数字,保留2位小数
	 */
	public static String formatInt(int value) {
		return new BigDecimal(Integer.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}






	/**
	 * Unlike roundToTwoDecimalsDouble, non-numeric input throws NumberFormatException here instead
	 * of returning a default.
	 */
	public static  String formatTwoDecimalsHalfUp(String str) {
		if (str == null || TextUtils.isEmpty(str)) return "0.00";
		// 使用 HALF_UP 模式四舍五入
		BigDecimal bd = new BigDecimal(str);
		BigDecimal rounded = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		// 转换为字符串并返回
		return rounded.toString();
	}


	public static double roundToTwoDecimalsDouble(String str) {
		if (TextUtils.isEmpty(str)) return 0;

		try{
			BigDecimal bd = new BigDecimal(str);
			BigDecimal rounded = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
			return rounded.doubleValue();
		}catch (Exception e){
			return 0;
		}
	}


	public static  String truncateToTwoDecimalsOrZero(String value1) {
		if (TextUtils.isEmpty(value1)) return "0.00";

		// RoundingMode.DOWN truncates toward zero: "1.239" gives "1.23" and "-1.239" gives
		// "-1.23". Non-numeric input throws.
		return  new BigDecimal(value1).setScale(2, RoundingMode.DOWN).toString();
	}



	/**
	 * 四舍五入保留2位小数（半值入模式）
	 * @param str 输入的数字字符串
	 * @return 格式化后的字符串（保留2位小数）
	 */
	public static  String formatTwoDecimalsHalfUpOrZero(String str) {
		if (TextUtils.isEmpty(str)) return "0.00";

		// 使用 HALF_UP 模式四舍五入
		BigDecimal bd = new BigDecimal(str);
		BigDecimal rounded = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		// 转换为字符串并返回
		return rounded.toString();
	}


	public static String  stripTrailingZeros(String value1) {

		if (TextUtils.isEmpty(value1)) return "0";
		try {

			//校验是否为0
			if (new BigDecimal(value1).compareTo(BigDecimal.ZERO)==0)return "0";

			// stripTrailingZeros() 可以去掉末尾0，但这里我们用toPlainString()来确保不会变成科学记数法
			return new BigDecimal(value1).stripTrailingZeros().toPlainString();

		} catch (Exception e) {
			return value1;
		}
	}




	public static String truncateToTwoDecimals(String value1) {
		if (TextUtils.isEmpty(value1)) return "0";
		try {
			// Unparsable input comes back unchanged instead of throwing.
			return new BigDecimal(value1).setScale(2, RoundingMode.DOWN).toString();
		} catch (Exception e) {
			// 抛异常了，就用 这个参数 value1，
			return value1;
		}
	}


	public static String truncateToFourDecimals(String value1){
		if (TextUtils.isEmpty(value1)) return "0";
		try{
			return new BigDecimal(value1).setScale(4, RoundingMode.DOWN).toString();
		} catch (Exception e) {
			// 抛异常了，就用 这个参数 value1，
			return value1;
		}
	}


	/**
	 * 截取2位小数并去掉末尾0
	 */
	public static String truncateAndStripZeros(String value1) {
		if (TextUtils.isEmpty(value1)) return "0";
		try {
			// For example, "12.349" becomes "12.34", "12.50" becomes "12.5", and "3.001" becomes
			// "3.00" and then "3".
			return stripTrailingZeros(truncateToTwoDecimals(value1));
		} catch (Exception e) {
			return value1;
		}
	}


	/**
	 * 截取2位小数、去掉末尾0后按千分位格式化
	 */
	public static String formatTruncatedWithGrouping(String value1) {
		if (TextUtils.isEmpty(value1)) return "0";
		try {
			// For example, "1234567.891" is truncated to "1234567.89" and grouped to
			// "1,234,567.89", while "1234.50" is stripped to "1234.5" and shown as "1,234.5".
			return formatWithGrouping(truncateAndStripZeros(value1));
		} catch (Exception e) {
			return value1;
		}
	}






	/**
	 * @Description: 解析成整型，出错返回零
	 */
	public static int parseIntOrZero(String number){
		int result = 0;
		if (number != null && !TextUtils.isEmpty(number)){
			try {
				// Decimals and out-of-range values fail to parse, so "1.5" and "3000000000" both
				// give 0.
				result = Integer.valueOf(number);
			}catch (Exception e){
			}
		}
		return result;
	}

	public static  long parseLongOrZero(String string) {
		long value = 0;
		if (null != string && !TextUtils.isEmpty(string)) {
			try {
				value = Long.valueOf(string);
			} catch (Exception e) {
			}
		}
		return value;
	}

	/** Same as {@link #addStrings(String, String)}. */
	public static String add(String value1, String value2) {
		return addStrings(value1, value2);
	}

	/** Same as {@link #toDoubleOrZero(String)}. */
	public static double toDouble(String value) {
		return toDoubleOrZero(value);
	}

	/** Same as {@link #toDoubleOrZero(String)}. */
	public static double parseDouble(String value) {
		return toDoubleOrZero(value);
	}

	/** Same as {@link #toDoubleOrZero(String)}. */
	public static double parseNumber(String value) {
		return toDoubleOrZero(value);
	}

	/** Same as {@link #toDoubleOrZero(String)}. */
	public static double toNumber(String value) {
		return toDoubleOrZero(value);
	}

	/** An amount in thousands groups (see {@link #formatWithGrouping(String)}). */
	public static String formatAmount(String value) {
		return formatWithGrouping(value);
	}

	/** Same as {@link #formatAmount(String)}. */
	public static String formatAmount(double value) {
		// String.valueOf can give exponent form such as "1.0E7"; toPlainString turns that into
		// "10000000", which groups as "10,000,000". 3.0 stays "3.0" and keeps one decimal.
		return formatWithGrouping(new BigDecimal(String.valueOf(value)).toPlainString());
	}

	/** Same as {@link #formatAmount(String)}. */
	public static String formatGroupedAmount(String value) {
		return formatWithGrouping(value);
	}

	/** A number with 2 to 4 decimals (see {@link #formatAmountAdaptive(String)}). */
	public static String formatNumber(String value) {
		return formatAmountAdaptive(value);
	}

	/** Same as {@link #formatNumber(String)}. */
	public static String formatNumber(double value) {
		// For example, 3.0 becomes "3.0", which counts as two or fewer places and gives "3.00".
		return formatAmountAdaptive(new BigDecimal(String.valueOf(value)).toPlainString());
	}
}
