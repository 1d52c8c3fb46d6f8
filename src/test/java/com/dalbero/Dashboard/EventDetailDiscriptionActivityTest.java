/*
 * Tests the event detail screen against a stub server restarted for each test. A known id fills
 * name, location and dress code; an unknown id shows a toast and finishes. RSVP answers made on
 * the screen or in its guest sheet are sent, stored locally and read back when the screen reopens.
 * Helpers open the screen by id, read the going label, tap and wait for the success toast, and
 * fetch the stored RSVP row.
 */
package com.dalbero.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.databaselibrary.DataBaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EventDetailDiscriptionActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static EventDetailDiscriptionActivity open(String id) {
        // setup drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(EventDetailDiscriptionActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    private static String going(EventDetailDiscriptionActivity screen) {
        return ((TextView) screen.findViewById(R.id.textViewAreyougoing)).getText().toString();
    }

    /** Taps a view and waits for the server's answer to be stored. */
    private static void answer(View view) throws Exception {
        // Clearing toasts first stops an earlier success toast from ending the wait at once.
        ShadowToast.reset();
        view.performClick();
        StubServer.waitUntil(() -> "Successfully Updated".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The stored RSVP of an event as comming_status/no_adult/user_phone. */
    private static String rsvp(String eventId) {
        Cursor row = DataBaseHelper.getEventrsvp(org.robolectric.RuntimeEnvironment.getApplication(), eventId);
        // Exactly one stored row is required for the event, so a repeated answer must update the
        // row rather than add a new one.
        assertEquals(1, row.getCount());
        row.moveToFirst();
        return row.getString(row.getColumnIndex("comming_status")) + "/" + row.getString(row.getColumnIndex("no_adult"))
                + "/" + row.getString(row.getColumnIndex("user_phone"));
    }

    @Test
    public void byIdShowsTheEventAndUnknownIdCloses() throws Exception {
        TestLogin.login("9990002222", 0);
        EventDetailDiscriptionActivity screen = open("103");
        assertEquals("Sangeet", ((TextView) screen.findViewById(R.id.tv_event_name)).getText().toString());
        assertEquals("Palace Lawn", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("Indo-western", ((TextView) screen.findViewById(R.id.tv_dresscode)).getText().toString().trim());
        assertEquals("Are you going?", going(screen));

        // 999 is not in the stub data, so the screen shows the toast and starts finishing.
        EventDetailDiscriptionActivity unknown = open("999");
        assertEquals("Event doesn't exit!", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void goingWithTwoGuestsIsSentStoredAndShownOnReopening() throws Exception {
        TestLogin.login("9990002222", 0);
        EventDetailDiscriptionActivity screen = open("102");
        // This opens the guest sheet, which is then fetched as the latest dialog.
        screen.findViewById(R.id.img_u_r_g).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Three plus taps and one minus leave 2 guests, which checks the counter in both
        // directions.
        sheet.findViewById(R.id.imagViewPlus).performClick();
        sheet.findViewById(R.id.imagViewPlus).performClick();
        sheet.findViewById(R.id.imagViewPlus).performClick();
        sheet.findViewById(R.id.imagViewMinus).performClick();
        assertEquals("2 Guest", ((TextView) sheet.findViewById(R.id.textViewValue)).getText().toString());
        answer(sheet.findViewById(R.id.btn_Next));
        // Stored as status 1 and two adults, with the signed-in user's email in the user_phone
        // column.
        assertEquals("1/2/vikram@example.com", rsvp("102"));
        // A fresh screen reads the stored answer back as going plus the guest count.
        assertEquals("You're going +2", going(open("102")));
    }

    @Test
    public void notGoingOnTheScreenAndInTheSheet() throws Exception {
        TestLogin.login("9990001111", 0); // asha: going +2 to event 101, no answer for 102
        // Not going, tapped on the screen itself, stores status 0 with 0 adults.
        answer(open("102").findViewById(R.id.img_u_r_n_g));
        assertEquals("0/0/asha@example.com", rsvp("102"));
        assertEquals("You're not going", going(open("102")));

        EventDetailDiscriptionActivity screen = open("101");
        assertEquals("You're going +2", going(screen));
        // On an event already answered, Change reopens the sheet, and its not-going choice
        // overwrites the earlier going +2.
        screen.findViewById(R.id.textViewChange).performClick();
        answer(ShadowDialog.getLatestDialog().findViewById(R.id.img_u_r_n_g));
        assertEquals("0/0/asha@example.com", rsvp("101"));
        assertEquals("You're not going", going(open("101")));
    }
}
