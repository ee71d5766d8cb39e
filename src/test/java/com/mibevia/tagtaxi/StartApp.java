package com.mibevia.tagtaxi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in its host, Robolectric, against the stand-in servers, prints which
 * screen is showing and writes a PNG of it to target/start-screen.png. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in servers: REST " + servers.restUrl + ", RTS " + servers.rtsUrl + ", Google "
                + servers.googleUrl);
        launch();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + top().getClass().getSimpleName() + "; picture in " + png.getAbsolutePath());
    }
}
