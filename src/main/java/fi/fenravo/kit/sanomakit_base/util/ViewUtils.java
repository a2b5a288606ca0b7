package fi.fenravo.kit.sanomakit_base.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ViewUtils {

    // To prevent instances
    private ViewUtils() {}

    /**
     * Apply JB specific gradient background to a View.
     *
     * @param background GradientDrawable, set to the View as background.
     * @param gradientColors Colors to apply.
     */
    public static void applyJBGradientBackground(final GradientDrawable background, final int[] gradientColors) {
        // A null or empty array leaves the drawable unchanged.
        if (gradientColors == null || gradientColors.length == 0) {
            return;
        }

        // If there's more than one color, use gradient, otherwise just set the color
        if (gradientColors.length > 1) {
            background.setColors(gradientColors);
        } else {
            // A single color is applied as a SRC_ATOP tint, which keeps the drawable's shape and
            // alpha.
            background.setColorFilter(gradientColors[0], PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Check if the view is at least partially on screen when scrolling.
     *
     * @param view on which we want to check the visibility.
     * @param screenTop The top boundary of the screen to start calculation, usually 0.
     * @param screenRight The right boundary of the screen.
     * @param screenBottom The bottom boundary of the screen.
     * @return Boolean value that is true if the view is on screen, false otherwise.
     */
    public static boolean isOnScreen(final View view, final int screenTop, final int screenRight, final int screenBottom) {
        int[] loc = new int[]{-1, -1};

        view.getLocationOnScreen(loc);

        // A zero width or height, e.g. a view not yet laid out, always counts as off screen.
        int width = view.getWidth(); //width of the view
        int height = view.getHeight(); //height of the view

        // check if the view is currently visible on screen.
        if (width != 0 && height != 0) {
            // The left edge is taken as 0. A view 100 px wide at x = -100 is off screen, and at x
            // = -99 it is on.
            if (loc[0] + width <= 0) { //too far left
                return false;
            } else if (loc[1] + height <= screenTop) { //too high
                return false;
            } else if (loc[0] >= screenRight) { //too far right
                return false;
            } else if (loc[1] < screenBottom) {
                return true;
            }

            return false;
        }

        return false;
    }
}
