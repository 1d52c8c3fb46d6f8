/*
 * Runs DataBaseHelper's static methods on the database the login downloads. setUp logs in again
 * before every test and stops the server right after, so each test starts from a freshly
 * downloaded file and touches only local data. storeData takes a JSON row, a table name and one of
 * insert, update or delete. day() turns getEventDate's cursor into a list string such as
 * "[Sangeet]", so the results compare as one string.
 */
package com.dalbero.databaselibrary;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.dalbero.StubServer;
import com.dalbero.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The queries behind the screens and the sync, on the database that asha's login (wedding 11) downloads. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        try (StubServer server = StubServer.start()) {
            TestLogin.login("9990001111", 0);
        }
    }

    private static List<String> names(Cursor c) {
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) {
            // Reads event_name on each row in cursor order, so the list keeps the order the query
            // returned.
            names.add(c.getString(c.getColumnIndex("event_name")));
        }
        return names;
    }

    private String day(String date) {
        // The date is wrapped in % wildcards for both arguments, so each one matches any column
        // value that contains the date. This includes a from_time such as a date followed by
        // "08:00".
        return names(DataBaseHelper.getEventDate(context, "%" + date + "%", "%" + date + "%")).toString();
    }

    @Test
    public void storeDataInsertsUpdatesAndDeletesRows() {
        DataBaseHelper.storeData(context, "{\"event_id\":\"105\",\"event_name\":\"Haldi\",\"on_date\":\"7/09/18\","
                + "\"from_time\":\"7/09/18 09:00\",\"to_time\":\"7/09/18 11:00\"}", "events", "insert");
        assertEquals("[Haldi, Sangeet]", day("7/09/18"));
        // Update finds the row by event_id and replaces its name in place.
        DataBaseHelper.storeData(context, "{\"event_id\":\"105\",\"event_name\":\"Haldi & Chooda\",\"on_date\":\"7/09/18\","
                + "\"from_time\":\"7/09/18 09:00\",\"to_time\":\"7/09/18 11:00\"}", "events", "update");
        assertEquals("[Haldi & Chooda, Sangeet]", day("7/09/18"));
        // A delete needs only the event_id in its JSON.
        DataBaseHelper.storeData(context, "{\"event_id\":\"105\"}", "events", "delete");
        assertEquals("[Sangeet]", day("7/09/18"));
    }

    @Test
    public void eventDateMatchesOnDateOrStartTimeInTimeOrder() {
        // An event with no on_date is found by its from_time; one of another date is not.
        DataBaseHelper.storeData(context, "{\"event_id\":\"106\",\"event_name\":\"Breakfast\",\"on_date\":\"\","
                + "\"from_time\":\"7/08/18 08:00\",\"to_time\":\"7/08/18 09:00\"}", "events", "insert");
        // The inserted event has an empty on_date and is found through its from_time. It comes
        // first because its 08:00 start is the earliest, which shows the results are ordered by
        // time.
        assertEquals("[Breakfast, Welcome Lunch, Mehendi]", day("7/08/18"));
        assertEquals("[Wedding]", day("7/10/18"));
        assertEquals("[]", day("7/11/18"));
    }

    @Test
    public void countIsUnreadMessagesFromThePartner() {
        // getCount returns the count as a string. One unread message comes from the partner's
        // address, and none from the user's own address.
        assertEquals("1", DataBaseHelper.getCount(context, "vikram@example.com"));
        assertEquals("0", DataBaseHelper.getCount(context, "asha@example.com"));
    }
}
