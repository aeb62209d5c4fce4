/*
 * Gathers stateless static helpers used across screens: emptiness checks, number and byte-size
 * texts, money in capital numerals, date strings from the device clock, version and network
 * look-ups, and pickers. Every date text is built with Locale.CHINA and a formatter made on each
 * call, so no formatter state is shared between calls. The picker methods return at once, and the
 * chosen value is written into the given TextView later, from the dialog's callback.
 */
package com.evnoza.smartpark_tn.utils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.widget.TextView;
import android.widget.TimePicker;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Shared helpers: empty checks, number and size texts, dates of today, date/time pickers that
 * write into a view, network and version look-ups.
 */
public class CommentUtils {

    /**
     * False for null, an empty text and an empty collection, map or array; true otherwise (the
     * text "null" counts as a value).
     */
    public static boolean isNotEmpty(Object object) {
        // Checked first because the array test below calls getClass, which needs a non-null
        // object.
        if (object == null) {
            return false;
        }
        // Covers String and StringBuilder alike, and only the length counts, so " " is not empty.
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() > 0;
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return !((Map<?, ?>) object).isEmpty();
        }
        // Reflection handles primitive arrays too, so an empty int[] gives false.
        if (object.getClass().isArray()) {
            return Array.getLength(object) > 0;
        }
        // Any other object counts as present, for example Integer 0 or Boolean false.
        return true;
    }

    /**
     * Drops the zeros after the dot and then a bare dot: "12.0" gives "12", "12.50" gives "12.5".
     */
    public static String subZeroAndDot(String s) {
        // Runs only when a dot appears after the first character, so "100" keeps its zeros and
        // ".50" is left alone.
        if (s != null && s.indexOf(".") > 0) {
            // The pattern is anchored at the end, so the whole trailing run of zeros goes:
            // "100.00" becomes "100." here and "100" on the next line, and zeros before the dot
            // are never touched.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A 12-digit random number, the key that ties uploads to a record not saved yet.
     */
    public static String getRandom() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Gives 1 to 9, so the number never starts with 0; the loop then adds 11 more digits from
        // 0 to 9, 12 digits in all.
        sb.append(random.nextInt(9) + 1);
        for (int i = 1; i < 12; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * A byte count as text: B, KB, MB or GB with up to two decimals.
     */
    public static String getPrintSize(long size) {
        // Small sizes stay in whole bytes, so 1000 gives "1000B".
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int i = -1;
        // Divides at least once and stops below 1024 or at GB: 1048576 gives 1024 and then 1, so
        // "1MB"; anything larger stays in GB, as in 2048GB.
        do {
            value = value / 1024;
            i++;
        } while (value >= 1024 && i < units.length - 1);
        // stripTrailingZeros alone would turn 10.00 into 1E+1, and toPlainString gives "10" back.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }

    /**
     * An amount in capital Chinese numerals, as written on money forms: 1234.5 gives
     * 壹仟贰佰叁拾肆元伍角.
     */
    public static String changeMoney(double money) {
        String[] digits = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] units = {"", "拾", "佰", "仟"};
        String[] groups = {"", "万", "亿", "万"};
        // The sign is taken here and the digits are built from the absolute value, so -5 gives
        // 负伍元整.
        String sign = money < 0 ? "负" : "";
        // Rounds half-up to cents and counts whole fen from the double's exact binary value:
        // 1234.5 gives 123450, which splits into 1234 yuan, 5 jiao and 0 fen.
        long fen = new BigDecimal(Math.abs(money)).setScale(2, BigDecimal.ROUND_HALF_UP).movePointRight(2).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        StringBuilder sb = new StringBuilder();
        if (yuan > 0) {
            String s = String.valueOf(yuan);
            boolean zero = false;
            // Walks the digits from the left; pos is the digit's power of ten, so units[pos % 4]
            // gives its place inside a group of four.
            for (int i = 0; i < s.length(); i++) {
                int pos = s.length() - 1 - i;
                int d = s.charAt(i) - '0';
                // Zeros are only flagged here, and a single 零 is written before the next non-zero
                // digit, so a run of zeros gives one 零 and zeros at the end give none; 1005 gives
                // 壹仟零伍.
                if (d == 0) {
                    zero = true;
                } else {
                    if (zero) {
                        sb.append(digits[0]);
                        zero = false;
                    }
                    sb.append(digits[d]).append(units[pos % 4]);
                }
                // At the end of each four-digit group (pos 4, 8 or 12), the group name is added
                // only if that group is not all zeros: 100000000 gives 壹亿 with no 万, while
                // 100010000 gives 壹亿零壹万.
                if (pos % 4 == 0 && pos > 0) {
                    int from = Math.max(0, i - 3);
                    if (Long.parseLong(s.substring(from, i + 1)) > 0) {
                        sb.append(groups[pos / 4]);
                    }
                }
            }
            sb.append("元");
        }
        // With no jiao and no fen the text ends in 整, and a zero amount gives 零元整.
        if (jiao == 0 && cent == 0) {
            if (yuan == 0) {
                sb.append("零元");
            }
            sb.append("整");
        } else {
            if (jiao > 0) {
                sb.append(digits[jiao]).append("角");
            } else if (yuan > 0) {
                sb.append(digits[0]);
            }
            if (cent > 0) {
                sb.append(digits[cent]).append("分");
            }
        }
        return sign + sb.toString();
    }

    /**
     * The hours from start to end, both read with format.
     */
    public static long dateDiff(String startTime, String endTime, String format) throws ParseException {
        // Both texts must match format, or parse throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        long diff = sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime();
        // Integer division drops the remainder, so 90 minutes gives 1, and an end before the start
        // gives a negative count.
        return diff / (1000 * 60 * 60);
    }

    /**
     * A fresh formatter on each call, so callers on different threads share no formatter.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getYear() {
        return now("yyyy");
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getCurrentMonth() {
        // Calendar months start at 0, hence the +1; there is no padding, so March gives "3" where
        // getYM's yyyy-MM writes 03.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * This month, yyyy-MM.
     */
    public static String getYM() {
        return now("yyyy-MM");
    }

    /**
     * The month before this one, yyyy-MM (the month a report looks back on).
     */
    public static String getYMD_Q() {
        Calendar calendar = Calendar.getInstance();
        // add carries into the year, so in January this gives December of the year before.
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }

    public static String getYMD() {
        return now("yyyy-MM-dd");
    }

    public static String getYMD1() {
        return now("yyyy-MM-dd");
    }

    public static String getYMD2() {
        return now("yyyy-MM-dd");
    }

    public static String getData() {
        return now("yyyy-MM-dd");
    }

    public static String getTime() {
        return now("yyyy-MM-dd HH:mm");
    }

    public static String getCurrentTime() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentTime1() {
        return now("yyyy-MM-dd HH:mm");
    }

    public static String getCurrentTime2() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to 0, and getVersionName to "", when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A fifth of the screen height in pixels.
     */
    public static int screenHeight5(Context context) {
        // Integer division, so a height of 1920 px gives 384.
        return context.getResources().getDisplayMetrics().heightPixels / 5;
    }

    /**
     * Shows HTML content (as the backend's rich-text fields hold it) in the view.
     */
    public static void showContent(Context context, TextView textView, String content) {
        textView.setText(Html.fromHtml(content));
    }

    /**
     * Shared by every date picker below; pattern sets both the dialog's message format and the
     * text written into the view. The type is TYPE_YMD for every pattern, so with yyyy-MM the
     * picked day is simply left out of the text.
     */
    private static void showDate(Context context, final TextView textView, final String pattern) {
        DatePickDialog dialog = new DatePickDialog(context);
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat(pattern);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The view is written only here, with the date handed to the callback.
                textView.setText(new SimpleDateFormat(pattern, Locale.CHINA).format(date));
            }
        });
        dialog.show();
    }

    /**
     * A date picker that writes the picked day (yyyy-MM-dd) into the view.
     */
    public static void showDateYMD(Context context, TextView textView) {
        showDate(context, textView, "yyyy-MM-dd");
    }

    public static void showYMD(Context context, TextView textView) {
        showDate(context, textView, "yyyy-MM-dd");
    }

    public static void showDateYMD_ZYGZB(Context context, TextView textView) {
        showDate(context, textView, "yyyy-MM-dd");
    }

    /**
     * A date picker that writes the picked month (yyyy-MM) into the view.
     */
    public static void showDateYM_ZYGZB(Context context, TextView textView) {
        showDate(context, textView, "yyyy-MM");
    }

    /**
     * A time picker that writes the picked time (HH:mm:ss, seconds 00) into the view.
     */
    public static void showHMS(Context context, final TextView textView) {
        // The dialog opens at the current hour and minute, in 24-hour mode.
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-padded, with seconds fixed at 00, so 9 h 5 min gives "09:05:00".
                textView.setText(String.format(Locale.CHINA, "%02d:%02d:00", hourOfDay, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }
}
