/*
 * Drives MyFirebaseMessagingService2 end to end under Robolectric. Each test starts a fresh
 * StubServer and logs in, then builds a data payload with push and runs it through deliver.
 * deliverAndTap waits until the session's last-sync time moves or a notification is posted, idles
 * the main looper, and returns the intent behind the first notification's tap. The checks cover
 * the badge count, rows in the local chat table, session fields after logout and refused syncs.
 * They also cover chat screens that are already open, which must take the message into their list
 * and post no notification.
 */
package com.dalbero.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalbero.Dashboard.DashBoardActivity;
import com.dalbero.Dashboard.EventDetailDiscriptionActivity;
import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.chatmodule.ChatScreen2;
import com.dalbero.chatmodule.ExpertChatScreen;
import com.dalbero.constants.SessionManager;
import com.dalbero.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

/** A push delivered as the Firebase stand-in delivers it: badge, sync, stored rows, then a notification or the open chat. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * A new server is started in every setUp and closed in tearDown; one test closes it early so
     * the sync's request fails.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The second argument picks the wedding by its position in the choice dialog; LoginTest
        // shows position 1 giving wedding 12.
        TestLogin.login("9990001111", 0); // asha@example.com in wedding 11
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * The extras act as the data payload. A null silent or postId leaves that key out entirely,
     * which pushWithoutSilentShowsNothing depends on. The body text is fixed so tests can compare
     * against it.
     */
    private static Intent push(String type, String silent, String postId) {
        Intent data = new Intent().putExtra("title", "Dalbero").putExtra("noti_type", type)
                .putExtra("body", "Vikram Shah sent you a message.")
                .putExtra("sender", "vikram@example.com").putExtra("receiver", "asha@example.com");
        if (silent != null) data.putExtra("silent", silent);
        if (postId != null) data.putExtra("post_id", postId);
        return data;
    }

    private void deliver(Intent data) {
        // create followed by startCommand runs onStartCommand with flags 0 and start id 1, which
        // hands the extras to onMessageReceived.
        Robolectric.buildService(MyFirebaseMessagingService2.class, data).create().startCommand(0, 1);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Delivers the push, waits for its sync to finish, and returns the intent its notification's tap starts (or null). */
    private Intent deliverAndTap(Intent data) throws Exception {
        // The value is read before delivery, so any later change marks a finished sync.
        String synced = SessionManager.getLastModifytime(app);
        deliver(data);
        // Either signal ends the wait. With the server closed no sync completes, so only the
        // notification can end it.
        StubServer.waitUntil(() -> !SessionManager.getLastModifytime(app).equals(synced) || !notifications().isEmpty());
        // Runs the work the service posted to the main thread, so notifications and started
        // activities are in place before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // contentIntent is a PendingIntent, and its saved intent is the one a tap would start.
        // Only the first notification is looked at.
        return notifications().isEmpty() ? null : shadowOf(notifications().get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void chatPushSyncsStoresAndNotifiesWithTheChat() throws Exception {
        SQLiteDatabase db = TestLogin.localDb();
        // Chat row 3 is removed first, so the row counted afterwards can only come from the sync
        // the push set off.
        db.execSQL("DELETE FROM chat WHERE id = '3'");
        db.close();

        Intent tap = deliverAndTap(push("1", "0", null));

        assertEquals(1, SessionManager.getBadgeCount(app));
        db = TestLogin.localDb();
        assertEquals(1, db.rawQuery("SELECT * FROM chat WHERE id = '3'", null).getCount());
        db.close();
        assertEquals(1, notifications().size());
        assertEquals("Vikram Shah sent you a message.", shadowOf(notifications().get(0)).getContentText());
        assertEquals(ChatScreen2.class.getName(), tap.getComponent().getClassName());
        assertEquals("vikram@example.com", tap.getStringExtra("sen"));
        assertEquals("asha@example.com", tap.getStringExtra("rec"));
        assertEquals("Vikram Shah ", tap.getStringExtra("chat_username"));
    }

    @Test
    public void eventPushInBackgroundOpensTheEventById() throws Exception {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list makes the app appear not to be running, which is the background
        // case this test routes through.
        shadowOf(am).setProcesses(Collections.emptyList());

        Intent tap = deliverAndTap(push("7", "0", "103"));

        assertEquals(EventDetailDiscriptionActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("103", tap.getStringExtra("id"));
        assertEquals("Vikram Shah sent you a message.", tap.getStringExtra("message"));
        // Opening the tapped intent checks that id 103 loads the Sangeet event, not only that the
        // extra was set.
        EventDetailDiscriptionActivity event = Robolectric.buildActivity(EventDetailDiscriptionActivity.class, tap).setup().get();
        assertEquals("Sangeet", ((TextView) event.findViewById(R.id.tv_event_name)).getText().toString());
    }

    @Test
    public void logoutPushClearsTheSessionAndOpensLogin() throws Exception {
        Intent tap = deliverAndTap(push("5", "0", null));

        // After a logout push both fields read as empty strings. LoginActivity is started at once
        // and is also the notification's target.
        assertEquals("", SessionManager.getEmail(app));
        assertEquals("", SessionManager.getWeddingid(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void otherPushOpensTheDashboard() throws Exception {
        Intent tap = deliverAndTap(push("2", "0", null));

        assertEquals(DashBoardActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void pushWithoutSilentShowsNothing() throws Exception {
        // Without a silent extra no notification is posted, so deliverAndTap returns null. The
        // newest ErrorLog line records the payload error.
        assertNull(deliverAndTap(push("1", null, null)));
        assertTrue(ErrorLog.lines.get(ErrorLog.lines.size() - 1).startsWith("Data Payload Error"));
    }

    @Test
    public void pushWithTheServerDownStillNotifies() throws Exception {
        server.close();
        Intent tap = deliverAndTap(push("1", "0", null));

        assertEquals(ChatScreen2.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void refusedSyncKeepsTheLastSyncTime() throws Exception {
        SessionManager.setWeddingid(app, "99"); // a wedding the user is not part of
        String synced = SessionManager.getLastModifytime(app);

        deliver(push("2", "0", null));
        // A refused sync posts no notification and moves no sync time, so the wait watches the TAG
        // log for the refusal text. The time must then still equal the earlier reading.
        StubServer.waitUntil(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.contains("not part of that wedding")));

        assertEquals(synced, SessionManager.getLastModifytime(app));
    }

    @Test
    public void pushForTheOpenChatGoesToItsList() throws Exception {
        pushReachesOpenChat("vikram@example.com", "asha@example.com"); // opened from a notification
    }

    @Test
    public void pushReachesAChatOpenedFromTheUsersSide() throws Exception {
        pushReachesOpenChat("asha@example.com", "vikram@example.com"); // opened from a row the user sent
    }

    /**
     * Opens ChatScreen2 with the two addresses in the given order, then delivers a chat push from
     * vikram to asha. The open screen must append the message at index before, and no notification
     * may be posted.
     */
    private void pushReachesOpenChat(String sen, String rec) throws Exception {
        Intent open = new Intent(app, ChatScreen2.class).putExtra("sen", sen)
                .putExtra("rec", rec).putExtra("chat_username", "Vikram Shah");
        ActivityController<ChatScreen2> chat = Robolectric.buildActivity(ChatScreen2.class, open).setup();
        RecyclerView list = chat.get().findViewById(R.id.rv_chat);
        // These are the rows already loaded for this chat; the new message must land right after
        // them.
        int before = list.getAdapter().getItemCount();

        deliver(push("1", "0", null));
        StubServer.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);

        assertEquals("Vikram Shah sent you a message.", chat.get().getList().get(before).getMessage());
        assertTrue(notifications().isEmpty());
        chat.pause().stop().destroy();
    }

    @Test
    public void expertPushForTheOpenThreadGoesToIt() throws Exception {
        Intent open = new Intent(app, ExpertChatScreen.class).putExtra("sen", "asha@example.com")
                .putExtra("rec", "mehta@example.com").putExtra("id", "9");
        ActivityController<ExpertChatScreen> chat = Robolectric.buildActivity(ExpertChatScreen.class, open).setup();

        // post_id 9 matches the id extra of the open expert thread, so the message must go into
        // that thread's list rather than into a notification.
        deliver(push("3", "0", "9"));
        StubServer.waitUntil(() -> chat.get().getList().size() == 1);

        assertTrue(notifications().isEmpty());
        chat.pause().stop().destroy();
    }

    @Test
    public void rideBroadcastNotifiesAndOpensTheDashboard() {
        // Sends an explicit broadcast to MyBroadcastReceiver; idling the main looper runs its
        // onReceive before the checks.
        app.sendBroadcast(new Intent(app, MyBroadcastReceiver.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(1, notifications().size());
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(DashBoardActivity.class.getName(), tap.getComponent().getClassName());
    }
}
