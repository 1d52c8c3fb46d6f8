package com.dalbero.chatmodule

/** ChatScreen2 for an expert chat: pushes of noti_type 3 for this "id" come to it. */
open class ExpertChatScreen : ChatScreen2() {
    override val chatType = "exp"
}
