package com.dalbero.chatmodule

/** ChatScreen2 for a concierge chat: pushes of noti_type 4 for this "id" come to it. */
open class ConciergeChat : ChatScreen2() {
    override val chatType = "con"
}
