/*
 * Runs LoginActivity against a StubServer started for each test, mostly through TestLogin's
 * helpers, and checks where each login ends. A phone tied to one wedding goes to the dashboard,
 * while a phone tied to two gets a radio dialog listing both. An empty or unregistered phone gets
 * a toast and no next screen. After a successful login, the session's email and wedding id must
 * match the chosen wedding.
 */
package com.dalbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.constants.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void userOfOneWeddingLandsOnDashboard() throws Exception {
        // Going by the asserts below, this phone's user belongs to wedding 11 only.
        Intent next = TestLogin.login("9990002222", 0);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vikram@example.com", SessionManager.getEmail(RuntimeEnvironment.getApplication()));
        assertEquals("11", SessionManager.getWeddingid(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void userOfTwoWeddingsPicksOneInTheDialog() throws Exception {
        LoginActivity activity = TestLogin.submit("9990001111");
        // The dialog appears only after the server answers, so the test polls for it.
        StubServer.waitUntil(() -> TestLogin.weddingDialog() != null);
        Dialog dialog = TestLogin.weddingDialog();
        // The radio group is the first child of the ll_radio_btn container.
        RadioGroup group = (RadioGroup) ((android.view.ViewGroup) dialog.findViewById(R.id.ll_radio_btn)).getChildAt(0);
        assertEquals(2, group.getChildCount());
        assertEquals("Asha & Rohan, Udaipur", ((RadioButton) group.getChildAt(0)).getText().toString());
        assertEquals("Meera & Karan, Goa", ((RadioButton) group.getChildAt(1)).getText().toString());
        // Position 1 is Meera & Karan, Goa, so the session must end on wedding 12 while the email
        // stays that of the phone's user.
        TestLogin.choose(dialog, 1);
        Intent next = TestLogin.nextScreen(activity);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("asha@example.com", SessionManager.getEmail(activity));
        assertEquals("12", SessionManager.getWeddingid(activity));
    }

    @Test
    public void returningUserCanPickTheWeddingOfTheLastLogin() throws Exception {
        TestLogin.login("9990001111", 1);
        // The first login stores wedding 12. Logging in again with the same phone and position
        // must still reach the dashboard with 12 set.
        Intent next = TestLogin.login("9990001111", 1);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", SessionManager.getWeddingid(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nothing was typed, so the click must stop at the toast without starting a screen.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter phone number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownPhoneShowsServerMessage() throws Exception {
        LoginActivity activity = TestLogin.submit("9990009999");
        // The server's refusal text becomes the toast, so the wait ends once any toast shows.
        StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This phone number is not registered.", ShadowToast.getTextOfLatestToast());
        assertNull(TestLogin.weddingDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
