/*
 * Checks that UtilClass.gettodaytomorrw returns "Today" for the current date and "Tomorrow" for
 * the next date when they are given as M/dd/yy, and returns any other string unchanged, even one
 * that is not a date.
 */
package com.dalbero.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilClassTest {

    @Test
    public void todayAndTomorrowAreNamedOtherDatesShownAsGiven() {
        // The same M/dd/yy pattern as the fixed date in the last asserts: an unpadded month and a
        // two-digit day and year.
        SimpleDateFormat format = new SimpleDateFormat("M/dd/yy", Locale.US);
        Calendar day = Calendar.getInstance();
        assertEquals("Today", UtilClass.gettodaytomorrw(format.format(day.getTime())));
        // Adding one to DAY_OF_YEAR rolls over month and year ends, so the test also holds on the
        // last day of a month.
        day.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals("Tomorrow", UtilClass.gettodaytomorrw(format.format(day.getTime())));
        assertEquals("7/08/18", UtilClass.gettodaytomorrw("7/08/18"));
        assertEquals("soon", UtilClass.gettodaytomorrw("soon"));
    }
}
