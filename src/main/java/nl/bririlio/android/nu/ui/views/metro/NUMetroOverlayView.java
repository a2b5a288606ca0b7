package nl.bririlio.android.nu.ui.views.metro;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.LinkedHashMap;

import nl.bririlio.android.nu.R;

/**
 * Overlay view with dots (layer on top of a metro line) used for scrolling like the metro overlay feature.
 */
public class NUMetroOverlayView extends ViewGroup {

    // =================================================================================================================
    // Interfaces
    // =================================================================================================================

    public static interface MetroOverlayInterface {
        void onMetroOverlaySelected(View selectedView, final String title, int y);
    }

    // =================================================================================================================
    // Variables
    // =================================================================================================================

    private LinkedHashMap<String,Integer> positions = new LinkedHashMap<>();
    private String[] titleLookup;
    private MetroOverlayInterface metroOverlayInterface;
    /**
     * 8 dp, turned into pixels once in init. For example, density 2 gives 16 px.
     */
    private int spacingBetweenDots = 8;

    // =================================================================================================================
    // Initialisation
    // =================================================================================================================

    public NUMetroOverlayView(Context context) {
        super(context);
        init(context);
    }

    public NUMetroOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NUMetroOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Child 0 is always the metro line. Every later child is a dot, and dot i belongs to
     * titleLookup[i - 1].
     */
    private void init(Context context) {
        spacingBetweenDots = (int) (spacingBetweenDots * context.getResources().getDisplayMetrics().density);
        metroOverlayInterface = null;
        positions.clear();

        ImageView background = new ImageView(context);
        background.setImageResource(R.drawable.metro_line);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(background);
    }

    // =================================================================================================================
    // Layout and measurements
    // =================================================================================================================

    // This is called before onLayout
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int maxWidth = 0;
        int maxHeight = 0;

        // Starts at 1 to skip the line. The line's height is not counted; it is stretched over the
        // dots in onLayout.
        for (int i = 1; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView != null && childView.getVisibility() != GONE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, childView.getMeasuredWidth());
                maxHeight += childView.getMeasuredHeight();

                // Spacing
                if (i != childCount - 1) {
                    maxHeight += spacingBetweenDots;
                }
            }
        } // end for each child

        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        // Add top and bottom spacing, which is one complete spacing
        maxHeight += 2 * spacingBetweenDots;

        setMeasuredDimension(
                resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()) + spacingBetweenDots, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec)
        );
    }

    // This is called after onMeasure
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        // Set the layout of the red metro line
        if (childCount > 0) {
            View background = getChildAt(0);
            if (background != null && background.getVisibility() != View.GONE) {
                // The line fills the height between the top and bottom insets, starting at the
                // same left inset as the dots.
                background.layout(spacingBetweenDots, spacingBetweenDots, getMeasuredWidth(), getMeasuredHeight() - spacingBetweenDots);
            }
        }

        // Lay out the dots (all children after the metro line).
        int nextY = spacingBetweenDots;

        for (int i = 1; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView != null && childView.getVisibility() != GONE) {
                int childWidth = childView.getMeasuredWidth();
                int childHeight = childView.getMeasuredHeight();
                // Each dot sits at the left inset, directly below the previous dot plus one
                // spacing.
                childView.layout(spacingBetweenDots, nextY, spacingBetweenDots + childWidth, nextY + childHeight);
                // Note that in this layout the dots are on the left size of the metro line, so it positions
                // the dots at the left side, below each other, and then add a spacing between each view.
                nextY += childHeight;
                nextY += spacingBetweenDots;
            }
        } // end for each child
    }

    // =================================================================================================================
    // User interaction
    // =================================================================================================================

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean blockTouchEvent = false;

        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {

            int childCount = getChildCount();
            if (childCount > 0) {
                // Starts at 1 because the metro line is also an ImageView and must not count as a
                // dot.
                for (int i = 1; i < childCount; i++) {
                    View childView = getChildAt(i);
                    if (childView != null && childView.getVisibility() != GONE && childView instanceof ImageView) {

                        // Check if the event is within the dot its boundaries (more space for finger)
                        Rect rect = new Rect(
                                childView.getLeft() - spacingBetweenDots,
                                childView.getTop() - spacingBetweenDots,
                                childView.getRight() + spacingBetweenDots,
                                childView.getBottom() + spacingBetweenDots
                        );

                        boolean currentViewSelected = rect.contains((int) event.getX(), (int) event.getY());
                        childView.setSelected(currentViewSelected);

                        // Check if the title view should be show
                        if (currentViewSelected && metroOverlayInterface != null) {
                            // Depends on the children after the line being exactly the dots added
                            // by setPositions, in key order.
                            String title = titleLookup[i-1];
                            // The title must be a key in positions; its value is unboxed as the y
                            // position.
                            metroOverlayInterface.onMetroOverlaySelected(childView, title, positions.get(title));
                        }

                        // Block touch events, because they should not get to the sub scroll view
                        blockTouchEvent = true;
                    }
                } // end for each child
            } // endif childCount > 0
        } // endif MotionEvent.ACTION_MOVE or MotionEvent.ACTION_DOWN
        else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Clears every selection on release. The next gesture selects again on down or move.
            int childCount = getChildCount();
            if (childCount > 0) {
                for (int i = 1; i < childCount; i++) {
                    View childView = getChildAt(i);
                    if (childView != null && childView.getVisibility() != GONE && childView instanceof ImageView) {
                        // For next touch events, only calculate this on move (and down) events
                        childView.setSelected(false);
                    }
                } // end for each child
            } // end if childCount > 0
        } // end if ACTION_UP

        return blockTouchEvent;
    }

    // =================================================================================================================
    // Getters and setters
    // =================================================================================================================

    public LinkedHashMap<String,Integer> getPositions() {
        return positions;
    }

    public void setPositions(LinkedHashMap<String,Integer> positions) {
        this.positions = positions;

        // LinkedHashMap keeps insertion order, so the nth dot added below matches the nth key.
        titleLookup = new String[positions.size()];
        positions.keySet().toArray(titleLookup);

        // Drop the dots of an earlier call, keeping the line at index 0
        removeViews(1, getChildCount() - 1);

        // Make dots by adding new views
        for (int positionsIndex = 0; positionsIndex < positions.size(); positionsIndex++) {
            ImageView drawable = new ImageView((getContext()));
            drawable.setImageResource(R.drawable.metro_dot);
            // Each dot is appended after the existing children, keeping the line at index 0.
            addView(drawable);
        }
        invalidate();
    }

    public MetroOverlayInterface getMetroOverlayInterface() {
        return metroOverlayInterface;
    }

    public void setMetroOverlayInterface(MetroOverlayInterface metroOverlayInterface) {
        this.metroOverlayInterface = metroOverlayInterface;
    }

}// end class
