package com.valrerex.videoimagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the app's start under Robolectric, its host here. It creates the app from the
 * manifest, copies the files of -Dvideos=DIR (if given) into the studio folder, starts the
 * launcher activity and prints the texts that its screen shows, a line per list row.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String videos = System.getProperty("videos");
        if (videos != null) {
            // DIR must be a folder, else listFiles is null and the run fails; a file already in
            // the studio makes the copy throw.
            for (File file : new File(videos).listFiles()) {
                Files.copy(file.toPath(), new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), file.getName()).toPath());
            }
        }
        // The activity with the launcher filter in the manifest; without one the intent is null.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs posted work, such as list layout, so the rows exist before printing.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder(launcher.getSimpleName()).append('\n');
        print(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    private static void print(View view, StringBuilder screen) {
        // Hidden views are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            screen.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // A RecyclerView holds only its laid-out rows, so rows off screen aren't printed.
                if (view instanceof RecyclerView) {
                    screen.append("\nrow ").append(i + 1).append(": ");
                }
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
