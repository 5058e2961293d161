package app.start;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.network.Backend;

/**
 * The start command (see README): opens the app from its launcher against the backend
 * replacement, follows each screen that it opens, prints what each shows and saves a PNG of each
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppRun.launch();
        for (int i = 1; screen != null; i++) {
            AppRun.waitFor(3000, v -> false);
            String name = screen.getClass().getSimpleName();
            System.out.println("== " + name + " shows: " + AppRun.visibleTexts(screen));
            File png = new File("target/screens/" + i + "-" + name + ".png");
            AppRun.savePng(screen, png);
            System.out.println("   saved " + png);
            screen = AppRun.next(screen, 5000);
        }
    }
}
