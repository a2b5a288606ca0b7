package nl.bririlio.android.nu.article.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Utility class to tint the background of a view.
 */
public class BackgroundUtil {

    /**
     * mutate() stops the colour filter from reaching other drawables that share this one's
     * constant state. SRC_ATOP keeps the drawable's alpha and replaces colour only where it is
     * drawn.
     */
    public static Drawable tintDrawable(int color, Drawable drawable) {
        drawable = drawable.mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        drawable.invalidateSelf();
        return drawable;
    }

    /**
     * Tints the background of a view with a specific color.
     * @param view tint background of this view
     * @param color color to tint background with
     */
    public static void tintBackground(final View view, int color) {
        Drawable background = view.getBackground();
        // Views with no background are left as they are, and nothing is posted.
        if (background == null) {
            return;
        }

        // Tinting happens at once on the calling thread. Only the setBackground call is deferred.
        final Drawable tinted = tintDrawable(color, background);

        // Apply the tinted background via the view's message queue
        view.post(new Runnable() {
            @Override
            public void run() {
                if(view != null) {
                    view.setBackground(tinted);
                }
            }
        });

    }
}
