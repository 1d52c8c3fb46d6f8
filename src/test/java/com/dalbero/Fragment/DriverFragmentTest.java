/*
 * Checks the dashboard's driver tab, the tab at index 4. Each test logs in against a freshly
 * started StubServer and builds the dashboard from the intent that the login returns. It then
 * selects the tab and idles the main looper, so the driver's name, contact, pickup time and
 * vehicle number are read only after the tab has loaded. The second test empties the downloaded
 * itinerary before the dashboard exists, and the tab must still open with no driver name. The
 * try-with-resources destroys the server process even when an assertion fails.
 */
package com.dalbero.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverFragmentTest {

    @Test
    public void showsTheStoredDriver() throws Exception {
        try (StubServer server = StubServer.start()) {
            // TestLogin.login returns the intent the login screen started, so the dashboard gets
            // the same extras a real login passes it.
            DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                    TestLogin.login("9990002222", 0)).setup().get();
            ((TabLayout) dashboard.findViewById(R.id.dashboard_tabs)).getTabAt(4).select();
            // The selected tab loads its content through work posted to the main looper, and
            // idling runs that work before the asserts read the views.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Ramesh Kumar", text(dashboard, R.id.tv_driver_name));
            assertEquals("9990003333", text(dashboard, R.id.tv_driver_contact));
            assertEquals("7/08/18 11:30", text(dashboard, R.id.tv_pickup_time));
            assertEquals("RJ27 AB 1234", text(dashboard, R.id.tv_vechicle_no));
        }
    }

    @Test
    public void emptyItineraryShowsTheTabWithoutADriver() throws Exception {
        try (StubServer server = StubServer.start()) {
            Intent next = TestLogin.login("9990002222", 0);
            SQLiteDatabase db = TestLogin.localDb();
            // The rows are deleted after the login has downloaded the database but before the
            // dashboard is built, so the driver tab reads the emptied table.
            db.execSQL("DELETE FROM itinerary_details");
            db.close();
            DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
            ((TabLayout) dashboard.findViewById(R.id.dashboard_tabs)).getTabAt(4).select();
            shadowOf(Looper.getMainLooper()).idle();
            // With no itinerary row, the name view keeps empty text rather than the tab failing to
            // open.
            assertEquals("", text(dashboard, R.id.tv_driver_name));
        }
    }

    /**
     * Casts the found view to TextView, so an id that is missing from the shown screen ends in a
     * NullPointerException rather than a failed assert.
     */
    private static String text(DashBoardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
