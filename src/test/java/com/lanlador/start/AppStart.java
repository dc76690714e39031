package com.lanlador.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlador.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import lanlador.server.LocalServer;

/**
 * The host's part of starting the app here, where Robolectric is its Android: the backend stand-in
 * runs on this machine, Android creates the Application named in the manifest and launches the
 * launcher activity through its launcher intent, and time passes. Each screen reached is written as
 * a PNG under target/screens and printed with the texts it shows. The app is started twice, as a
 * person would: the first start of this version shows the guide, the next one the main screen.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        for (int launch = 1; launch <= 2; launch++) {
            List<Activity> screens = launch();
            for (int i = 0; i < screens.size(); i++) {
                show(screens.get(i), "launch" + launch + "-" + (i + 1));
            }
        }
    }

    /** Starts the launcher activity and follows the activities it starts while time passes. */
    static List<Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (intent != null && screens.size() < 5) {
            if (intent.getComponent() == null) { // another app's screen (a browser, a share sheet): not ours to show
                System.out.println("== started outside the app: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
                continue;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(activity);
            settle(3000);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return screens;
    }

    /** Lets the main thread's clock run for ms, and the app's background replies arrive meanwhile. */
    static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 250) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Writes the screen as a PNG and prints its name and the texts it shows. */
    static void show(Activity activity, String name) throws Exception {
        Screens.showOnPhone(activity);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName() + " (" + png.getPath() + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
