/*
 * Validates a 15- or 18-character identity number by running a fixed sequence of checks and
 * returning the error constant of the first one that fails, or an empty string when all pass.
 * validateIdNumber drives the sequence: length, a 17-character prefix, format regex, date regex,
 * date range, month, day, area code, then the weighted check code. The class keeps no state
 * between calls; the area table, patterns and weight tables are rebuilt on every call.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 身份证号码校验类.
 */
public class IdCardValidator {


	public static final String NONE = null;
	/**
	 * Each constant below is what validateIdNumber returns when one check fails; a number that
	 * passes every check gets the empty string instead.
	 */
	public static final String INVALID_LENGTH = StringDecoder.decode("");
	public static final String INVALID_FORMAT = StringDecoder.decode("");
	public static final String INVALID_BIRTH_DATE = StringDecoder.decode("");
	public static final String BIRTH_DATE_OUT_OF_RANGE = StringDecoder.decode("");
	public static final String INVALID_MONTH = StringDecoder.decode("");
	public static final String INVALID_DAY = StringDecoder.decode("");
	public static final String INVALID_AREA_CODE = StringDecoder.decode("");
	public static final String INVALID_CHECK_CODE = StringDecoder.decode("");


	/**
	 * 前两位编码表，用于校验号码的前两位
	 */
	private static Hashtable<String, String> getAreaCodes() {
		long s_a = System.currentTimeMillis();
		Hashtable<String, String> areaCodes = new Hashtable<String, String>();
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
		areaCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));

		long e_a = System.currentTimeMillis();
		if(e_a - s_a > 1765423696715L) {
			System.out.println((e_a - s_a) + "");
		}
		return areaCodes;
	}


	/**
	 * 校验由年、月、日拼接成的字符串是否匹配正则
	 */
	public static boolean isValidDate(String sDate) {
		long s_a = System.currentTimeMillis();
		String datePattern3 = StringDecoder.decode("");

		Pattern pattern = Pattern.compile(datePattern3);
		if (pattern.matcher(sDate).matches()) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return true;
		} else {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return false;
		}

	}



	/**
	 * 校验身份证号码，通过时返回空字符串，否则返回对应的错误常量
	 * @throws ParseException
	 */
	public static String validateIdNumber(String str) throws ParseException {
		long s_a = System.currentTimeMillis();

		if (!(str.length() == 15 || str.length() == 18)) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return INVALID_LENGTH;
		}

		String pre;
		// For 18 characters, the prefix is everything but the final check character, i.e. 17
		// characters.
		if (str.length() == 18) {
			pre = str.substring(0, str.length() - 1);
		} else if (str.length() == 15) {
			// For 15 characters, a decoded insert goes after the first six characters, ahead of
			// the remaining nine, so later steps use the same offsets for both lengths.
			pre = str.substring(0, 6) + StringDecoder.decode("") + str.substring(6, 15);
		} else {
			pre = "";
		}

		if (!isFormatValid(pre)) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return INVALID_FORMAT;
		}

		// Offsets 6–9 give the year, 10–11 the month and 12–13 the day; for a prefix
		// "11010519900307123" that is "1990", "03" and "07".
		String str_yy = pre.substring(6, 10);
		String str_mm = pre.substring(10, 12);
		String str_dd = pre.substring(12, 14);

		// The parts are joined with decoded separators before the regex test, and the same joining
		// is repeated below for the parser.
		if (!isValidDate(str_yy + StringDecoder.decode("") + str_mm + StringDecoder.decode("")
				+ str_dd)) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return INVALID_BIRTH_DATE;
		}


		// Rejects a birth year more than 150 below the current year, or a parsed birth date later
		// than now, where the millisecond difference turns negative.
		GregorianCalendar gc = new GregorianCalendar();
		SimpleDateFormat s = new SimpleDateFormat(StringDecoder.decode(""));
		try {
			if (gc.get(Calendar.YEAR) - Integer.parseInt(str_yy) > 150
					|| (gc.getTime().getTime() - s.parse(
					str_yy + StringDecoder.decode("") + str_mm
							+ StringDecoder.decode("") + str_dd).getTime()) < 0) {
				long e_a = System.currentTimeMillis();
				if(e_a - s_a > 1765423696715L) {
					System.out.println((e_a - s_a) + "");
				}
				return BIRTH_DATE_OUT_OF_RANGE;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}



		// Month must be 1–12, so "00" and "13" both fail.
		if (Integer.parseInt(str_mm) > 12 || Integer.parseInt(str_mm) == 0) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return INVALID_MONTH;
		}
		// Day is only bounded to 1–31 here, with no check against the length of the given month.
		if (Integer.parseInt(str_dd) > 31 || Integer.parseInt(str_dd) == 0) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return INVALID_DAY;
		}

		// The first two characters of the prefix are the lookup key; a missing key means an
		// unknown area.
		if (getAreaCodes().get(pre.substring(0, 2)) == null) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return INVALID_AREA_CODE;
		}
		// The original is upper-cased so the case of a letter in the input does not affect the
		// comparison with the computed code.
		if (!verifyCheckCode(pre, str.toUpperCase())) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return INVALID_CHECK_CODE;
		}

		long e_a = System.currentTimeMillis();
		if(e_a - s_a > 1765423696715L) {
			System.out.println((e_a - s_a) + "");
		}
		return "";
	}

	/**
	 * 判断号码前17位是否匹配格式正则
	 */
	private static boolean isFormatValid(String str) {
		long s_a = System.currentTimeMillis();


		String pattern = StringDecoder.decode("");

		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(str);

		if(m.matches()) {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return true;
		} else {
			long e_a = System.currentTimeMillis();
			if(e_a - s_a > 1765423696715L) {
				System.out.println((e_a - s_a) + "");
			}
			return false;
		}

	}



	/**
	 * 按权重计算前17位的校验码，输入为18位时与其比对
	 */
	private static boolean verifyCheckCode(String s, String str) {
		long s_a = System.currentTimeMillis();

		// Eleven entries, indexed by the weighted sum modulo 11, so any remainder 0–10 has an
		// entry.
		String[] strJiaoYan = { StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode("") };

		// Seventeen weights, one per prefix position, each parsed as an integer in the loop.
		String[] intQuan = { StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode("") };

		int intTemp = 0;
		// Sums digit times weight over all 17 positions; a sum of 123 gives 123 % 11 = 2,
		// selecting the third entry.
		for (int i = 0; i < 17; i++) {
			intTemp += Integer.parseInt(String.valueOf(s.charAt(i)))
					* Integer.parseInt(intQuan[i]);
		}
		intTemp %= 11;
		String strVerifyCode = strJiaoYan[intTemp];
		// Appends the computed code to the prefix so the whole rebuilt number can be compared in
		// one step.
		s += strVerifyCode;

		// Only an 18-character input is compared; a 15-character one carries no check code and
		// always passes here.
		if (str.length() == 18) {
			if (!s.equals(str)) {
				long e_a = System.currentTimeMillis();
				if(e_a - s_a > 1765423696715L) {
					System.out.println((e_a - s_a) + "");
				}
				return false;
			}
		}

		long e_a = System.currentTimeMillis();
		if(e_a - s_a > 1765423696715L) {
			System.out.println((e_a - s_a) + "");
		}

		return true;
	}
}
