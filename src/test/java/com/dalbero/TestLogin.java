package com.dalbero;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.dalbero.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Logs in through the launcher as a user does, against a running StubServer. */
public class TestLogin {

    /** Types the phone, taps Login and grants storage; returns the launcher. */
    public static LoginActivity submit(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtTxtUserName)).setText(phone);
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(activity).getNextStartedActivity(); // the system's permission request
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    /** Picks the wedding at index in the open choice dialog and submits it. */
    public static void choose(Dialog dialog, int index) {
        RadioGroup group = (RadioGroup) ((android.view.ViewGroup) dialog.findViewById(R.id.ll_radio_btn)).getChildAt(0);
        group.check(index);
        dialog.findViewById(R.id.ll_button_order_now).performClick();
    }

    /** Waits until the activity has opened the next screen (after the database download) and returns its intent. */
    public static Intent nextScreen(Activity activity) throws Exception {
        StubServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The wedding choice dialog, once it shows. */
    public static Dialog weddingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ll_radio_btn) != null ? dialog : null;
    }

    /** Logs in a user of one wedding, or picks the wedding at index for a user of several. */
    public static Intent login(String phone, int index) throws Exception {
        LoginActivity activity = submit(phone);
        StubServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || weddingDialog() != null);
        if (shadowOf(activity).peekNextStartedActivity() == null) {
            choose(weddingDialog(), index);
        }
        return nextScreen(activity);
    }

    /** The database the login downloaded, opened for a test to change it. */
    public static SQLiteDatabase localDb() {
        return SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()
                + "/Android/data/com.dalbero/Wedding/wedd.db", null, SQLiteDatabase.OPEN_READWRITE);
    }
}
