package com.dalbero.firebase;

/** The EventBus event that hands a pushed chat text to the chat screen on show. */
public class Message {
    private final String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
