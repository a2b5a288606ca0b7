/*
 * Animates a view's layout height between 0 and a row height, growing it when scrollingDown is
 * true and shrinking it otherwise. setParameters must run before each start: it picks the row
 * height, keeps the view and its LayoutParams, sets the starting height and makes the view
 * visible. applyTransformation then writes each frame's height straight into those shared
 * LayoutParams and requests a layout. The final frame sets the exact end height once, and a
 * shrinking view is also set to GONE.
 */
package nl.bririlio.android.nu.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUUtil;

public class NUExpandAnimation extends Animation {

    private View animatedView;
    private int rowHeight;
    private ViewGroup.LayoutParams viewLayoutParams;
    private boolean scrollingDown;
    /**
     * Guards the end-of-animation branch so it runs once per setParameters call, even if later
     * frames also report time 1.0.
     */
    private boolean wasEndedAlready;
    private static final int BUTTON_ALIGN_THRESHOLD_DP = 360;

    public NUExpandAnimation(int duration) {
        setDuration(duration);
    }

    public void setParameters(boolean scrollingDown, View viewToAnimate) {
        // Screens whose smallest width is above 360dp get the single vote-row height; narrower
        // ones get the double-height dimension.
        if (NUUtil.getSmallestScreenWidthDp(viewToAnimate.getContext()) > BUTTON_ALIGN_THRESHOLD_DP) {
            rowHeight = viewToAnimate.getContext().getResources().
                    getDimensionPixelSize(R.dimen.nujij_vote_height);
        } else {
            rowHeight = viewToAnimate.getContext().getResources().
                    getDimensionPixelSize(R.dimen.nujij_vote_height_double);
        }
        setParameters(scrollingDown, viewToAnimate, rowHeight);
    }

    public void setParameters(boolean scrollingDown, View viewToAnimate, int rowHeight) {
        this.rowHeight = rowHeight;
        wasEndedAlready = false;
        animatedView = viewToAnimate;
        // The LayoutParams object is changed in place and never passed back with setLayoutParams,
        // so the requestLayout calls are what make each new height take effect.
        viewLayoutParams = viewToAnimate.getLayoutParams();
        this.scrollingDown = scrollingDown;
        if (this.scrollingDown) {
            viewLayoutParams.height = 0;
        } else {
            viewLayoutParams.height = rowHeight;
        }
        //make sure we are visible to begin with, so transition works
        viewToAnimate.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            if (scrollingDown) {
                // The int cast truncates, so with rowHeight 120 and time 0.25 this gives 30 px,
                // and the shrinking branch gives 90. Because of truncation the exact end value is
                // set only in the final branch.
                viewLayoutParams.height = (int) (rowHeight * interpolatedTime);
            } else {
                viewLayoutParams.height = (int) (rowHeight - rowHeight * interpolatedTime);
            }
            animatedView.requestLayout();
        } else if (!wasEndedAlready) {
            animatedView.requestLayout();
            if (scrollingDown) {
                viewLayoutParams.height = rowHeight;
            } else {
                viewLayoutParams.height = 0;
                //if we are hiding the animated view, make sure to also set it to GONE in the end
                animatedView.setVisibility(View.GONE);
            }
            wasEndedAlready = true;
        }
    }
}
