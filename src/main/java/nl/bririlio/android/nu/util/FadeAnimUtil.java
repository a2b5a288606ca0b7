package nl.bririlio.android.nu.util;

import android.view.View;

public class FadeAnimUtil {

    /**
     * Animates the view's alpha from one value to the other; a running alpha animation is replaced.
     */
    public static void startFadeAnim(View view, float fromAlpha, float toAlpha, long durationMillis) {
        view.animate().cancel();
        view.setAlpha(fromAlpha);
        view.animate().alpha(toAlpha).setDuration(durationMillis).start();
    }
}
