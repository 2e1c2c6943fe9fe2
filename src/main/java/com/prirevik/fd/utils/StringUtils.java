/*
 * Static helpers that convert strings to numbers, test for blank or near-zero values, cut text to
 * a display width, join lists and read streams. The numeric parsers share one rule: any failure is
 * logged through L and replaced by zero rather than thrown. The two subString overloads work
 * together. The multi-line one repeatedly cuts a single line with the width-based one and skips
 * the line break between lines.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;

import com.prirevik.common.util.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    /**
     * 字符串转整型
     *
     * @param str 字符串
     * @return 整型
     */
    public static Integer toInt(String str) {
        // Any parse failure, including null or text like "12a", is logged and yields 0, so callers
        // cannot tell "0" from bad input.
        Integer ret = 0;
        try {
            ret = Integer.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.getMessage(), e);
        }
        return ret;
    }

    /**
     * 字符串转长整型
     *
     * @param str 字符串
     * @return 长整型
     */
    public static Long toLong(String str) {
        Long result = 0l;
        try {
            result = Long.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("toLong", e);
        }
        return result;
    }

    /**
     * 字符串转浮点型型
     *
     * @param str 字符串
     * @return 浮点型
     */
    public static Float toFloat(String str) {
        Float result = 0f;
        // Null or empty input returns 0 at once without logging.
        if (str == null || str.length() <= 0) return result;
        try {
            result = Float.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("toFloat", e);
        }
        return result;
    }

    /**
     * 字符串转双精度
     *
     * @param str 字符串
     * @return double
     */
    public static Double toDouble(String str) {
        Double result = 0.0;
        try {
            result = Double.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("toDouble", e);
        }
        return result;
    }

    /**
     * 确定字符串是否为空
     *
     * @param str 字符串
     * @return 当字符串为null或者 长度为0，或者(字符串转double类型后)小于 0.00001 返回 true, 否则返回 false
     */
    public static boolean isEmpty(String str) {
        // Only plain spaces are removed, so " 0 " counts as zero while a tab makes the value
        // unparsable.
        if (str == null) str = "";
        str = str.replaceAll(" ", "");
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        try {
            double value = Double.valueOf(str);
            // Negative numbers count as empty too: "-5" and "0.000" return true and "12" returns
            // false; text that is not a number is logged and returns false.
            if (value < 0.00001) return true;
            else return false;
        } catch (Exception e) {
            e.printStackTrace();
            L.e("onPinterestShare", e);
        }
        return false;
    }

    /**
     * 按显示长度截取字符串（单行，遇换行符停止）
     *
     * @param str    字符串
     * @param length 长度
     * @return 截取后的字符串
     */
    public static String subString(String str, int length) {
        // -1 means no width limit, so only a line break ends the cut; any other zero or negative
        // length gives "".
        if (length == -1) length = Integer.MAX_VALUE;
        int index = 0;
        if (str != null && length > 0) {
            float allCount = 0f;
            int count = str.length();
            for (int ii = 0; ii < count; ii = index) {
                int point = str.codePointAt(ii);
                // The width is checked before the current character is counted, so the character
                // that pushes the total past length is kept. Example: "abcdef" with length 2
                // counts 0.5 per letter, reaches 2.5 after "e", stops before "f" and returns
                // "abcde".
                if (allCount > length)
                    break;
                else {
                    // Printable ASCII from 0x21 to 0x7F counts as half width; a space, any other
                    // control character or any non-ASCII code point such as CJK counts as one.
                    if (point > 0x20 && point <= 0x7F) {
                        allCount += 0.5f;
                    } else if (point == 10 || point == 13) {//\r \n
                        break;
                    } else {
                        allCount++;
                    }
                }
                // index advances by the code point's char count so a surrogate pair is never
                // split; the loop takes its next ii from it.
                index += Character.charCount(point);
            }
        }
        if (str != null) {
            // The index counts chars and is capped at the char length before substring.
            if (index > str.length())
                index = str.length();
            str = str.substring(0, index);
        } else {
            str = "";
        }

        return str;
    }

    /**
     * 字符串分割截取
     *
     * @param str         原始字符串
     * @param line        保留的行数
     * @param lineMaxSize 截取的长度
     * @return 截取后的字符串
     */
    public static String[] subString(String str, int line, int lineMaxSize) {
        String temp_str = str;
        List<String> str_array = new ArrayList<String>();
        for (int ii = 0; ii < line; ii++) {
            String sub_string = subString(temp_str, lineMaxSize);
            // When more than one line is requested, a "." is appended to the last line whether or
            // not text remains.
            if (ii == line - 1 && ii > 0) sub_string += ".";

            str_array.add(sub_string);
            // The remainder starts after the cut text; Math.min keeps the substring start in
            // range.
            temp_str = temp_str.substring(
                    Math.min(temp_str.length(), sub_string.length()),
                    temp_str.length());
            // Drops one line break so the next line does not start with it, since the single-line
            // cut stops before CR or LF.
            if (temp_str.startsWith("\r\n")) {
                temp_str = temp_str.substring(2, temp_str.length());
            } else if (temp_str.startsWith("\r")) {
                temp_str = temp_str.substring(1, temp_str.length());
            } else if (temp_str.startsWith("\n")) {
                temp_str = temp_str.substring(1, temp_str.length());
            }
            // Stops early once the text is used up, so the array may be shorter than line; a line
            // count of 0 or less gives an empty array.
            if (temp_str.length() == 0) break;
        }
        String[] arrays = new String[str_array.size()];

        for (int ii = 0; ii < arrays.length; ii++)
            arrays[ii] = str_array.get(ii);
        return arrays;
    }

    /**
     * 防止字符串为 null
     *
     * @param str 字符串
     * @return 如果字符串为 null 或空 返回 "" ,否则返回 字符串
     */
    public static String getString(String str) {
        // Null and "" both become "", so the result is never null.
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    /**
     * 集合转字符串
     *
     * @param list 集合
     * @return 字符串
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        String result = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Null and empty entries are skipped, so ["a", "", "b"] gives "a,b" and a list
                // with only empty entries gives "".
                if (!TextUtils.isEmpty(list.get(i))) {
                    sb.append(list.get(i));
                    sb.append(",");
                }
            }
            if (sb.toString().length() > 0) {
                // Removes the comma added after the last kept entry.
                result = sb.toString().substring(0, sb.length() - 1);
            }
        }
        return result;
    }

    /**
     * 输入流转字符串
     *
     * @param inputStream 输入流
     * @return 字符串
     */
    public static String inputstream2String(InputStream inputStream) {
        // A null stream returns "", but a read or decode failure returns null, so callers must
        // handle both.
        if (inputStream == null)
            return "";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            // Bytes are gathered first and decoded as UTF-8 in one pass, so a multi-byte character
            // split across two 1024-byte reads still decodes correctly.
            return baos.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            // Once past the null check, the stream is closed here whether reading succeeds or
            // fails, so callers must not use it afterwards.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
