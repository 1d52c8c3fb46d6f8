/*
 * Tests SelectWedding, the screen that moves a logged-in user to another wedding. The first test
 * checks its title and the same radio dialog as at login. It expects a toast when nothing is
 * chosen and when the current wedding is chosen, with the dialog still open, and then a switch to
 * wedding 12 that keeps the user's email. The second test feeds onSucces a login answer whose
 * file_path the server cannot serve, then waits for the download's progress dialog to close.
 */
package com.dalbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.constants.SessionManager;
import com.dalbero.retrofit.ServiceGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SelectWeddingTest {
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
    public void switchesToAnotherWeddingKeepingTheUser() throws Exception {
        TestLogin.login("9990001111", 0);
        SelectWedding activity = Robolectric.buildActivity(SelectWedding.class).setup().get();
        // Runs main-thread work posted up to 300 ms ahead, so that work the screen delays has run
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Switch Shaadi", ((TextView) activity.findViewById(R.id.tv_title_toolbar)).getText().toString());
        Dialog dialog = TestLogin.weddingDialog();
        ViewGroup group = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.ll_radio_btn)).getChildAt(0);
        assertEquals("Meera & Karan, Goa", ((RadioButton) group.getChildAt(1)).getText().toString());

        dialog.findViewById(R.id.ll_button_order_now).performClick();
        assertEquals("Please select wedding option", ShadowToast.getTextOfLatestToast());
        // Position 0 is wedding 11, the one logged in above, so the pick is refused with a toast.
        TestLogin.choose(dialog, 0);
        assertEquals("Already selected", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Position 1 is wedding 12; the email must stay the same after the switch.
        TestLogin.choose(dialog, 1);
        Intent next = TestLogin.nextScreen(activity);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("asha@example.com", SessionManager.getEmail(activity));
        assertEquals("12", SessionManager.getWeddingid(activity));
    }

    @Test
    public void failedDownloadClosesItsProgress() throws Exception {
        TestLogin.login("9990002222", 0);
        SelectWedding activity = Robolectric.buildActivity(SelectWedding.class).setup().get();
        String answer = "{\"status\":1,\"msg\":\"Logged in successfully.\",\"file_path\":\""
                + ServiceGenerator.API_BASE_URL + "db/11/0/wedd.db\"}"; // a file the server does not have
        // Calling onSucces directly skips the login request and starts the download of file_path;
        // the progress dialog must be up right after.
        activity.onSucces(Response.success(ResponseBody.create(null, answer)));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The missing file makes the download fail, which is reported on the main thread. The test
        // ends once the progress dialog has closed.
        StubServer.waitUntil(() -> !progress.isShowing());
    }
}
