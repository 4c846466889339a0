/*
 * Finds the launcher activity through the package manager, runs it through its lifecycle with the
 * backend up, and waits a fixed two seconds. It then draws the whole window into a bitmap, written
 * as a PNG named after the activity. Native graphics mode makes the drawing produce real pixels,
 * and the qualifiers fix a 411 by 891 dp screen at xxhdpi, about 1233 by 2673 px. No user is
 * signed in, so the app starts with empty Preferences.
 */
package com.priderel.ludobank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"; not a test: surefire's default run skips this name). With the backend
 * stand-in running, it launches the manifest's launcher activity under Robolectric, saves a screenshot to
 * target/screens/ and prints the texts on screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartScreen extends BackendTest {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, which then fails on the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through resume, and the visible window gives the decor view a
        // size for the bitmap.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // A fixed wait, not a condition: answers slower than this are missing from the screenshot.
        for (int i = 0; i < 40; i++) { // two seconds for the backend's answers
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + launcher.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; screenshot: " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView text) {
            boolean empty = text.getText().length() == 0;
            // Buttons and edit fields are TextViews too; an empty field prints its hint in
            // brackets instead.
            if (!empty) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
