/*
 * Logs in while a StubServer runs, so the downloaded database holds a conversation for the
 * logged-in user, then stops the server. The chat screen is then opened directly with the sender,
 * receiver and title extras. After the main looper is idled, the title shows the passed name and
 * the list shows three messages in order. Each message is read through its ChatHolder's data
 * binding.
 */
package com.dalbero.chatmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalbero.R;
import com.dalbero.StubServer;
import com.dalbero.TestLogin;
import com.dalbero.databinding.RieMessageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatScreenTest {

    @Test
    public void chatShowsTheConversationFromTheDatabase() throws Exception {
        try (StubServer server = StubServer.start()) {
            // The server is closed before the chat opens, so the rows shown can only come from the
            // local database.
            TestLogin.login("9990001111", 0); // asha@example.com, wedding 11
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatScreen2.class)
                .putExtra("sen", "vikram@example.com").putExtra("rec", "asha@example.com").putExtra("chat_username", "Vikram Shah");
        ChatScreen2 chat = Robolectric.buildActivity(ChatScreen2.class, open).setup().get();
        // The messages are bound through posted work, and idling the main looper lets the list
        // fill before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Vikram Shah", ((TextView) chat.findViewById(R.id.tv_chat_title)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        // The child count equals the message count only because all three rows fit on screen. A
        // RecyclerView creates no children for rows beyond its visible area.
        assertEquals(3, list.getChildCount());
        String[] expected = {"Hi Asha, when is the bus?", "At 11:30 by the gate.", "Thanks!"};
        for (int i = 0; i < 3; i++) {
            // getBinding() gives the row's RieMessageBinding, so the message text is read from its
            // tvMsgText field rather than found by id.
            RieMessageBinding row = ((ChatHolder) list.getChildViewHolder(list.getChildAt(i))).getBinding();
            assertEquals(expected[i], row.tvMsgText.getText().toString());
        }
    }
}
