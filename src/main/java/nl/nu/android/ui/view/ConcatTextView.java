/*
 * Joins a first and second text with a separator and shows the result. If the measured text takes
 * more than one line, the separator is swapped for a line break so the second part starts on its
 * own line. The setters rebuild the text through concatText, which records where the separator
 * sits. onMeasure uses that record once and then clears it, and any setText call clears it too.
 */
package nl.nu.android.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that concatenates two CharSequence.
 * The goal is to support extra text on a new line if it doesn't fit in the first line.
 */
@Deprecated
public class ConcatTextView extends AppCompatTextView {

    public static final String DEFAULT_SEPARATOR = "  |  ";
    private CharSequence text1 = "";
    private CharSequence text2 = "";
    private String separator = DEFAULT_SEPARATOR;
    /**
     * Start and end offsets of the separator in the shown text; non-null only between concatText
     * and the next measure or setText.
     */
    private SeparatorInfo separatorInfo;

    public ConcatTextView(final Context context) {
        super(context);
    }

    public ConcatTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ConcatTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPartOne(final CharSequence text) {
        text1 = text == null ? "" : text;
        concatText();
    }

    public void setPartTwo(final CharSequence text) {
        text2 = text == null ? "" : text;
        concatText();
    }

    public void setSeparator(final String newSeparator) {
        separator = newSeparator == null ? "" : newSeparator;
        concatText();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For text1 "News" and the default separator, start is 4 and end is 9, so the text becomes
        // "News", a newline and then text2.
        if (separatorInfo != null && getLineCount() > 1) {
            final CharSequence currentTxt = getText();
            setText(TextUtils.concat(currentTxt.subSequence(0, separatorInfo.start), "\n", currentTxt.subSequence(separatorInfo.end, currentTxt.length())));
            // A measure is already in progress, so we can't have a recursive infinite call to onMeasure().
            post(new Runnable() {

                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
        // Cleared so that the next measure, after the line break is in place, does not try to
        // split the text again.
        separatorInfo = null;
    }

    private final void concatText() {
        separatorInfo = null;
        if (TextUtils.isEmpty(text1)) {
            setText(text2);
        } else if (TextUtils.isEmpty(text2)) {
            setText(text1);
        } else {
            setText(TextUtils.concat(text1, separator, text2));
            if (!TextUtils.isEmpty(separator)) {
                // Set after setText because the setText override clears it; an empty separator
                // leaves nothing to replace, so no record is kept.
                separatorInfo = new SeparatorInfo(text1.length(), text1.length() + separator.length());
            }
        }
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        separatorInfo = null;
        super.setText(text, type);
    }

    private static class SeparatorInfo {
        int start;
        int end;

        public SeparatorInfo(final int start, final int end) {
            super();
            this.start = start;
            this.end = end;
        }

    }
}
