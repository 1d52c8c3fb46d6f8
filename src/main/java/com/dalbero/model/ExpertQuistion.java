package com.dalbero.model;

import com.dalbero.chatmodule.ExpertChatScreen;

/** A question put to the expert. */
public class ExpertQuistion extends Quistion {
    @Override
    Class<?> chatScreen() {
        return ExpertChatScreen.class;
    }
}
