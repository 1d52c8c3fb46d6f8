/*
 * Loads every stored message between the sen and rec addresses into list in onCreate, and an
 * adapter over list binds each message through RieMessageBinding. While resumed, the screen writes
 * its address pair, its chat type and its chat id into the static fields of
 * MyFirebaseMessagingService2. Between onStart and onStop it is registered on the default
 * EventBus, and each Message posted there is turned into a ChatModel, appended and scrolled into
 * view. onPause resets only the visibility flag; the other fields keep this chat's values.
 */
package com.dalbero.chatmodule

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView

import com.dalbero.R
import com.dalbero.Utils.CommonActivity
import com.dalbero.Utils.UtilClass
import com.dalbero.constants.SessionManager
import com.dalbero.databaselibrary.DataBaseHelper
import com.dalbero.databinding.RieMessageBinding
import com.dalbero.firebase.Message
import com.dalbero.firebase.MyFirebaseMessagingService2
import com.dalbero.model.ChatModel

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The conversation between the "sen" and "rec" extras. While it is on screen, pushes for it come
 * in through EventBus (see MyFirebaseMessagingService2) and are appended.
 */
open class ChatScreen2 : CommonActivity() {
    /** MyFirebaseMessagingService2.openChatType while shown: "exp" and "con" in the subclasses. */
    open val chatType = ""
    var sen = ""
    var rec = ""
    var username = ""
    /**
     * The list behind the adapter; onMessage appends to it on the main thread, so positions stay
     * in step with notifyItemInserted.
     */
    val list = ArrayList<ChatModel>()
    /**
     * Assigned in onCreate, which runs before onStart registers for events, so onMessage always
     * finds it set.
     */
    lateinit var rv_chat: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_screen_layout)
        sen = intent.getStringExtra("sen") ?: ""
        rec = intent.getStringExtra("rec") ?: ""
        username = intent.getStringExtra("chat_username") ?: ""
        findViewById<TextView>(R.id.tv_chat_title).text = username
        // getChat matches both directions and orders by numeric id, so the history is the same
        // whichever address was passed as sen.
        val cursor = DataBaseHelper.getChat(this, sen, rec)
        while (cursor.moveToNext()) {
            list.add(ChatModel().fromCursor(cursor, this))
        }
        // The rows now live in list as ChatModel objects, so the cursor is no longer needed.
        cursor.close()
        rv_chat = findViewById(R.id.rv_chat)
        rv_chat.layoutManager = LinearLayoutManager(this)
        rv_chat.adapter = object : RecyclerView.Adapter<ChatHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ChatHolder(RieMessageBinding.inflate(layoutInflater, parent, false))

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: ChatHolder, position: Int) {
                // setLikeListItem is the setter for the layout's variable; executePendingBindings
                // fills the row at once, so a recycled row does not briefly show another message.
                holder.binding.setLikeListItem(list[position])
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop pair up, so messages arrive only
        // while the screen is started and registration never overlaps.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Set each time the screen comes to the front; onPause clears it.
        MyFirebaseMessagingService2.isVisible = true
        // A push comes from the partner to this user, whichever way round the chat was opened.
        val mine = sen == SessionManager.getEmail(this)
        // With sen = A as the stored email and rec = B, sender becomes B and receiver A; opened
        // the other way round, with sen = B and rec = A, mine is false and the pair is the same.
        MyFirebaseMessagingService2.openChatSender = if (mine) rec else sen
        MyFirebaseMessagingService2.openChatReceiver = if (mine) sen else rec
        MyFirebaseMessagingService2.openChatType = chatType
        // A missing id extra is stored as "".
        MyFirebaseMessagingService2.openChatId = intent.getStringExtra("id") ?: ""
    }

    override fun onPause() {
        super.onPause()
        MyFirebaseMessagingService2.isVisible = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // The pushed row takes this screen's addresses, not the message's, shows username on both
        // sides and sets msgType 0 and count "0".
        val item = ChatModel()
        item.message = message.message
        item.sender = sen
        item.receiver = rec
        item.sender_name = username
        item.rec_name = username
        item.msgType = 0
        item.count = "0"
        // A single Date is used for both parts of the label; its day part always equals today, so
        // gettodaytomorrw gives a label such as "Today 14:05 Hrs".
        val now = Date()
        item.created = UtilClass.gettodaytomorrw(SimpleDateFormat("M/dd/yy").format(now)) + " " +
            SimpleDateFormat("HH:mm").format(now) + " Hrs"
        list.add(item)
        // Notifying only the new last index inserts just that row instead of rebinding the list;
        // scrollToPosition then brings it on screen.
        rv_chat.adapter!!.notifyItemInserted(list.size - 1)
        rv_chat.scrollToPosition(list.size - 1)
    }
}

/**
 * Holds the generated binding so that onBindViewHolder can set the item without finding views.
 */
class ChatHolder(val binding: RieMessageBinding) : RecyclerView.ViewHolder(binding.root)
