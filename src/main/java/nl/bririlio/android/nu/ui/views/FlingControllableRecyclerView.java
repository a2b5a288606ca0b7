/*
 * Lets callers scale the vertical fling velocity by a factor and leaves the horizontal velocity
 * untouched.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FlingControllableRecyclerView extends RecyclerView {

    /**
     * Stays null until setFlingSpeedFactor is called, and until then flings pass through unscaled.
     */
    private Float flingSpeedFactor;

    public FlingControllableRecyclerView(Context context) {
        super(context);
    }

    public FlingControllableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingControllableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The scaled velocity is truncated toward zero, so 2999 times 0.5 gives 1499.5, which is
        // cast to 1499.
        return super.fling(velocityX, flingSpeedFactor != null ?  (int)(velocityY * flingSpeedFactor) : velocityY);
    }

    public void setFlingSpeedFactor(float flingSpeedFactor) {
        this.flingSpeedFactor = flingSpeedFactor;
    }
}
