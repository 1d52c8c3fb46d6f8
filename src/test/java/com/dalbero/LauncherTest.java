/*
 * Starts the login screen while a StubServer runs. It walks the visible view tree to collect
 * texts, writes them to target/launcher-screen.txt and prints them, and draws the whole window
 * into target/launcher-screen.png. Then it checks that the main layout is visible and that "Login"
 * and "Phone number" appear among the collected texts. The NATIVE graphics mode makes Canvas
 * drawing produce real pixels, so the PNG shows the laid-out screen.
 */
package com.dalbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbero.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The README's start command: the stand-in API server up, the launcher started, and what its screen shows written
 * to target/launcher-screen.txt and target/launcher-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherShowsLoginForm() throws Exception {
        try (StubServer server = StubServer.start()) {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The decor view covers the whole window and is laid out by setup(), so its width and
            // height are the screen size.
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            // The relative path needs an existing target directory. If it is missing, PrintWriter
            // throws FileNotFoundException and the test fails.
            try (PrintWriter out = new PrintWriter("target/launcher-screen.txt")) {
                out.print(texts);
            }
            // Bitmap.createBitmap throws IllegalArgumentException on a zero width or height, so
            // this depends on the decor view having been laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File("target/launcher-screen.png"))) {
                // PNG is lossless, so the quality argument of 100 has no effect on the file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.print("Launcher screen shows:\n" + texts);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_main).getVisibility());
            assertTrue(texts.toString().contains("Login"));
            assertTrue(texts.toString().contains("Phone number"));
        }
    }

    /**
     * Walks the tree depth-first in child order and skips every subtree that is not VISIBLE.
     * Buttons and edit fields are TextViews, so their labels are collected too. A TextView with
     * empty text contributes its hint in brackets, such as "[hint]", so an empty input field still
     * shows what it asks for.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            texts.append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
