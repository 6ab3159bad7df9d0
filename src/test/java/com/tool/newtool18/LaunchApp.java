/*
 * Drives one start-up path under Robolectric with native graphics on a 360 by 640 dp screen at
 * xhdpi, which is 720 by 1280 pixels, then renders the main activity into a PNG file.
 */
package com.tool.newtool18;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tool.newtool18.ui.mime.launcher.LauncherActivity;
import com.tool.newtool18.ui.mime.main.MainActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app in its host as Android would: the launcher, agreement in the privacy dialog,
 * then the started MainActivity, whose screen is written to target/main-screen.png.
 * Run with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ((PermissionsDialog) ShadowDialog.getLatestDialog()).tvAgree.performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work posted during setup, such as page creation, before the screen is drawn.
        ShadowLooper.idleMainLooper();
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which for a Maven run is the module root.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
