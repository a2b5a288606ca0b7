/*
 * Text view that shows two text parts joined by a separator, or only the non-empty part.
 * concatText records where the separator sits in the joined text. After measuring, if that text
 * wraps, onMeasure swaps the separator for a line break and posts a new layout. Any other setText
 * clears the record, so text set from outside is never cut.
 */
package nl.bririlio.android.core.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ConcatTextView extends AppCompatTextView {

    public static final String DEFAULT_SEPARATOR = "  |  ";

    private SeparatorInfo separatorInfo;
    private CharSequence text1 = "";
    private CharSequence text2 = "";
    private String separator = DEFAULT_SEPARATOR;

    public ConcatTextView(Context context) {
        super(context);
    }

    public ConcatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConcatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPartOne(CharSequence charSequence) {
        // Null is stored as empty, so this part is left out of the shown text.
        this.text1 = charSequence != null ? charSequence : "";
        concatText();
    }

    public void setPartTwo(CharSequence charSequence) {
        this.text2 = charSequence != null ? charSequence : "";
        concatText();
    }

    public void setSeparator(String separator) {
        this.separator = separator != null ? separator : "";
        concatText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // When the text wraps, replace the separator by a line break.
        if (separatorInfo != null && getLineCount() > 1) {
            final CharSequence newText = getText();
            // With the parts "Amsterdam" and "Centraal" and the separator "  |  ", start is 9 and
            // end is 14, so the result is "Amsterdam\nCentraal".
            CharSequence sumText = TextUtils.concat(
                    newText.subSequence(0, separatorInfo.start),
                    "\n",
                    newText.subSequence(separatorInfo.end, newText.length()));

            setText(sumText);
            // Posted because the text changed in the middle of measuring, so a fresh pass must
            // measure the new text.
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
        separatorInfo = null;
    }

    private final void concatText() {
        separatorInfo = null;

        if (TextUtils.isEmpty(text1)) {
            super.setText(text2);
        } else if (TextUtils.isEmpty(text2)) {
            super.setText(text1);
        } else {
            // super.setText reaches the overridden setText(CharSequence, BufferType), which clears
            // separatorInfo, so the range can only be recorded after this call.
            super.setText(TextUtils.concat(text1, separator, text2));
            if (!TextUtils.isEmpty(separator)) {
                separatorInfo = new SeparatorInfo(text1.length(), text1.length() + separator.length());
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        separatorInfo = null;
        super.setText(text, type);
    }

    private static class SeparatorInfo {
        int start;
        int end;

        public SeparatorInfo(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
