/*
 * Switches an activity's system bars between shown and hidden immersive mode by setting flags on
 * the window's decor view. The constructor applies the shown state at once, so creating the
 * controller resets any earlier flags.
 */
package nl.bririlio.android.nu.util;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

public class NotificationBarController {

    private final Activity activity;

    public NotificationBarController(@NonNull Activity activity) {
        this.activity = activity;
        gotoNormalScreen();
    }

    public void gotoNormalScreen() {
        showSystemUI();
    }

    @SuppressWarnings("WeakerAccess")
    public void gotoFullScreen() {
        hideSystemUI();
    }

    private void hideSystemUI() {
        View decorView = activity.getWindow().getDecorView();
        // With IMMERSIVE_STICKY, an edge swipe shows the bars only for a moment and they hide
        // again without the app having to react.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUI() {
        View decorView = activity.getWindow().getDecorView();
        // Both modes keep LAYOUT_STABLE and LAYOUT_FULLSCREEN, so content stays laid out behind
        // the status bar and does not shift when toggling; only the hide flags change.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
