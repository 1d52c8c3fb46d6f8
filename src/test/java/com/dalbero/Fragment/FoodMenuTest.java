/*
 * Drives the food menu, which is dashboard tab 3. setUp logs in, builds the dashboard, selects the
 * tab and idles the main looper so the first day's lunch menu is loaded. menu() reads the data of
 * the WebView's most recent loadDataWithBaseURL call through its Robolectric shadow, so each
 * assert sees whatever the latest meal, diet or day choice loaded. Tests switch the meal with the
 * lunch and dinner texts, the diet with the radio group, and the day with the inner day tabs.
 */
package com.dalbero.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoodMenuTest {
    private StubServer server;
    private DashBoardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        dashboard = Robolectric.buildActivity(DashBoardActivity.class, TestLogin.login("9990002222", 0)).setup().get();
        ((TabLayout) dashboard.findViewById(R.id.dashboard_tabs)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private String menu() {
        return shadowOf((WebView) dashboard.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsEachMealAndDiet() {
        // The first load, made without any choice, is the lunch of the first day tab.
        assertEquals("<h3>8 July lunch</h3><p>Paneer tikka, dal</p>", menu());
        dashboard.findViewById(R.id.txtDinner).performClick();
        assertEquals("<h3>8 July dinner</h3><p>Malai kofta</p>", menu());
        ((RadioGroup) dashboard.findViewById(R.id.radioGroup)).check(R.id.radioButtonnonveg);
        // Checking the non-veg radio button reloads the current meal, dinner, in that diet.
        assertEquals("<h3>8 July dinner</h3><p>Laal maas</p>", menu());
        dashboard.findViewById(R.id.txtLunch).performClick();
        // Going back to lunch with the non-veg diet still checked shows the same text as the first
        // lunch.
        assertEquals("<h3>8 July lunch</h3><p>Paneer tikka, dal</p>", menu());
    }

    @Test
    public void anotherDayShowsItsOwnMenu() {
        ((TabLayout) dashboard.findViewById(R.id.foodmenu_day_tabs)).getTabAt(2).select();
        // Selecting a day tab posts the reload, so the looper is idled before the menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("<h3>10 July lunch</h3><p>Gatte ki sabzi</p>", menu());
        dashboard.findViewById(R.id.txtDinner).performClick();
        assertEquals("<h3>10 July dinner</h3><p>Shahi paneer</p>", menu());
    }

    @Test
    public void aDayWithoutAMenuShowsAnEmptyMenu() {
        SQLiteDatabase db = TestLogin.localDb();
        // The rows are deleted after the dashboard is built, so the change is only seen if the
        // menu is read from the database when a day is selected.
        db.execSQL("DELETE FROM food_menu WHERE date = '7/09/18'");
        db.close();
        ((TabLayout) dashboard.findViewById(R.id.foodmenu_day_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioGroup) dashboard.findViewById(R.id.radioGroup)).check(R.id.radioButtonnonveg);
        // The empty string means the WebView was loaded with empty data, not left on the menu of
        // the previous day.
        assertEquals("", menu());
    }
}
