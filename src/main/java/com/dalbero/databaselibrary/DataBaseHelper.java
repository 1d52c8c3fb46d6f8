/*
 * Gives static access to the wedding SQLite file under the app's folder on external storage. The
 * query methods open a read-write connection and hand its cursor back for the caller to walk and
 * close. getCount and storeData open, use and close their own connection. storeData is where
 * synced JSON rows enter the tables, and it uses the table's schema to decide which JSON fields to
 * keep.
 */
package com.dalbero.databaselibrary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the wedding database that login downloads. Each call opens the file anew, so a
 * fresh download is seen at once; a returned cursor keeps its connection open.
 */
public class DataBaseHelper {

    private static SQLiteDatabase open(Context context) {
        // The path is fixed per package: external storage, then
        // Android/data/<package>/Wedding/wedd.db. Without the create flag, openDatabase throws if
        // the file is absent.
        return SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/Android/data/"
                + context.getPackageName() + "/Wedding/wedd.db", null, SQLiteDatabase.OPEN_READWRITE);
    }

    public static Cursor getlocal(Context context, String table, boolean desc) {
        // The table name is joined into the SQL text, so it has to be an existing table; desc puts
        // the highest rowid first.
        return open(context).rawQuery("SELECT * FROM " + table + (desc ? " ORDER BY rowid DESC" : ""), null);
    }

    public static Cursor getalldata(Context context, String table, boolean desc) {
        // Runs the same query as getlocal.
        return getlocal(context, table, desc);
    }

    public static Cursor getMyEmail(Context context, String phone) {
        // The single argument is matched against both phone and email_address, so a user can be
        // found by either one.
        return open(context).rawQuery("SELECT * FROM users WHERE phone = ? OR email_address = ?",
                new String[]{phone, phone});
    }

    public static Cursor getEventById(Context context, String id) {
        return open(context).rawQuery("SELECT * FROM events WHERE event_id = ?", new String[]{id});
    }

    public static Cursor getEventrsvp(Context context, String eventId) {
        return open(context).rawQuery("SELECT * FROM event_rsvp WHERE event_id = ?", new String[]{eventId});
    }

    public static Cursor getEventDate(Context context, String onDateLike, String fromTimeLike) {
        // Callers supply the LIKE patterns, wildcards included; a row matching either pattern is
        // returned, sorted by from_time.
        return open(context).rawQuery("SELECT * FROM events WHERE on_date LIKE ? OR from_time LIKE ? ORDER BY from_time",
                new String[]{onDateLike, fromTimeLike});
    }

    public static Cursor getFoodDate(Context context, String dateLike, String meal) {
        // Both the date pattern and the meal must match, and only the meal, veg and nonveg columns
        // come back, as indexes 0 to 2.
        return open(context).rawQuery("SELECT meal, veg, nonveg FROM food_menu WHERE date LIKE ? AND meal = ?",
                new String[]{dateLike, meal});
    }

    public static Cursor getChat(Context context, String sen, String rec) {
        // The argument pairs cover both directions of the conversation. CAST makes id sort as a
        // number, so id 10 follows id 9 rather than id 1, and created breaks ties.
        return open(context).rawQuery("SELECT * FROM chat WHERE (sender = ? AND receiver = ?) OR (sender = ? AND receiver = ?)"
                + " ORDER BY CAST(id AS INTEGER), created", new String[]{sen, rec, rec, sen});
    }

    public static Cursor getOfferById(Context context, String id) {
        return open(context).rawQuery("SELECT * FROM offers WHERE id = ?", new String[]{id});
    }

    /** Unread messages from the given chat partner. */
    public static String getCount(Context context, String partnerEmail) {
        SQLiteDatabase db = open(context);
        try {
            // longForQuery reads the first column of the first row, and the count is returned as
            // text, "0" when nothing matches; read_status is compared with the text '0'.
            return String.valueOf(DatabaseUtils.longForQuery(db,
                    "SELECT COUNT(*) FROM chat WHERE sender = ? AND read_status = '0'", new String[]{partnerEmail}));
        } finally {
            // No cursor leaves this method, so the connection can be closed here.
            db.close();
        }
    }

    /** Applies one synced row: insert/update replace the row by its columns, delete removes it by primary key. */
    public static void storeData(Context context, String record, String table, String action) {
        SQLiteDatabase db = open(context);
        try {
            JSONObject row = new JSONObject(record);
            ContentValues values = new ContentValues();
            String pk = null;
            Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            while (info.moveToNext()) {
                String column = info.getString(info.getColumnIndex("name"));
                // pk is 1 or more for primary-key columns; with a composite key, the last such
                // column seen is kept.
                if (info.getInt(info.getColumnIndex("pk")) > 0) {
                    pk = column;
                }
                if (row.has(column)) {
                    // JSON null becomes SQL NULL, and any other value is stored as its string form
                    // (5 becomes "5"); SQLite's column affinity then decides the stored type.
                    values.put(column, row.isNull(column) ? null : row.getString(column));
                }
            }
            info.close();
            // Any action other than "delete" is treated as an insert or update.
            if (action.equals("delete")) {
                // The key value comes from the JSON; if the row lacks it, getString throws
                // JSONException, which is logged, and nothing is deleted.
                db.delete(table, pk + " = ?", new String[]{row.getString(pk)});
            } else {
                // CONFLICT_REPLACE deletes any row with the same primary or unique key before
                // inserting, so columns missing from the JSON end up with their defaults, not
                // their old values.
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the finally block still closes the connection.
            e.printStackTrace();
        } finally {
            db.close();
        }
    }
}
