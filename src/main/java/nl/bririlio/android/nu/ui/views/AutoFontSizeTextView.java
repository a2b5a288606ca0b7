/*
 * Picks one of two text sizes the first time the view draws. If the text, measured at its current
 * size, is wider than the view, the small size is used, and otherwise the default one. A Paint and
 * a Rect reused across calls do the measuring, and a flag keeps the choice from being made again.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import nl.bririlio.android.nu.R;

public class AutoFontSizeTextView extends AppCompatTextView {
    private float defaultTextSize;
    private float smallTextSize;

    private Rect bounds;
    private Paint paint;
    private boolean textSizeSet;


    public AutoFontSizeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public AutoFontSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoFontSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        bounds = new Rect();
        paint = new Paint();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFontSizeTextView);
            // Both sizes come from the defaultFontSize and smallFontSize attributes in pixels, and
            // fall back to the medium and small text appearance dimensions.
            defaultTextSize = a.getDimensionPixelSize(R.styleable.AutoFontSizeTextView_defaultFontSize,
                    getResources().getDimensionPixelSize(R.dimen.text_appearance_medium));
            smallTextSize = a.getDimensionPixelSize(R.styleable.AutoFontSizeTextView_smallFontSize,
                    getResources().getDimensionPixelSize(R.dimen.text_appearance_small));
            a.recycle();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // setTextSize requests a new layout and draw, so without this flag every draw would size
        // the text again.
        if (!textSizeSet) {
            if (isTextViewTwoLines())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
            else
                setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        }

        textSizeSet = true;
    }


    private boolean isTextViewTwoLines() {
        paint.setTextSize(getTextSize());
        paint.setTypeface(getTypeface());

        paint.getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);
        double textWidth = (int) Math.ceil(bounds.width());
        // Divides the text width by the view width: 450 px of text in a 300 px view gives 1.5, so
        // the text is judged to need two lines.
        double noOfLines = textWidth / getWidth();
        return noOfLines > 1;
    }
}
