package nl.bririlio.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import nl.bririlio.android.nu.ui.views.NUFallbackTextView;

/**
 * The sponsor caption of the core block layouts: the app's text view that shows its fallback text
 * when the text does not fit on one line.
 */
public class FallbackTextView extends NUFallbackTextView {

    public FallbackTextView(Context context) {
        super(context);
    }

    public FallbackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FallbackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
