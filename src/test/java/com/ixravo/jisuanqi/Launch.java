/*
 * Looks up the launcher intent from the package manager, then builds and starts that activity
 * class and lets queued main-looper work run. It then draws the top window into a bitmap the size
 * of its root view, saves it as a PNG at full quality, and prints the class started and the size.
 */
package com.ixravo.jisuanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric (not a test: run it with mvn -q test -Dtest=Launch). Starts
 * the launcher activity from the manifest and writes the top window to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void launch() throws Exception {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    // Runs posted main-thread work, so a dialog or screen shown after start is in place before the
    // capture.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("started: " + activity.getClass().getName());
    Dialog dialog = ShadowDialog.getLatestDialog();
    // A dialog has its own window, so drawing the activity's decor view would leave the dialog
    // out.
    View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow())
        .getDecorView().getRootView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen: " + root.getWidth() + "x" + root.getHeight() + " -> target/launch.png");
  }
}
