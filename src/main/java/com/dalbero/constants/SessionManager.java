/*
 * Keeps the login session as string, boolean and int entries in one private SharedPreferences
 * file, through a put/get pair of helpers. Each getter returns "" (or 0 for the badge count) when
 * its entry was never written. clearSession wipes every entry in the file at once.
 */
package com.dalbero.constants;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login session, kept in SharedPreferences. "email" holds the typed phone until the wedding database has
 * been downloaded, then the user's email address.
 */
public class SessionManager {
    /** Sent with every API request as its "salt" header. */
    public static final String key_salt = "dalbero";
    /**
     * Name of the preferences file; a different name would read another file and start from an
     * empty session.
     */
    private static final String PREF = "dalbero_session";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        // The "" default means that an unset key and a stored empty string look the same to
        // callers.
        return prefs(context).getString(key, "");
    }

    public static void setEmail(Context context, String email) {
        put(context, "email", email);
    }

    public static String getEmail(Context context) {
        return get(context, "email");
    }

    public static void setUserType(Context context, String userType) {
        put(context, "user_type", userType);
    }

    public static String getUserType(Context context) {
        return get(context, "user_type");
    }

    public static void setWeddingid(Context context, String weddingId) {
        put(context, "wedding_id", weddingId);
    }

    public static String getWeddingid(Context context) {
        return get(context, "wedding_id");
    }

    public static String getFcm(Context context) {
        return get(context, "fcm");
    }

    /**
     * Stored as a boolean, so it must be read with getBoolean; reading it with getString would
     * throw ClassCastException.
     */
    public static void setSpouse(Context context, boolean spouse) {
        prefs(context).edit().putBoolean("spouse", spouse).apply();
    }

    public static void setLastModifytime(Context context, String time) {
        put(context, "last_modify", time);
    }

    public static String getLastModifytime(Context context) {
        return get(context, "last_modify");
    }

    public static void setBadgeCount(Context context, int count) {
        prefs(context).edit().putInt("badge", count).apply();
    }

    /**
     * Written with putInt, and 0 before the first setBadgeCount.
     */
    public static int getBadgeCount(Context context) {
        return prefs(context).getInt("badge", 0);
    }

    public static void clearSession(Context context) {
        // clear removes every key, including last_modify, so getLastModifyDate returns ""
        // afterwards.
        prefs(context).edit().clear().apply();
    }
}
