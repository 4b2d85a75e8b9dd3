package com.Alvilio.ShatteringEffects;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does, here under Robolectric (the host): the Application that the
 * manifest names, then the launcher activity. Saves what the window shows to target/screen.png.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The device's stand-in: GPUImage starts only where the device reports OpenGL ES 2.0.
     */
    public static void declareGpu() {
        ConfigurationInfo gpu = new ConfigurationInfo();
        gpu.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gpu);
    }

    @Test
    public void start() throws Exception {
        declareGpu();
        View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
