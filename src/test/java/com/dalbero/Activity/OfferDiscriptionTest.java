/*
 * Checks that the offer screen, opened with an id extra, shows that offer's title and description
 * after a login against the stub server.
 */
package com.dalbero.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfferDiscriptionTest {

    @Test
    public void offerScreenShowsTheOfferById() throws Exception {
        // The stub server runs only for the login, so the screen below is built with no server
        // running.
        try (StubServer server = StubServer.start()) {
            TestLogin.login("9990001111", 0); // wedding 11 holds offer 1
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OfferDiscription.class).putExtra("id", "1");
        OfferDiscription offer = Robolectric.buildActivity(OfferDiscription.class, open).setup().get();

        assertEquals("Spa for guests", ((TextView) offer.findViewById(R.id.tv_offer_title)).getText().toString());
        // trim lets the description view carry surrounding whitespace.
        assertEquals("20% off at the palace spa.", ((TextView) offer.findViewById(R.id.tv_offer_description)).getText().toString().trim());
    }
}
