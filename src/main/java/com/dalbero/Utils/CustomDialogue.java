package com.dalbero.Utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/** The no-network dialog; an empty title or message falls back to the standard wording. */
public class CustomDialogue {
    public static void shoecustomdialoue(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title == null || title.isEmpty() ? "No Internet" : title)
                .setMessage(message == null || message.isEmpty() ? "Check your internet connection." : message)
                .setPositiveButton("OK", null)
                .show();
    }
}
