package com.brisatec.timetable;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/**
 * The app's start here, where Robolectric is its host: run by the README's start command, not by
 * the plain test command. Optional inputs: -Dtimetable.db=PATH, a SQLite file copied in as the
 * app's timetable.db, and -Dday_of_week=N, the day-count setting. Saves a PNG of the window to
 * target/ and prints its path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Starts the manifest's launcher activity as the home screen would, and lets it settle. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return activity;
    }

    /** Stores the day-count setting that DayViewFragment reads. */
    static void setDays(int days) {
        RuntimeEnvironment.getApplication().getSharedPreferences(Define.SPF_NAME, Context.MODE_PRIVATE)
                .edit().putInt(Define.SPF_DAY_OF_WEEK_NUMBER, days).commit();
    }

    /** Runs what the main thread has queued, frames included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String db = System.getProperty("timetable.db");
        if (db != null) {
            File file = app.getDatabasePath(Define.DBNAME + ".db");
            file.getParentFile().mkdirs();
            Files.copy(new File(db).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String days = System.getProperty("day_of_week");
        if (days != null) setDays(Integer.parseInt(days));

        View window = launch().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/day-view.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Day view saved to " + png);
    }
}
