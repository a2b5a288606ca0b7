/*
 * Keeps the screen on by adding the window's FLAG_KEEP_SCREEN_ON on acquire and clearing it on
 * release.
 */
package nl.zallevel.player.utils;

import android.app.Activity;
import android.view.WindowManager;

public class SimpleWakeLock {
    public static void acquire(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void release(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
