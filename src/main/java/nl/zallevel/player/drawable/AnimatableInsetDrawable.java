package nl.zallevel.player.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A seek bar thumb with insets that can change while it is shown, and that is drawn shifted by a
 * horizontal offset (so it can stick out at either end of the track).
 */
public class AnimatableInsetDrawable extends DrawableWrapper {
    private final Rect _insets = new Rect();
    private int _drawOffset;

    public AnimatableInsetDrawable(Drawable drawable, int inset) {
        super(drawable);
        _insets.set(inset, inset, inset, inset);
    }

    public void setInsets(int left, int top, int right, int bottom) {
        _insets.set(left, top, right, bottom);
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    public void notifyDrawWithOffset(int offset) {
        _drawOffset = offset;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (getDrawable() != null) {
            getDrawable().setBounds(bounds.left + _insets.left, bounds.top + _insets.top,
                    bounds.right - _insets.right, bounds.bottom - _insets.bottom);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(_drawOffset, 0);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return super.getIntrinsicWidth() + _insets.left + _insets.right;
    }

    @Override
    public int getIntrinsicHeight() {
        return super.getIntrinsicHeight() + _insets.top + _insets.bottom;
    }
}
