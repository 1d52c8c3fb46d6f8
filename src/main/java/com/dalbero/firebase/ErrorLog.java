package com.dalbero.firebase;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Keeps the push handling's log lines for the running process. */
public class ErrorLog {
    public static final List<String> lines = new ArrayList<>();

    public void enterErrorLog(String text) {
        Log.e("ErrorLog", text);
        synchronized (lines) {
            lines.add(text);
        }
    }
}
