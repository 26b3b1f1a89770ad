package com.google.android.exoplayer2.demo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import stubs.StubServer;

/**
 * The README's start command: runs the app (Xtv, then the launcher ByWebViewActivity) in
 * Robolectric with the stand-in servers of stubs/ running, prints what the launcher lists and writes its screenshot to target/launcher.png.
 * Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer.start(Paths.get("stubs/data").toAbsolutePath());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);  // a TV: D-pad, no touch
        ByWebViewActivity launcher = Robolectric.buildActivity(ByWebViewActivity.class).setup().get();
        ListView menu = (ListView) ((android.view.ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Launcher entries:");
        for (int i = 0; i < menu.getCount(); i++) System.out.println("  " + menu.getItemAtPosition(i));
        View root = launcher.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launcher.png");
    }
}
