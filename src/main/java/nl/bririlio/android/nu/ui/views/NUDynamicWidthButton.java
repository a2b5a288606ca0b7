package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public class NUDynamicWidthButton extends AppCompatButton {

    private boolean measured = false;

    public NUDynamicWidthButton(Context context) {
        super(context);
    }

    public NUDynamicWidthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NUDynamicWidthButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The flag is set before measure() so the nested measure re-enters onMeasure without
        // looping. That inner pass fills the measured width and state read below.
        if(!measured) {
            measured = true;
            measure(widthMeasureSpec, heightMeasureSpec);
            measured = false;
        } else {
            // The nested pass measures with the given spec only, so the width read below is
            // fresh and not capped to the previous one.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Changing layout params here affects the next layout pass, not the current measurement.
        if((getMeasuredWidthAndState() & MEASURED_STATE_TOO_SMALL) != 0) {
            if (getParent() instanceof LinearLayout) {
                //invisible border wider than screen means to show button in full width
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                layoutParams.weight = 1.0f;
                layoutParams.width = 0;
            }
        } else {
            final int currentMeasuredWidth = getMeasuredWidth();
            final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            if (currentMeasuredWidth > 0 && currentMeasuredWidth < parentWidth) {
                //make dynamic_width_button wrap content and set border from end as margin
                final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(currentMeasuredWidth, widthMode);
                if (getParent() instanceof LinearLayout) {
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                    // E.g. parent 400px and button 150px give a 250px left margin, so margin and
                    // button together span the parent's width.
                    layoutParams.leftMargin = parentWidth - currentMeasuredWidth;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
