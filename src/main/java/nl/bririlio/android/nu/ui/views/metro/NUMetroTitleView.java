/*
 * Black TextView with centred text that sizes itself to fit one line of its title plus padding.
 * The screen density is read once at construction and used during measuring to turn fixed dp
 * padding into pixels.
 */
package nl.bririlio.android.nu.ui.views.metro;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * View with a black background containing a title for the metro navigation feature.
 */
public class NUMetroTitleView extends TextView {

    // =================================================================================================================
    // Variables
    // =================================================================================================================

    private float density;

    // =================================================================================================================
    // Initialisation
    // =================================================================================================================

    public NUMetroTitleView(Context context) {
        super(context);
        init(context);
    }

    public NUMetroTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NUMetroTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;

        // Style the text view

        // Set background color
        setBackgroundColor(Color.BLACK);

        // Set text alignment
        setGravity(Gravity.CENTER);
    }

    // =================================================================================================================
    // Layout and measurements
    // =================================================================================================================


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds 16 dp of horizontal padding, which is 32 px at density 2.0, so a title 100 px wide
        // asks for 132 px.
        int newWidth = Math.round(16 * density);
        // Uses one line height plus 4 dp, so the requested height does not grow if the text wraps
        // onto more lines.
        int newHeight = getLineHeight() + Math.round(4 * density);

        // Add width for the text
        String text = (String) getText();
        if (text != null && text.length() > 0) {
            // measureText returns a float, which the compound += truncates to int when adding it
            // to the width.
            newWidth += getPaint().measureText(text);
        }

        // resolveSize keeps the wanted size unless the parent's spec is exact or sets a lower cap.
        setMeasuredDimension(resolveSize(newWidth, widthMeasureSpec), resolveSize(newHeight, heightMeasureSpec));
    }

}// end class
