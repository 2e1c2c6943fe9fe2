/*
 * Formats and parses dates and times with SimpleDateFormat, and turns second or millisecond counts
 * into zero-padded "HH:mm:ss" strings. Each method builds its own formatter per call, so no
 * formatter state is shared between calls or threads. The parsing helpers catch ParseException and
 * return an empty string, null or false instead of throwing. getCurrentDate and getCurrentTime
 * parse the fixed DATE_VISUAL14FORMAT pattern and then reformat through dateToStr and timeToStr.
 * Most formatters pass Locale.US, so digits and symbols do not follow the device language.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.prirevik.common.util.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Pattern that getCurrentDate and getCurrentTime expect their input to match.
     */
    public static final String DATE_VISUAL14FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 获取当前时间 如"yyyy-MM-dd HH:mm"
	 * 
	 * @param dateformat
	 * @return 当前时间
	 */
	public static String getCurrentDateTime(String dateformat) {
		// No locale is passed, so the device default locale shapes the result.
		SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
		return sdf.format(new Date());
	}

	/**
	 * @param strTime
	 "yyyy-MM-dd HH:mm:ss"
	 * @return "yyyy-MM-dd"
	 */
	public static String getCurrentDate(String strTime) {
		String str = "";
		SimpleDateFormat df = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.US);
		Date date = null;
		try {
			// DateFormat.parse(String) reads from the start of the text and ignores trailing
			// characters; text that doesn't begin with the full pattern throws, and the method
			// returns "".
			date = df.parse(strTime);
			str = dateToStr(date);
		} catch (ParseException ex) {
			L.e("Exception", ex);
			ex.printStackTrace();
		}
		return str;
	}

	/**
	 * @param strTime
	 *            "yyyy-MM-dd HH:mm:ss"
	 * @return "HH:mm"
	 */
	public static String getCurrentTime(String strTime) {
		String str = "";
		SimpleDateFormat df = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.US);
		Date date;
		try {
			date = df.parse(strTime);
			// timeToStr keeps only hours and minutes, so the seconds parsed here are dropped.
			str = timeToStr(date);
		} catch (ParseException e) {
			L.e("getCurrentTime", "", e);
			e.printStackTrace();
		}
		return str;

	}
	
	 /** 
     * 获取相对今天偏移passday天的日期 
     *  
     * @param passday 
     * @return 产生的日期 yyyy-MM-dd 
     */  
    public static String getOldDate(int passday) {  
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);  
  
        // 设置要加减的天数  
        Date date = new Date();  
  
        Calendar calendar = Calendar.getInstance();  
        calendar.setTime(date);  
        // Calendar is lenient by default, so a day past the end of the month rolls into the next
        // month; a negative passday moves backwards.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + passday);  
  
        // 日期转换为yyyy-MM-dd格式  
        Date strDate = null;
		try {
			// The format-then-parse round trip drops the time of day, leaving midnight of the
			// target day before it is formatted again below.
			strDate = sdf.parse(sdf.format(calendar.getTime()));
		} catch (ParseException e) {
			L.e("ParseException", e);
			e.printStackTrace();
		}  
  
        return sdf.format(strDate);  
    }  

	/**
	 * Each division truncates, so only whole 24-hour periods count. A gap of 47 hours 59 minutes
	 * gives days = 1, and moreThan(start, start + 172800000, 2) is true. An end before the start
	 * gives zero or a negative count.
	 */
	public static boolean moreThan(long startTime, long endTime, int day) {
		long ms = endTime - startTime;// 毫秒相差
		long sec = ms / 1000;
		long min = sec / 60;
		long hour = min / 60;
		long days = hour / 24;// 相差天数
		if (days >= day) {
			return true;
		}
		return false;
	}

	public static String second2TimeSecond(TextView hourTxt,
			TextView minuteTxt, TextView secondTxt, long second) {
		// Hours are not capped at 24. 3725 seconds gives hour 1, minute 2, sec 5 and "01:02:05",
		// while 360000 gives "100:00:00".
		long hour = second / 3600;
		long minute = second % 3600 / 60;
		long sec = second % 60;

		String timeStr = "";

		String hourStr = "";
		if (hour < 10) {
			if (hour == 0) {
				hourStr = "0" + "0";
			} else {
				hourStr = "0" + String.valueOf(hour);
			}
		} else {
			hourStr = String.valueOf(hour);
		}

		String minuteStr = "";
		if (minute < 10) {
			if (minute == 0) {
				minuteStr = "0" + "0";
			} else {
				minuteStr = "0" + String.valueOf(minute);
			}
		} else {
			minuteStr = String.valueOf(minute);
		}

		String secondStr = "";
		if (sec < 10) {
			if (sec == 0) {
				secondStr = "0" + "0";
			} else {
				secondStr = "0" + String.valueOf(sec);
			}
		} else {
			secondStr = String.valueOf(sec);
		}

		// Each padded part goes to its own TextView as well as into the joined string.
		hourTxt.setText(hourStr);
		minuteTxt.setText(minuteStr);
		secondTxt.setText(secondStr);

		timeStr = hourStr + ":" + minuteStr + ":" + secondStr;

		return timeStr;
	}

	/**
	 * Same splitting and padding as the TextView overload, without touching any view.
	 */
	public static String second2TimeSecond(long second) {
		long hour = second / 3600;
		long minute = second % 3600 / 60;
		long sec = second % 60;
		String timeStr = "";
		String hourStr = "";
		if (hour < 10) {
			if (hour == 0) {
				hourStr = "0" + "0";
			} else {
				hourStr = "0" + String.valueOf(hour);
			}
		} else {
			hourStr = String.valueOf(hour);
		}
		String minuteStr = "";
		if (minute < 10) {
			if (minute == 0) {
				minuteStr = "0" + "0";
			} else {
				minuteStr = "0" + String.valueOf(minute);
			}
		} else {
			minuteStr = String.valueOf(minute);
		}
		String secondStr = "";
		if (sec < 10) {
			if (sec == 0) {
				secondStr = "0" + "0";
			} else {
				secondStr = "0" + String.valueOf(sec);
			}
		} else {
			secondStr = String.valueOf(sec);
		}
		timeStr = hourStr + ":" + minuteStr + ":" + secondStr;
		return timeStr;
	}

	/**
	 * 把日期字符串根据日期格式，转换成日期对象
	 * 
	 * @param pattern
	 * @param strDate
	 * @return
	 */
	public static Date getDateTime(String pattern, String strDate) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		Date date = null;
		try {
			// Returns null when the text does not match the pattern, so callers must check for
			// null.
			date = format.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	// 判断一个时间是否在一个时间段内
	// nowTime 当前时间
	// startTime 开始时间
	// endTime 结束时间
	// 是否在该时间段内 true 在
	public static boolean isInTimeRange(Date nowTime, Date startTime,
			Date endTime) {

		boolean isInRange = false;
		// A null for any argument counts as out of range.
		if (nowTime == null || startTime == null || endTime == null) {
			return isInRange;
		}

		Calendar current = Calendar.getInstance();
		current.setTime(nowTime);

		Calendar currentTime_start = Calendar.getInstance();
		currentTime_start.setTime(startTime);

		Calendar currentTime_end = Calendar.getInstance();
		currentTime_end.setTime(endTime);

		// Both bounds are exclusive, so a nowTime equal to startTime or endTime is out of range.
		if (current.after(currentTime_start) && current.before(currentTime_end)) {
			isInRange = true;
		}

		return isInRange;
	}

	/**
	 * 得到相对date偏移n天的日期
	 * 
	 * @param day
	 *            要偏移的天数
	 * @param format
	 *            日期格式
	 * @return
	 */
	public static String getSomeDay(Date date, int day, String format) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// add carries into the month and year as needed; a negative day moves backwards.
		calendar.add(Calendar.DATE, day);
		// A null or empty format falls back to day/month/year order.
		if (TextUtils.isEmpty(format)) {
			format = "dd/MM/yyyy";
		}
		Locale backupLocale = Locale.getDefault();
		// The default locale is switched to US only while the formatter is built, so the formatter
		// takes US symbols. The default is restored at once, and format below uses the already
		// built formatter.
		Locale.setDefault(Locale.US);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		Locale.setDefault(backupLocale);
		return simpleDateFormat.format(calendar.getTime());
	}

	public static String getCountTimeByLong(long s) {

		// Milliseconds are cut to whole seconds first. 3,725,400 ms gives 3725 s, then h = 1, m =
		// 2, c = 5 and "01:02:05".
		int countTime = (int) (s / 1000);
		int h = 0;
		int m = 0;

		if (3600 <= countTime) {
			h = countTime / 3600;
			countTime = countTime - h * 3600;
		}

		if (60 <= countTime) {
			m = countTime / 60;
			countTime = countTime - m * 60;
		}

		// A negative input leaves h and m at 0, and this clamps the seconds, so the result is
		// "00:00:00".
		int c = countTime < 0 ? 0 : countTime;

		StringBuilder sb = new StringBuilder();

		if (h < 10) {
			sb.append("0");
			sb.append(h);
			sb.append(":");
		} else {
			sb.append(h);
			sb.append(":");
		}

		if (m < 10) {
			sb.append("0");
			sb.append(m);
			sb.append(":");
		} else {
			sb.append(m);
			sb.append(":");
		}

		if (c < 10) {
			sb.append("0");
			sb.append(c);
		} else {
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * 将date日期转换为String yyyy-MM-dd 格式
	 * 
	 * @param date
	 * @return
	 */
	public static String dateToStr(Date date) {
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		return simp.format(date);

	}

	public static String timeToStr(Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
		return dateFormat.format(date);
	}

	/**
	 * 判断是否为同一天
	 * 
	 * @param inputDate
	 * @return true 当天
	 */
	public static boolean isTodayDay(String inputDate) {
		// Uses the default locale, unlike the other formatters here.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try {
			Date date_obj = sdf.parse(inputDate);
			// Reformatting the parsed date normalizes the input, so an unpadded month or day, or
			// trailing time text, still compares equal to today's string.
			String s_date_obj = sdf.format(date_obj);

			String s_today = sdf.format(new Date());

			if (s_today.equals(s_date_obj)) {
				return true;
			} else {
				return false;
			}

		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}

	}

}
