/*
 * Launches the activity in Robolectric and saves a picture of it. The window's decor view is drawn
 * into a bitmap the size of the laid-out window and written to a PNG file. NATIVE graphics mode
 * makes Robolectric render real pixels when the view draws.
 */
package com.syvetra.emergencysounds;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: opens EmergencySoundsActivity in Robolectric as a device would and writes its
 * window to target/emergency-sounds.png. Run with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(EmergencySoundsActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // The size comes from the layout done by setup. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory. If the target folder is missing,
        // FileOutputStream throws.
        File picture = new File("target/emergency-sounds.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + picture.getAbsolutePath());
    }
}
