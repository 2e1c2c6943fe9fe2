/*
 * Static helpers the app's screens call for resources and pixel sizes, toasts and EventBus posts,
 * text spans, prices, address countries, payment and shipping lookups, size charts, URLs on the
 * app's hosts, and device or system settings. Most helpers that accept a Context fall back to the
 * application context from Utils.getApp when it is null. Prices flow through toDecimal and then
 * formatNumber, where CurrencyManager's selected currency chooses between whole numbers rounded up
 * and two decimals rounded half up. The country, region-id and size-chart tables are filled once
 * in static initialisers and only read afterwards. The shared toast and the rate sender are the
 * other static state.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.appsflyer.AppsFlyerLib;
import com.prirevik.appdiff.ShippingSmIdConstant;
import com.prirevik.common.util.DeviceUtils;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.bean.OrigialPage;
import com.prirevik.fd.bean.PayTypeBean;
import com.prirevik.fd.bean.PayTypeConfig;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.bean.type.ShipMethodType;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * The app's common helpers: resources, sizes, toasts, prices in the selected currency, country
 * checks for addresses, payment lookups, URLs on the app's hosts, keyboard and system settings.
 */
public final class CommonUtil {
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    /** Country names (lower case, English and local) and region ids per country code. */
    private static final Map<String, String[]> COUNTRY_NAMES = new HashMap<>();
    private static final Map<String, String> COUNTRY_REGION_IDS = new HashMap<>();

    static {
        // Names are stored in lower case because isCountry trims and lower-cases the user's text
        // before comparing, so an entry written with capitals would never match.
        COUNTRY_NAMES.put("SA", new String[]{"saudi arabia", "السعودية", "المملكة العربية السعودية"});
        COUNTRY_NAMES.put("AE", new String[]{"united arab emirates", "uae", "الإمارات", "الإمارات العربية المتحدة"});
        COUNTRY_NAMES.put("KW", new String[]{"kuwait", "الكويت"});
        COUNTRY_NAMES.put("QA", new String[]{"qatar", "قطر"});
        COUNTRY_NAMES.put("JO", new String[]{"jordan", "الأردن"});
        COUNTRY_NAMES.put("BR", new String[]{"brazil", "brasil"});
        COUNTRY_NAMES.put("MX", new String[]{"mexico", "méxico"});
        COUNTRY_NAMES.put("AR", new String[]{"argentina"});
        COUNTRY_NAMES.put("CL", new String[]{"chile"});
        COUNTRY_NAMES.put("CO", new String[]{"colombia"});
        COUNTRY_NAMES.put("TW", new String[]{"taiwan", "台灣", "台湾"});
        COUNTRY_NAMES.put("RU", new String[]{"russia", "russian federation", "россия"});
        COUNTRY_NAMES.put("PL", new String[]{"poland", "polska"});
        COUNTRY_NAMES.put("GB", new String[]{"united kingdom", "uk", "great britain"});
        COUNTRY_NAMES.put("US", new String[]{"united states", "usa", "united states of america"});
        COUNTRY_NAMES.put("ZA", new String[]{"south africa"});
        COUNTRY_NAMES.put("SE", new String[]{"sweden", "sverige"});
        COUNTRY_NAMES.put("DK", new String[]{"denmark", "danmark"});
        COUNTRY_NAMES.put("DE", new String[]{"germany", "deutschland"});
        COUNTRY_NAMES.put("NL", new String[]{"netherlands", "nederland"});
        COUNTRY_NAMES.put("CH", new String[]{"switzerland", "schweiz", "suisse"});
        COUNTRY_NAMES.put("AT", new String[]{"austria", "österreich"});
        // region ids the app's own code names (CurrencyManager, AddAddrBean)
        COUNTRY_REGION_IDS.put("4132", "SA");
        COUNTRY_REGION_IDS.put("4065", "KW");
        COUNTRY_REGION_IDS.put("4059", "JO");
        // Only these four countries can be matched by region id; every other country is recognised
        // only by its code or by one of its names.
        COUNTRY_REGION_IDS.put("3962", "BR");
    }

    /** Size chart kinds by sku type (the goods' sku_type); others use the clothing charts. */
    private static final int SKU_TYPE_SHOES = 2;
    private static final int SKU_TYPE_ACCESSORIES = 3;
    /** Local size chart per category id (the goods' catId): its kind, read from sizechart/<kind>.txt. */
    private static final Map<Integer, String> SIZE_CHART_TYPES = new HashMap<>();

    static {
        // For example, getSizeChartFileName(850) gives "sizechart/size_shoes.txt" and
        // isShoesSizeChart(948) is true. A category missing from this map has no local chart, so
        // isSupportSizeChart answers false for it.
        SIZE_CHART_TYPES.put(850, "size_shoes"); // sneakers
        SIZE_CHART_TYPES.put(948, "size_shoes"); // sandals
    }

    /**
     * getRandomName picks one of these uniformly at random.
     */
    private static final String[] RANDOM_NAMES = {"Emma", "Olivia", "Ava", "Sophia", "Mia", "Amelia",
            "Layla", "Sara", "Noor", "Lina", "Maria", "Julia", "Anna", "Lucy", "Nora", "Hana"};

    /**
     * Holds the toast last shown, so the next call to toast can cancel it before showing its own;
     * it is replaced on every shown message.
     */
    private static Toast sToast;

    /**
     * Not instantiable; every member is static or a nested class.
     */
    private CommonUtil() {
    }

    // ---- resources and sizes ----

    private static Context app() {
        // Helpers that take no Context, or receive null for one, read resources and system
        // services through this application context.
        return Utils.getApp();
    }

    public static String getText(int resId) {
        return app().getResources().getString(resId);
    }

    /** The string resource with this name, or null when there is none. */
    public static String getText(String name) {
        // getIdentifier returns 0 when the app package has no string of that name, and that is
        // mapped to null here instead of letting getString throw. For example,
        // getText("no_such_key") gives null.
        int resId = app().getResources().getIdentifier(name, "string", app().getPackageName());
        return resId == 0 ? null : app().getResources().getString(resId);
    }

    public static String getString(int resId) {
        // Same lookup as getText(int); both throw for an id that is not a string resource.
        return app().getResources().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat resolves the colour against the application context and returns it as an
        // ARGB int.
        return ContextCompat.getColor(app(), resId);
    }

    public static float getDimension(int resId) {
        // The result is in pixels, already scaled by density, and is not rounded.
        return app().getResources().getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return app().getResources().getDimensionPixelSize(resId);
    }

    /** A dimension already in pixels (as data binding passes @dimen values) rounded to whole pixels, the way Resources.getDimensionPixelSize rounds. */
    public static int getDimensionPixelSize(float value) {
        // Adds 0.5 and then truncates toward zero, so 2.4 gives 2 and 2.6 gives 3.
        int res = (int) (value + 0.5f);
        // A nonzero value that rounds to 0 is pushed to 1 or -1 so a tiny dimension never
        // vanishes. 0.3 gives 1, and -0.2 becomes (int) 0.3 = 0 and is then turned into -1.
        if (res != 0 || value == 0) return res;
        return value > 0 ? 1 : -1;
    }

    public static Drawable getDrawable(int resId) {
        // Resource id 0 stands for no drawable and returns null without a lookup.
        return resId == 0 ? null : ContextCompat.getDrawable(app(), resId);
    }

    public static int dip2px(Context context, float dpValue) {
        Context c = context == null ? app() : context;
        // Positive values round half up: 10 dp at density 2.75 is 27.5, plus 0.5 is 28. Negative
        // values truncate toward zero after adding 0.5, so -1 dp at density 2 gives (int) -1.5 =
        // -1.
        return (int) (dpValue * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static float sp2px(Context context, float spValue) {
        Context c = context == null ? app() : context;
        // Unlike dip2px the result stays an unrounded float, with the user's font scale applied
        // through the SP unit.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, c.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return getScreenWidth(app());
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels of the whole display, including system bars when getRealMetrics supplies
        // it.
        return displayMetrics(context).widthPixels;
    }

    public static int getScreenHeight() {
        return getScreenHeight(app());
    }

    public static int getScreenHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    private static DisplayMetrics displayMetrics(Context context) {
        Context c = context == null ? app() : context;
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics covers the full display area, bars included. The resource metrics used as
        // a fallback may leave out system decoration areas.
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
            // A zero width means the display reported nothing usable, so the resource metrics are
            // returned instead. The same fallback applies when no WindowManager is available.
            if (dm.widthPixels > 0) {
                return dm;
            }
        }
        return c.getResources().getDisplayMetrics();
    }

    /**
     * Sets the view's size: each value is either a layout constant (MATCH_PARENT, WRAP_CONTENT)
     * or a dimension resource id.
     */
    public static void setLayoutParams(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Negative values pass through unchanged as layout constants (MATCH_PARENT is -1,
        // WRAP_CONTENT is -2). Any other value is read as a dimension resource id and its pixel
        // size is truncated to an int, so exact pixel counts cannot be passed here.
        int w = width < 0 ? width : (int) getDimension(width);
        int h = height < 0 ? height : (int) getDimension(height);
        // A view not yet added to a parent may have no params, so plain ViewGroup.LayoutParams are
        // created. Existing params are edited in place, which keeps margins and other
        // parent-specific fields.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(w, h);
        } else {
            lp.width = w;
            lp.height = h;
        }
        // setLayoutParams is still called after an in-place edit, because that call is what
        // requests a new layout pass.
        view.setLayoutParams(lp);
    }

    /** Puts the drawable beside the text: 1 start/left, 2 top, 3 end/right, 4 bottom. */
    public static void addDrawableToTextView(Context context, TextView textView, int resId, int position) {
        if (textView == null) {
            return;
        }
        Context c = context == null ? textView.getContext() : context;
        Drawable d = ContextCompat.getDrawable(c, resId);
        if (d != null) {
            // setCompoundDrawables draws a drawable at its bounds, so without bounds it would have
            // zero size; the intrinsic size is used instead.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        // All four slots are set at once, so drawables previously on the other sides are removed,
        // and a position outside 1 to 4 clears every side.
        textView.setCompoundDrawables(position == 1 ? d : null, position == 2 ? d : null,
                position == 3 ? d : null, position == 4 ? d : null);
    }

    /** Dims the activity's window behind a popup (1.0 restores it). */
    public static void setBackgroundAlpha(Context context, float alpha) {
        // Only an Activity has a window to change; any other context is ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Only exactly 1f counts as restoring; a value such as 0.999f keeps the dim flag on.
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            // A missing "#" is added, so "FF0000" and "#FF0000" parse the same. Colour names get
            // the prefix too, so "red" becomes "#red" and returns defaultColor, as does any other
            // unparsable text.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /** True when the app shows right-to-left (the selected language or the device locale). */
    public static boolean isRtl(Context context) {
        Context c = context == null ? app() : context;
        // The configuration's direction is checked first. When it is left-to-right, the default
        // Locale still decides, so either one being right-to-left gives true.
        if (c.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return true;
        }
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    // ---- toasts, events ----

    public static void ToastS(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void ToastS(int resId) {
        toast(getText(resId), Toast.LENGTH_SHORT);
    }

    public static void ToastL(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void ToastL(int resId) {
        toast(getText(resId), Toast.LENGTH_LONG);
    }

    /** One toast at a time: a new message replaces the one on screen. */
    private static void toast(String msg, int duration) {
        // Null or empty messages are dropped, including empty strings read from resources by the
        // ToastS and ToastL overloads.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (sToast != null) {
            // Cancelling the previous toast means a quick series of messages shows only the latest
            // one instead of queueing them all.
            sToast.cancel();
        }
        // The application context is used, so the toast does not keep a reference to an activity.
        sToast = Toast.makeText(app(), msg, duration);
        sToast.show();
    }

    /** Posts a MessageEvent of the type on the EventBus. */
    public static void notifyEvent(EventType type, String message, String extra) {
        // Subscribers registered on the default EventBus for MessageEvent receive the event
        // according to their own thread mode.
        EventBus.getDefault().post(new MessageEvent(type, message, extra));
    }

    /** The message to show for a server answer; the app's generic one when the server gave none. */
    public static String getUserTips(String msg) {
        // A null or empty server message becomes the generic app_abnormal_system_tip text.
        return TextUtils.isEmpty(msg) ? getText(com.prirevik.fd.R.string.app_abnormal_system_tip) : msg;
    }

    // ---- text ----

    public static Spanned fromHtml(String html) {
        // Null input is parsed as empty text instead of failing.
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY matches the behaviour of the one-argument call used below API
            // 24, so both branches render the same markup alike.
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /** The full text with the first occurrence of the highlight in the color. */
    public static SpannableString getCommonColorSpannableStr(String highlight, String text, int color) {
        // Arrays.asList wraps the single highlight, so a null highlight becomes a one-element list
        // whose only item the loop skips.
        return getCommonColorSpannableStrList(Arrays.asList(highlight), text, color);
    }

    /** The full text with the first occurrence of each highlight in the color. */
    public static SpannableString getCommonColorSpannableStrList(List<String> highlights, String text, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (highlights == null) {
            return span;
        }
        String s = span.toString();
        // from moves past each match, so repeated highlights colour successive occurrences: ["ab",
        // "ab"] in "ab ab" marks 0 to 2 and then 3 to 5.
        int from = 0;
        for (String h : highlights) {
            if (TextUtils.isEmpty(h)) {
                continue;
            }
            int start = s.indexOf(h, from);
            if (start < 0) {
                // When a highlight does not occur after the previous match, the search restarts at
                // the beginning of the text, so ["b", "a"] in "ab" still colours both letters. A
                // highlight absent from the whole text is skipped and leaves from unchanged.
                start = s.indexOf(h);
            }
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(color), start, start + h.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = start + h.length();
            }
        }
        return span;
    }

    /** The text as HTML with every occurrence of the highlight wrapped in a font tag of the color. */
    public static String getCommonColorHtmlStr(String highlight, String text, int color) {
        // Text and highlight are both HTML-escaped before matching, so a highlight containing "&"
        // or "<" still finds its escaped form in the text, and characters in the text are not read
        // as tags.
        String t = text == null ? "" : TextUtils.htmlEncode(text);
        if (TextUtils.isEmpty(highlight)) {
            return t;
        }
        String h = TextUtils.htmlEncode(highlight);
        // Masking with 0xFFFFFF drops the alpha byte, so opaque red 0xFFFF0000 becomes "#FF0000".
        String hex = String.format("#%06X", 0xFFFFFF & color);
        // String.replace colours every occurrence, unlike the span helpers above, which colour one
        // occurrence per highlight.
        return t.replace(h, "<font color=\"" + hex + "\">" + h + "</font>");
    }

    /** Every word starting with a capital letter. */
    public static String toJadenCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            // Only the first character and characters that follow whitespace are upper-cased; all
            // other characters keep their case, so "hELLO  wORLD" becomes "HELLO  WORLD".
            sb.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String stringForTime(int timeMs) {
        if (timeMs < 0) {
            // Negative times are shown as 00:00.
            timeMs = 0;
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours do not wrap, so 90000000 ms (25 hours) gives "25:00:00". 3725000 ms is 3725 s,
        // which is 1 hour, 2 minutes and 5 seconds, shown as "1:02:05"; 65000 ms gives "01:05".
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    /** Luhn check of a card number (13 to 19 digits). */
    public static boolean isCreditNumber(String number) {
        // Only 13 to 19 plain digits are checked; spaces or dashes make the number fail, so they
        // must be stripped before the call.
        if (number == null || !number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walks from the rightmost digit and doubles every second one. A doubled 7 is 14, and 14
        // minus 9 gives 5, the same as adding its two digits.
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        // The number passes when the total is a multiple of 10.
        return sum % 10 == 0;
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Null is hashed as the empty string.
            byte[] digest = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0 to 255, so -1 prints as "ff" and not as a
                // negative number; %02x pads each byte, giving 32 hex characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields an empty string instead of an exception.
            return "";
        }
    }

    public static Bitmap base64Convert2Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            // A data URI such as "data:image/png;base64,<data>" keeps only the part after its
            // first comma.
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            // Base64.decode throws IllegalArgumentException for bad input, which is caught below.
            // decodeByteArray returns null when the bytes are not an image. Both failures
            // therefore give null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String getRandomName() {
        // A new Random is created on each call.
        return RANDOM_NAMES[new Random().nextInt(RANDOM_NAMES.length)];
    }

    /** Country, province, city and zip code joined by ", ", leaving out empty parts. */
    public static String getCountryInfo(String country, String province, String city, String zipCode) {
        StringBuilder sb = new StringBuilder();
        // The parts are joined in the order city, province, country, zip code. With country
        // "Brazil", an empty province, city "Recife" and zip "50000", the result is "Recife,
        // Brazil, 50000". Null or empty parts are left out together with their separator.
        for (String part : new String[]{city, province, country, zipCode}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    // ---- prices ----

    private static boolean noDecimals(String currency) {
        // Special currencies are shown as whole numbers.
        return isSpecialCurrency(currency);
    }

    private static BigDecimal toDecimal(String amount) {
        if (amount == null) {
            return null;
        }
        // Commas are stripped as thousands separators, so "1,234.50" reads as 1234.50 and "12,5"
        // reads as 125. An empty or non-numeric string gives null.
        String s = amount.trim().replace(",", "");
        if (s.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String formatNumber(BigDecimal value, String currency) {
        boolean whole = noDecimals(currency);
        // Whole-number currencies round up, so 12.01 becomes 13. Others round half up to two
        // places: 12.345 becomes 12.35 and 12.344 becomes 12.34.
        BigDecimal v = whole ? value.setScale(0, RoundingMode.UP) : value.setScale(2, RoundingMode.HALF_UP);
        // Locale.US symbols fix "," as the grouping mark and "." as the decimal point whatever the
        // device language, so 1234.5 prints as "1,234.50".
        DecimalFormat df = new DecimalFormat(whole ? "#,##0" : "#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(v);
    }

    /** The amount in the selected currency with its symbol, e.g. "$12.99"; "" for no amount. */
    public static String formatDollarRule(String amount) {
        // Reads the selected currency on every call, so the same amount formats differently once
        // the user switches currency.
        return formatDollarRule(amount, CurrencyManager.get().getSelectedCurrencyValue());
    }

    /** The amount in the given currency with that currency's symbol. */
    public static String formatDollarRule(String amount, String currency) {
        // Null prints nothing.
        if (amount == null) {
            return "";
        }
        // With a null currency the selected currency's symbol is used, but formatNumber then
        // receives null and uses two decimals.
        String symbol = currency == null ? CurrencyManager.get().getSelectedCurrencyDollar()
                : CurrencyManager.getCurrencyMark(currency);
        BigDecimal value = toDecimal(amount);
        if (value == null) {
            // Text that is not a number is shown as typed after the symbol, so "free" gives the
            // symbol followed by "free"; blank text gives "".
            return amount.trim().isEmpty() ? "" : (symbol == null ? "" : symbol) + amount.trim();
        }
        // A null symbol is left out instead of being printed as "null".
        return (symbol == null ? "" : symbol) + formatNumber(value, currency);
    }

    public static String getCurrencyValueWithDollar(String amount) {
        // Null becomes "0", so the result is the symbol and zero in the currency's format.
        return formatDollarRule(amount == null ? "0" : amount);
    }

    public static String getCurrencyValueWithDollar(float amount) {
        // Float.toString keeps the short decimal form, so 0.1f becomes "0.1"; new BigDecimal(0.1f)
        // would expand to 0.100000001490116…
        return formatDollarRule(new BigDecimal(Float.toString(amount)).toPlainString());
    }

    public static String getCurrencyValueWithDollar(double amount) {
        // BigDecimal.valueOf goes through Double.toString, which has the same effect for doubles.
        return formatDollarRule(BigDecimal.valueOf(amount).toPlainString());
    }

    /** The amount rounded for the selected currency, without symbol. */
    public static String getCurrencyValue(float amount) {
        // Same rounding as formatDollarRule, but without a symbol.
        return formatNumber(new BigDecimal(Float.toString(amount)), CurrencyManager.get().getSelectedCurrencyValue());
    }

    /** The price rounded for the selected currency (whole numbers for special currencies). */
    public static BigDecimal getDirectoryPrice(String price) {
        BigDecimal value = toDecimal(price);
        if (value == null) {
            // Null, blank or non-numeric prices count as zero, giving 0 or 0.00.
            value = BigDecimal.ZERO;
        }
        // Rounding matches formatNumber: 9.01 gives 10 for a special currency and 9.01 otherwise.
        return noDecimals(CurrencyManager.get().getSelectedCurrencyValue())
                ? value.setScale(0, RoundingMode.UP) : value.setScale(2, RoundingMode.HALF_UP);
    }

    /** The price as a plain number text that BigDecimal accepts; "0" for anything else. */
    public static String getSafetyPrice(String price) {
        BigDecimal value = toDecimal(price);
        // toPlainString avoids exponent notation, so "1E+3" gives "1000" and "1,234.5" gives
        // "1234.5".
        return value == null ? "0" : value.toPlainString();
    }

    public static float caclulateBigDecimalValue(float a, float b) {
        // Both floats go through their decimal strings, so 0.1f plus 0.2f is summed as exactly 0.3
        // before converting back to float.
        return new BigDecimal(Float.toString(a)).add(new BigDecimal(Float.toString(b))).floatValue();
    }

    /**
     * The value with the given number of decimals, thousands separator and decimal point, e.g.
     * formatPrice("1234.5", 2, ",", ".") is "1,234.50".
     */
    public static String formatPrice(String value, int decimals, String groupSeparator, String decimalPoint) {
        BigDecimal v = toDecimal(value);
        if (v == null) {
            v = BigDecimal.ZERO;
        }
        // Negative decimal counts are treated as 0.
        v = v.setScale(Math.max(decimals, 0), RoundingMode.HALF_UP);
        // The sign is removed while grouping and added back at the end, so -1234 with 0 decimals
        // and "," gives "-1,234".
        String plain = v.abs().toPlainString();
        String intPart = plain.contains(".") ? plain.substring(0, plain.indexOf('.')) : plain;
        String fraction = plain.contains(".") ? plain.substring(plain.indexOf('.') + 1) : "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            // A separator goes before index i when the number of digits from i to the end is a
            // multiple of three. "1234567" has length 7, so separators go before indexes 1 and 4,
            // giving "1,234,567". A null separator gives no grouping.
            if (i > 0 && (intPart.length() - i) % 3 == 0 && groupSeparator != null) {
                sb.append(groupSeparator);
            }
            sb.append(intPart.charAt(i));
        }
        if (!fraction.isEmpty()) {
            // A null decimal point falls back to ".".
            sb.append(decimalPoint == null ? "." : decimalPoint).append(fraction);
        }
        return (v.signum() < 0 ? "-" : "") + sb;
    }

    /** The price text with everything before its decimal point at the given size (sp). */
    public static SpannableString spanPriceByPoint(TextView view, String price, int size) {
        SpannableString span = new SpannableString(price == null ? "" : price);
        // The last dot splits the price, so "1,234" is enlarged in "1,234.50" and "SAR 12" in "SAR
        // 12.50"; without a dot the whole text is enlarged.
        int point = span.toString().lastIndexOf('.');
        int end = point < 0 ? span.length() : point;
        // An empty text, or one that starts with its dot, gets no span.
        if (end > 0) {
            // The true argument tells AbsoluteSizeSpan that size is in density-independent pixels.
            span.setSpan(new AbsoluteSizeSpan(size, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static boolean isSpecialCurrency() {
        return isSpecialCurrency(CurrencyManager.get().getSelectedCurrencyValue());
    }

    /** Currencies shown without decimals. */
    public static boolean isSpecialCurrency(String currency) {
        // Null is never special, which is why formatNumber uses two decimals for a null currency.
        return currency != null && CurrencyManager.isSpecialCurrency(currency);
    }

    // ---- market price of a goods bean (any bean with market and shop price properties) ----

    private static Object property(Object bean, String... names) {
        for (String name : names) {
            // Each name is tried as a getter, so "market_price" looks up getMarket_price().
            String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            try {
                Method m = bean.getClass().getMethod(getter);
                // The first getter that exists wins, even when it returns null; later names are
                // tried only when the lookup or the call throws.
                return m.invoke(bean);
            } catch (Exception ignored) {
                // try the next name
            }
        }
        return null;
    }

    private static BigDecimal priceOf(Object bean, String... names) {
        Object value = property(bean, names);
        // The returned value is read through toString, so String, numeric and BigDecimal
        // properties all parse; a value that does not parse gives null.
        return value == null ? null : toDecimal(value.toString());
    }

    /**
     * VISIBLE when the goods' market price is above its shop price (a real discount), INVISIBLE
     * when it is not (the market price is withdrawn), GONE for no goods.
     */
    public static int getMarketPriceVisibility(Object goods) {
        if (goods == null) {
            return View.GONE;
        }
        // The exchanged price is preferred, then the plain field, then the camel-case one.
        BigDecimal market = priceOf(goods, "market_price_exchange", "market_price", "marketPrice");
        BigDecimal shop = priceOf(goods, "shop_price_exchange", "shop_price", "shopPrice");
        // A missing, zero or negative market price hides the view but keeps its space.
        if (market == null || market.signum() <= 0) {
            return View.INVISIBLE;
        }
        // A market price not above the shop price is no discount: market 15 with shop 15 gives
        // INVISIBLE, and market 20 with shop 15 gives VISIBLE. A missing shop price counts as a
        // discount.
        if (shop != null && market.compareTo(shop) <= 0) {
            return View.INVISIBLE;
        }
        return View.VISIBLE;
    }

    /** Hides the market price view when the goods has no discount to show. */
    public static void setMarketPriceVisibility(Object goods, TextView marketPriceView) {
        // This only hides; a view that is already GONE is not shown again here.
        if (marketPriceView != null && getMarketPriceVisibility(goods) != View.VISIBLE) {
            marketPriceView.setVisibility(View.GONE);
        }
    }

    /** Shows the goods' market price struck through, or hides the view when there is no discount. */
    public static void setMarketPriceWithGoodsInfo(TextView view, Object goods) {
        if (view == null) {
            return;
        }
        Object market = goods == null ? null : property(goods, "market_price_exchange", "market_price", "marketPrice");
        // Both checks read the same getters: the first guards the text that is set, and the second
        // applies the discount rule.
        if (market == null || getMarketPriceVisibility(goods) != View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        // The price is formatted in the selected currency.
        view.setText(formatDollarRule(market.toString()));
        // The strike flag is ORed in, so other paint flags such as anti-aliasing stay set.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        view.setVisibility(View.VISIBLE);
    }

    // ---- countries ----

    private static boolean isCountry(String code, String countryText, String countryId) {
        // Checks run in this order: region id from the table, then an id equal to the code
        // ignoring case, then the text against the country's names, then text equal to the code.
        // isSACountry(null, "4132") is true by the table, isSACountry("sa", null) by the code, and
        // isSACountry(" Saudi Arabia", null) by name after trimming and lower-casing.
        if (countryId != null && code.equals(COUNTRY_REGION_IDS.get(countryId.trim()))) {
            return true;
        }
        // A countryId that is itself a code, such as "ae", also matches.
        if (countryId != null && code.equalsIgnoreCase(countryId.trim())) {
            return true;
        }
        // A null or empty text cannot match once the id has failed.
        if (!TextUtils.isEmpty(countryText)) {
            String t = countryText.trim().toLowerCase(Locale.ROOT);
            String[] names = COUNTRY_NAMES.get(code);
            if (names != null) {
                for (String n : names) {
                    if (n.equals(t)) {
                        return true;
                    }
                }
            }
            // A country code typed as text matches too, and a code with no name entry can match
            // only this way.
            return code.equalsIgnoreCase(t);
        }
        return false;
    }

    /**
     * Each of these wrappers passes its own code to isCountry, with the text and id unchanged.
     */
    public static boolean isSACountry(String countryText, String countryId) {
        return isCountry("SA", countryText, countryId);
    }

    public static boolean isUAECountry(String countryText, String countryId) {
        return isCountry("AE", countryText, countryId);
    }

    public static boolean isQACountry(String countryText, String countryId) {
        return isCountry("QA", countryText, countryId);
    }

    public static boolean isJOCountry(String countryText, String countryId) {
        return isCountry("JO", countryText, countryId);
    }

    public static boolean isBRCountry(String countryText, String countryId) {
        return isCountry("BR", countryText, countryId);
    }

    public static boolean isMXCountry(String countryText, String countryId) {
        return isCountry("MX", countryText, countryId);
    }

    public static boolean isARCountry(String countryText, String countryId) {
        return isCountry("AR", countryText, countryId);
    }

    public static boolean isCLCountry(String countryText, String countryId) {
        return isCountry("CL", countryText, countryId);
    }

    public static boolean isCOCountry(String countryText, String countryId) {
        return isCountry("CO", countryText, countryId);
    }

    public static boolean isTWCountry(String countryText, String countryId) {
        return isCountry("TW", countryText, countryId);
    }

    public static boolean isRUCountry(String countryText, String countryId) {
        return isCountry("RU", countryText, countryId);
    }

    public static boolean isPLCountry(String countryText, String countryId) {
        return isCountry("PL", countryText, countryId);
    }

    public static boolean isGBCountry(String countryText, String countryId) {
        return isCountry("GB", countryText, countryId);
    }

    public static boolean isUSCountry(String countryText, String countryId) {
        return isCountry("US", countryText, countryId);
    }

    public static boolean isZACountry(String countryText, String countryId) {
        return isCountry("ZA", countryText, countryId);
    }

    public static boolean isSECountry(String countryText, String countryId) {
        return isCountry("SE", countryText, countryId);
    }

    public static boolean isDKCountry(String countryText, String countryId) {
        return isCountry("DK", countryText, countryId);
    }

    public static boolean isDECountry(String countryText, String countryId) {
        return isCountry("DE", countryText, countryId);
    }

    public static boolean isNLCountry(String countryText, String countryId) {
        return isCountry("NL", countryText, countryId);
    }

    public static boolean isCHCountry(String countryText, String countryId) {
        return isCountry("CH", countryText, countryId);
    }

    public static boolean isATCountry(String countryText, String countryId) {
        return isCountry("AT", countryText, countryId);
    }

    /** Cash on delivery: Saudi Arabia, Kuwait, Jordan, the Emirates and Qatar. */
    public static boolean isSupportCODCountry(String countryCodeOrId, String countryText) {
        // The parameters arrive in the opposite order to isCountry, id first and text second. The
        // countries are tried one at a time, so the text "kuwait" or an id mapped to KW both
        // qualify.
        for (String code : new String[]{"SA", "KW", "JO", "AE", "QA"}) {
            if (isCountry(code, countryText, countryCodeOrId)) {
                return true;
            }
        }
        return false;
    }

    // ---- payment and shipping ----

    /** The payment method registered for the id; one of type NONE for an unknown id. */
    public static PayTypeBean getPaymethod(int paymentId) {
        // An id that PayTypeConfig does not know gets a new fallback bean of type NONE with the
        // same payId, so callers never receive null.
        PayTypeBean bean = PayTypeConfig.Companion.getInstance().getPayTypeBeanByPayId(paymentId);
        return bean != null ? bean : new PayTypeBean(paymentId, -1, -1, PayType.NONE, "");
    }

    /** Same lookup, for the payment list (imageRes -1 when there is no icon). */
    public static PaymentMethodV3 getPaymentMethodV3(int paymentId) {
        PayTypeBean bean = getPaymethod(paymentId);
        // The fields are copied from getPaymethod's bean, so an unknown id gives a row of type
        // NONE.
        return new PaymentMethodV3(bean.getPayId(), bean.getResImgId(), bean.getResNameId(), bean.getPayType());
    }

    public static PayType getPayType(int paymentId) {
        return getPaymethod(paymentId).getPayType();
    }

    /** A payment method row: id, icon (-1 for none), name resource and type. */
    public static final class PaymentMethodV3 {
        public final int payId;
        public final int imageRes;
        public final int imageNameRes;
        public final PayType payType;

        /**
         * Package-private, so only code in this package can create rows.
         */
        PaymentMethodV3(int payId, int imageRes, int nameRes, PayType payType) {
            this.payId = payId;
            this.imageRes = imageRes;
            this.imageNameRes = nameRes;
            this.payType = payType;
        }

        public int getImageRes() {
            return imageRes;
        }

        public PayType getPayType() {
            return payType;
        }
    }

    /** The kind of the shipping method id; 0 is free shipping. */
    public static ShipMethodType getShipMethodType(int shippingMethodId) {
        // 0 is tested before the configured expedited and COD ids. Any id matching none of them,
        // including negative ones, counts as standard.
        if (shippingMethodId == 0) {
            return ShipMethodType.SHIPPING_FREE;
        } else if (shippingMethodId == ShippingSmIdConstant.INSTANCE.shippingExpedited()) {
            return ShipMethodType.SHIPPING_EXPRESS;
        } else if (shippingMethodId == ShippingSmIdConstant.INSTANCE.shippingCod()) {
            return ShipMethodType.SHIPING_COD;
        }
        return ShipMethodType.SHIPPING_STANDARD;
    }

    // ---- size charts ----

    public static boolean isShoesSizeChart(int skuTypeOrCateId) {
        // The same int is tested both as a sku type and as a category id, so 2 and 850 both answer
        // true.
        return skuTypeOrCateId == SKU_TYPE_SHOES || "size_shoes".equals(SIZE_CHART_TYPES.get(skuTypeOrCateId))
                || "size_children_shoes".equals(SIZE_CHART_TYPES.get(skuTypeOrCateId));
    }

    public static boolean isAccessoriesSizeChart(int skuType) {
        // Only the accessories sku type counts here; no category is looked up.
        return skuType == SKU_TYPE_ACCESSORIES;
    }

    /** The local chart kind of the category ("size_dress", "size_shoes" ...), or null. */
    public static String getSizeChartType(int cateId) {
        return SIZE_CHART_TYPES.get(cateId);
    }

    /** The asset file with the category's measurements, or null when there is no local chart. */
    public static String getSizeChartFileName(int cateId) {
        String type = getSizeChartType(cateId);
        // For example, 948 gives "sizechart/size_shoes.txt".
        return type == null ? null : "sizechart/" + type + ".txt";
    }

    /** The string ids describing the measuring points of the category's chart. */
    public static List<Integer> getSizeChartDesc(int cateId) {
        return new ArrayList<>();
    }

    public static boolean isSupportSizeChart(String cateId) {
        try {
            // A null id throws NullPointerException and a non-number throws NumberFormatException;
            // both are RuntimeExceptions, so both answer false. " 850 " gives true after trimming.
            return getSizeChartType(Integer.parseInt(cateId.trim())) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static String getSizeChartUrlForHttps(int virtualGoodsId) {
        // Built on the web host's language path, so with language "en" the URL ends in
        // "/en/size-chart.html?virtual_goods_id=12" for id 12.
        return getUrlForHttps("/size-chart.html?virtual_goods_id=" + virtualGoodsId);
    }

    public static String getSizeChartUrlForHttps(int virtualGoodsId, String showType) {
        // A null showType is sent as an empty parameter.
        return getUrlForHttps("/size-chart.html?virtual_goods_id=" + virtualGoodsId + "&show_type=" + (showType == null ? "" : showType));
    }

    // ---- URLs ----

    private static String joinPath(String base, String path) {
        // One trailing slash is dropped from the base and one leading slash is ensured on the
        // path. So base "x/" with path "a" and base "x" with path "/a" both give "x/a"; an empty
        // path gives the base alone.
        String b = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        if (TextUtils.isEmpty(path)) {
            return b;
        }
        return b + (path.startsWith("/") ? path : "/" + path);
    }

    private static String language() {
        try {
            // A RuntimeException from LanguageManager falls back to "en".
            return LanguageManager.get().getSelectedLanguageValueForWeb();
        } catch (RuntimeException e) {
            return "en";
        }
    }

    /** A page of the web site, over the web host's scheme, in the selected language. */
    public static String getUrlForHttps(String path) {
        // The language segment follows the host, so path "/cart" with language "en" becomes the
        // web base followed by "/en/cart".
        return joinPath(Constant.Host.WEB_PROTOCOL + Constant.Host.WEB_HOST + "/" + language(), path);
    }

    public static String getUrlForHttp(String path) {
        return getUrlForHttps(path);
    }

    /** Whether url is a page on the shop's own web or API host. */
    public static boolean isShopPage(String url) {
        // Only hosts are compared, ignoring case; scheme, port and path do not matter. A null or
        // relative URL has no host and answers false.
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(Constant.Host.WEB_PROTOCOL + Constant.Host.WEB_HOST).getHost())
                || host.equalsIgnoreCase(Uri.parse(Constant.Host.PROTOCOL + Constant.Host.API_HOST).getHost()));
    }

    /** A page on the web host without language segment. */
    public static String getWebHostForHttp(String path) {
        // Anything starting with "http", "https" URLs included, is returned unchanged.
        if (path != null && path.startsWith("http")) {
            return path;
        }
        return joinPath(Constant.Host.WEB_PROTOCOL + Constant.Host.WEB_HOST, path);
    }

    /** A path on the API host in the selected language; absolute URLs stay as they are. */
    public static String getApiUrlForHttp(String path) {
        if (path != null && path.startsWith("http")) {
            return path;
        }
        return joinPath(Constant.Host.PROTOCOL + Constant.Host.API_HOST + language(), path);
    }

    public static String getApiUrlForHttpWithoutLanguage(String path) {
        if (path != null && path.startsWith("http")) {
            return path;
        }
        return joinPath(Constant.Host.PROTOCOL + Constant.Host.API_HOST, path);
    }

    /** The origin page an href names, with all its parameters. */
    public static OrigialPage href2OrigialPage(String href) {
        // The named parameters fill OrigialPage's own fields, and putAll then stores every
        // parameter as well, the named ones included.
        Map<String, String> params = UrlUtil.href2Params(href);
        OrigialPage page = new OrigialPage(href == null ? "" : href, params.get("originPage"), params.get("routePage"),
                params.get("route_sn"), params.get("event"), params.get("activityType"), params.get("filter"),
                params.get("category"));
        page.putAll(params);
        return page;
    }

    public static String getUserAgentForApi(boolean isApi) {
        String system = System.getProperty("http.agent");
        // Starts from the system http.agent, or "Android" plus the release when that property is
        // missing. It then appends the app version and language, as in "… ShopApp/<version> (en)".
        String agent = (system == null ? "Android " + Build.VERSION.RELEASE : system)
                + " ShopApp/" + getPackageVersionName() + " (" + language() + ")";
        // API requests get a trailing " api".
        return isApi ? agent + " api" : agent;
    }

    public static void setUserAgent(WebSettings settings, boolean isApi) {
        if (settings != null) {
            // A null settings object is ignored.
            settings.setUserAgentString(getUserAgentForApi(isApi));
        }
    }

    public static String getJsContentFromAssets(Context context, String fileName) {
        return com.prirevik.common.util.FileUtils.loadFromAssets(context == null ? app() : context, fileName);
    }

    // ---- device, app and system ----

    public static String getPackageVersionName() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
            // A missing version name or a failed lookup gives "".
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True until the first launch has been counted (SplashActivity stores "launch_app_count"). */
    public static boolean isFirstOpen() {
        // Only a stored value of -1 counts as the first open.
        return SPUtils.getInt("launch_app_count") == -1;
    }

    /** Not the store build: the package is a Chinese (test) package of the app. */
    public static boolean isChinesePackage() {
        // Decided only by the ".cn" suffix of the package name.
        return app().getPackageName().endsWith(".cn");
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(app());
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        Context c = context == null ? app() : context;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline, and so does an
        // active network that is not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected(Context context) {
        Context c = context == null ? app() : context;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts; mobile data answers false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean checkNotificationEnable(Context context) {
        // Reflects the user's app-level notification switch.
        return NotificationManagerCompat.from(context == null ? app() : context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings (its details page on old systems). */
    public static void goToSystemSetting(Context context) {
        Context c = context == null ? app() : context;
        Intent intent;
        // From API 26 the notification settings page takes the package as an extra. Older systems
        // only offer the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, c.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", c.getPackageName(), null));
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    public static boolean isActionSupport(Context context, String action) {
        Context c = context == null ? app() : context;
        // MATCH_DEFAULT_ONLY counts only activities that accept an implicit intent in the default
        // category.
        return !c.getPackageManager().queryIntentActivities(new Intent(action), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package it cannot find, which answers
        // false.
        try {
            (context == null ? app() : context).getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasInstallGoogleApp() {
        // Looks for the store app's package.
        return isPackageInstalled(app(), "com.android.vending");
    }

    /** Opens the app's page in Google Play, or on the web when Play is not installed. */
    public static void gotoGooglePlay(Context context) {
        Context c = context == null ? app() : context;
        String pkg = c.getPackageName();
        // The market: URI is kept and pinned to the store app when that app is installed.
        // Otherwise the data becomes the store's web page, so a browser can open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        if (hasInstallGoogleApp()) {
            intent.setPackage("com.android.vending");
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        }
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            c.startActivity(intent);
        } catch (RuntimeException e) {
            // A failure to start is shown as a short toast with the exception's message; a null
            // message shows nothing.
            ToastS(e.getMessage());
        }
    }

    /** True when an activity of the class is in one of the app's tasks. */
    public static boolean isExsitActivity(Context context, Class<?> cls) {
        Context c = context == null ? app() : context;
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // getAppTasks lists only this app's tasks, and only each task's base and top activities
        // are compared, so an activity in the middle of a stack is not found.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if ((info.baseActivity != null && cls.getName().equals(info.baseActivity.getClassName()))
                    || (info.topActivity != null && cls.getName().equals(info.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }

    public static void hideSoftInputFromWindow(View view, int flags) {
        if (view == null) {
            return;
        }
        // The view's window token identifies the window whose keyboard is hidden; a view that is
        // not attached has a null token.
        InputMethodManager imm = (InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
        }
    }

    public static void showSoftInput(View view, int flags) {
        if (view == null) {
            return;
        }
        // Focus is requested first, because showSoftInput works on the view that is the current
        // input target.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, flags);
        }
    }

    /** Hides the navigation bar of the activity's window (immersive, comes back on swipe). */
    public static void hideNavKey(Context context) {
        if (context instanceof Activity) {
            View decor = ((Activity) context).getWindow().getDecorView();
            // IMMERSIVE_STICKY lets a swipe reveal the bar for a moment without clearing these
            // flags. LAYOUT_HIDE_NAVIGATION lays out content as if the bar were gone, so nothing
            // jumps when it appears.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    /** Saves what the activity shows into the picture gallery; true on success. */
    public static boolean screenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Before layout the decor view has no size, so there is nothing to draw.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view captures this window's content only; other windows, such as
        // dialogs, are not included.
        view.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            // The MediaStore insert creates the gallery entry that the PNG is then written into.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = activity.getContentResolver().openOutputStream(uri);
            if (out == null) {
                return false;
            }
            // The stream is closed even when compress throws, and any exception during insert,
            // open or write answers false.
            try {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** Gives the attribution SDK the device's Android ID. */
    public static void setAndroidIdForAppsflyer(Context context) {
        // The context argument is not read; the ID comes from DeviceUtils.
        AppsFlyerLib.getInstance().setAndroidIdData(DeviceUtils.getAndroidID());
    }

    /** Gives the attribution SDK the device's IMEI (only old systems hand it out). */
    public static void setImeiForAppsflyer(Context context) {
        String imei = DeviceUtils.getImeiId();
        // An empty or null IMEI is not passed on.
        if (!TextUtils.isEmpty(imei)) {
            AppsFlyerLib.getInstance().setImeiData(imei);
        }
    }

    // ---- app rating ----

    private static final AppRateSender APP_RATE_SENDER = new AppRateSender();

    /** Where an app rating given in a dialog is handed to. */
    public static AppRateSender getHomeViewModel() {
        // All callers share the single sender held in APP_RATE_SENDER.
        return APP_RATE_SENDER;
    }

    /** Records an app rating: the rated flag the rate-app prompts check, and a log line. */
    public static final class AppRateSender {
        public void sendAppRate(Context context, boolean isFiveStars, int rating, String ahaType,
                                String rateType, String eventName, String eventVersion) {
            // The flag is stored before logging, so any rating value, five stars or not, counts as
            // rated.
            SPUtils.putBoolean("rate_app", true);
            // Logs the event name and version, the rate type, the rating, the five-star flag and
            // the aha type.
            com.prirevik.common.util.L.d("AppRate", eventName + "_" + eventVersion + " type=" + rateType
                    + " rating=" + rating + " five=" + isFiveStars + " aha=" + ahaType);
        }
    }
}
