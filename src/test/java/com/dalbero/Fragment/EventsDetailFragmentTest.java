/*
 * Exercises the dashboard's list of one date's events, the row tap that opens an event's details,
 * pull-to-refresh against a changed and a stopped server, and the dress-code screen. Before each
 * test, setUp starts a StubServer and logs in, then builds the dashboard from the returned intent.
 * tearDown closes whatever server the field holds. For that reason, a test that restarts the
 * server on other data must store the new one in the field. rows() gives the list a layout pass of
 * fixed size, because a RecyclerView has no child rows until it is laid out. pull() fires the
 * refresh listener directly.
 */
package com.dalbero.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.Activity.DressCodeActivity;
import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.Dashboard.EventDetailDiscriptionActivity;
import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.model.EventsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Events of a date on the dashboard (asha, wedding 11; 7/08/18 has Welcome Lunch and Mehendi). */
@RunWith(RobolectricTestRunner.class)
public class EventsDetailFragmentTest {
    /**
     * Reassigned by tests that restart the server, so tearDown always destroys the most recently
     * started process.
     */
    private StubServer server;
    private DashBoardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Intent intent = TestLogin.login("9990001111", 0);
        dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** The texts of the list's rows, laid out as on screen. */
    private List<String> rows() {
        RecyclerView list = dashboard.findViewById(R.id.rv_event);
        // Without measure and layout the RecyclerView creates no children, getChildCount() is 0
        // and the method returns an empty list. The 320 by 480 size leaves room for both rows of
        // the date.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child 1 of each row holds the name and time labels, and their texts are joined with
            // a space. For example, "Mehendi" and "18:00 - 22:00 Hrs" give "Mehendi 18:00 - 22:00
            // Hrs".
            ViewGroup labels = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(1);
            texts.add(((TextView) labels.getChildAt(0)).getText() + " " + ((TextView) labels.getChildAt(1)).getText());
        }
        return texts;
    }

    /** Pulls the list down: the gesture shows the spinner; its listener is what the spinner's end calls. */
    private SwipeRefreshLayout pull() throws Exception {
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeContainer);
        // setRefreshing(true) does not call the listener. The support library keeps the listener
        // in the private field mListener, so the test reads it by reflection, which ties the test
        // to that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    @Test
    public void listShowsTheDatesEvents() {
        assertEquals(Arrays.asList("Welcome Lunch 12:30 - 15:00 Hrs", "Mehendi 18:00 - 22:00 Hrs"), rows());
    }

    @Test
    public void tapOpensDetailsOfThatEvent() {
        // Called only for its layout pass, so that child 1, the second row, exists to be clicked.
        rows();
        ((RecyclerView) dashboard.findViewById(R.id.rv_event)).getChildAt(1).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(EventDetailDiscriptionActivity.class.getName(), next.getComponent().getClassName());
        // The "model" extra carries the tapped row's EventsModel. Id 102 belongs to the second
        // row.
        assertEquals("102", ((EventsModel) next.getSerializableExtra("model")).getEvent_id());
        EventDetailDiscriptionActivity details = Robolectric.buildActivity(EventDetailDiscriptionActivity.class, next)
                .setup().get();
        assertEquals("Mehendi", ((TextView) details.findViewById(R.id.tv_event_name)).getText().toString());
        assertEquals("18:00 - 22:00 Hrs", ((TextView) details.findViewById(R.id.tv_time)).getText().toString());
        // Mehendi has no food menu: its card is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.flexfoodmenu).getVisibility());
    }

    @Test
    public void refreshStoresChangedRowAndListShowsIt() throws Exception {
        // The server is stopped and restarted on a temporary copy of the data in which one event
        // name is changed, so that a sync has a changed row to store.
        server.close();
        File changed = File.createTempFile("data", ".json");
        changed.deleteOnExit();
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8");
        Files.write(changed.toPath(), data.replace("Welcome Lunch", "Welcome Brunch").getBytes("UTF-8"));
        server = StubServer.start(changed.getPath());
        SwipeRefreshLayout swipe = pull();
        // The response is handled on the main looper, which waitUntil idles every 20 ms. The
        // spinner stopping marks the end of the refresh, and waitUntil throws AssertionError if
        // that takes over ten seconds.
        StubServer.waitUntil(() -> !swipe.isRefreshing());
        // The first row shows the new name and the order is unchanged, which shows the changed row
        // was stored and reread.
        assertEquals(Arrays.asList("Welcome Brunch 12:30 - 15:00 Hrs", "Mehendi 18:00 - 22:00 Hrs"), rows());
    }

    @Test
    public void failedRefreshStopsSpinnerAndKeepsList() throws Exception {
        // With no server listening, the refresh request fails.
        server.close();
        SwipeRefreshLayout swipe = pull();
        StubServer.waitUntil(() -> !swipe.isRefreshing());
        // The failed refresh must still stop the spinner, and the list keeps the rows it showed
        // before.
        assertEquals(Arrays.asList("Welcome Lunch 12:30 - 15:00 Hrs", "Mehendi 18:00 - 22:00 Hrs"), rows());
    }

    @Test
    public void dressCodeButtonListsDressCodes() {
        // The dress-code screen lists four events, more than the two the dashboard shows for its
        // date. Each line joins the event name with the trimmed dress-code text using ": ".
        dashboard.findViewById(R.id.tv_dresscode).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DressCodeActivity.class.getName(), next.getComponent().getClassName());
        DressCodeActivity screen = Robolectric.buildActivity(DressCodeActivity.class, next).setup().get();
        LinearLayout list = screen.findViewById(R.id.ll_dress_code_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.tv_dress_event_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tv_dress_code_text)).getText().toString().trim());
        }
        assertEquals(Arrays.asList("Welcome Lunch: Pastel casuals", "Mehendi: Green or yellow",
                "Sangeet: Indo-western", "Wedding: Traditional"), shown);
    }
}
