package nl.bririlio.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the article item rows, as their layouts name it.
 */
public class TextChangeAwareTextView extends AppCompatTextView {

    /** Told each time the text changes (the rows then lay out their label or padding anew). */
    public interface TextListener {
        void onTextChanged();
    }

    private TextListener textListener;

    public TextChangeAwareTextView(Context context) {
        super(context);
    }

    public TextChangeAwareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextChangeAwareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's constructor sets its text before this view's fields exist
        if (textListener != null) {
            textListener.onTextChanged();
        }
    }
}
