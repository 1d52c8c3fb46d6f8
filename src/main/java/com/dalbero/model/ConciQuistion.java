package com.dalbero.model;

import com.dalbero.chatmodule.ConciergeChat;

/** A question put to the concierge. */
public class ConciQuistion extends Quistion {
    @Override
    Class<?> chatScreen() {
        return ConciergeChat.class;
    }
}
