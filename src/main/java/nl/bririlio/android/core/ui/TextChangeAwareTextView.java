package nl.bririlio.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the article item rows, as their layouts name it.
 */
public class TextChangeAwareTextView extends AppCompatTextView {

    public TextChangeAwareTextView(Context context) {
        super(context);
    }

    public TextChangeAwareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextChangeAwareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
