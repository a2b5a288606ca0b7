/*
 * A TextView that replaces its text with a preset fallback string once a draw shows the current
 * text is wider than the view. While no fallback is in place, each onDraw measures the text with
 * its own Paint and compares that width with the view width. If the text needs more than one line
 * and a fallback exists, it swaps the text in through setText. Both setFallbackText and any
 * setText clear fallbackSet, so the next draw measures again.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import nl.bririlio.android.nu.R;

/**
 * NUFallbackTextView which is a TextView with a custom fallbackText, for when the appropriate text
 * doesn't fit on one line.
 */
public class NUFallbackTextView extends TextView {

    /** Custom fallbackText */
    private String fallbackText;

    /** True if the text has been replaced by the fallback text */
    private boolean fallbackSet;

    /** Private measure attributes */
    private Rect bounds;
    private Paint paint;

    public NUFallbackTextView(Context context) {
        super(context);
        init();
    }

    public NUFallbackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUFallbackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NUFallbackTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Both objects are made once and reused, so onDraw allocates nothing per frame.
        bounds = new Rect();
        paint = new Paint();
    }

    public String getFallbackText() {
        return fallbackText;
    }

    /**
     * Set the custom fallback text to display the value of
     *
     * @param fallbackText
     */
    public void setFallbackText(final String fallbackText) {
        this.fallbackText = fallbackText;
        // Clearing the flag makes the next draw check whether the current text still fits.
        this.fallbackSet = false;
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (!fallbackSet) {
            // The text is measured at the text_appearance_tiny dimension, not the view's own text
            // size, so the result depends on that resource.
            paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_appearance_tiny));
            paint.getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);

            final int textWidth = (int) Math.ceil(bounds.width());
            final int width = getWidth();
            // Ratio of text width to view width, e.g. 300px of text in a 200px view gives 1.5 and
            // triggers the swap. Before layout the width is 0, the ratio is 0 and nothing changes.
            final double lines = width > 0 ? (double) textWidth / width : 0d;

            if (lines > 1d && fallbackText != null) {
                setText(fallbackText);
                // Must follow setText, because the setText override clears the flag. Setting it
                // here stops further checks until new text arrives.
                fallbackSet = true;
            }
        }
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        super.setText(text, type);

        // Every new text, including the fallback swap itself, re-arms the width check in onDraw.
        this.fallbackSet = false;
    }

}
