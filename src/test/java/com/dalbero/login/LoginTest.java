package com.dalbero.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.constants.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Intent next = TestLogin.login("9990002222", 0);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vikram@example.com", SessionManager.getEmail(RuntimeEnvironment.getApplication()));
        assertEquals("11", SessionManager.getWeddingid(RuntimeEnvironment.getApplication()));
    }
}
