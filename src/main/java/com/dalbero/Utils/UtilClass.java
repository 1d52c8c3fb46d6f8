/*
 * Stateless static helpers that turn stored strings into display text (HTML, relative day labels,
 * capitalised names), and that read the theme, the clock and the session's last sync time. No
 * state is kept between calls.
 */
package com.dalbero.Utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;

import com.dalbero.R;
import com.dalbero.constants.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UtilClass {

    public static Spanned fromHtml(String html) {
        // Null becomes an empty string, so cursor values can be passed straight in; legacy mode
        // separates block elements with blank lines.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Dates are stored as M/dd/yy; today's and tomorrow's read "Today" and "Tomorrow", any other as given. */
    public static String gettodaytomorrw(String date) {
        SimpleDateFormat format = new SimpleDateFormat("M/dd/yy", Locale.US);
        try {
            // Parsing and then reformatting normalises the input, so a day written with or without
            // a leading zero compares equal to today's formatted string.
            String day = format.format(format.parse(date));
            Calendar calendar = Calendar.getInstance();
            if (day.equals(format.format(calendar.getTime()))) {
                return "Today";
            }
            // Calendar.add carries over month and year ends, so tomorrow is found correctly at the
            // end of a month.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            if (day.equals(format.format(calendar.getTime()))) {
                return "Tomorrow";
            }
        } catch (Exception e) {
            // An unparseable string is logged and returned unchanged, the same as any day other
            // than today or tomorrow.
            e.printStackTrace();
        }
        return date;
    }

    public static int getThemeAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed, so data holds the colour itself
        // rather than a resource id; if the attribute is missing, data stays 0.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }

    /** The time of the last sync, as SessionManager.setLastModifytime stored it; "" before the first. */
    public static String getLastModifyDate(Context context) {
        return SessionManager.getLastModifytime(context);
    }

    public static String getTime() {
        // Local time on a 24-hour clock, so a quarter past two in the afternoon reads 14:15:00
        // after the date.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A name as shown: each word capitalised; null reads as "". */
    public static String getName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder shown = new StringBuilder();
        // Splitting on single spaces leaves empty pieces where spaces repeat; these are skipped,
        // so "red  rose" becomes "Red Rose". Only the first letter of each word is changed.
        for (String word : name.trim().split(" ")) {
            if (!word.isEmpty()) {
                shown.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(' ');
            }
        }
        // The trailing space after the last word is removed, and a blank name gives "".
        return shown.toString().trim();
    }
}
