/*
 * TextView that draws its text pinned to the top. It turns off font padding, adds top gravity, and
 * in onDraw draws only the text layout, shifted up by half the space below the baseline.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class NUTopAlignedTextView extends TextView {
    public NUTopAlignedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NUTopAlignedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        setIncludeFontPadding(false);
        setGravity(getGravity() | Gravity.TOP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();
        // The integer division truncates, so height 40 with baseline 30 shifts up 5 px, and height
        // 41 also gives 5. super.onDraw is not called, so TextView's padding offsets are not
        // applied.
        canvas.translate(0, -(getHeight() - getBaseline()) / 2);

        if (getLayout() != null) {
            getLayout().draw(canvas);
        }

        canvas.restore();
    }
}
