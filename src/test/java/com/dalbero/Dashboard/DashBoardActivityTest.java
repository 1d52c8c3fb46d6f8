/*
 * Starts the dashboard after a stub-server login and walks every tab from last to first, checking
 * each tab's title, the fragment class in the container and that it is visible. It then taps the
 * switch-wedding button and expects SelectWedding as the next started activity. A fresh stub
 * server runs around each test.
 */
package com.dalbero.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.dalbero.Fragment.DriverFragment;
import com.dalbero.Fragment.EventsDetailFragment;
import com.dalbero.Fragment.FoodMenuTabFragment;
import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.login.SelectWedding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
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
    public void reachesEveryPart() throws Exception {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                TestLogin.login("9990002222", 0)).setup().get();
        TabLayout tabs = dashboard.findViewById(R.id.dashboard_tabs);
        // Three date tabs share one fragment class; titles gives one date per tab.
        Class<?>[] parts = {EventsDetailFragment.class, EventsDetailFragment.class, EventsDetailFragment.class,
                FoodMenuTabFragment.class, DriverFragment.class};
        String[] titles = {"7/08/18", "7/09/18", "7/10/18", "Food Menu", "Driver"};
        // Walking backward from the last tab means each step selects a different tab from the
        // current one, including the first.
        for (int i = parts.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            // Idling the main looper lets the fragment transaction commit before the container is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
            assertEquals(parts[i], shown.getClass());
            assertTrue(shown.isVisible());
        }
        dashboard.findViewById(R.id.btn_switch_wedding).performClick();
        assertEquals(SelectWedding.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
