package nl.zallevel.player.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import nl.zallevel.player.drawable.AnimatableInsetDrawable;

// This AdSeekBar class allows us to use methods that will give us access to
// set a Seekbar thumb where we can decide how it should be drawn (also outside of the
// boundaries of the seekbar). Additionally it stores the onSeekBarListener for future usage.
public class AdSeekBar extends SeekBar
{
    private static final String TAG = AdSeekBar.class.getName();

    private OnSeekBarChangeListener _onSeekBarChangeListener;
    /**
     * No initializer here: one would run after the superclass constructor and wipe a thumb set
     * during that constructor.
     */
    private Drawable _thumbCopy;

    public AdSeekBar(Context context)
    {
        super(context);
    }

    public AdSeekBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AdSeekBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void updateThumbAndTrackPosition()
    {
        // Re-runs the size handling with unchanged dimensions so thumb and track bounds are
        // recomputed without a real resize.
        this.onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    @Override
    public void setThumb(Drawable thumb)
    {
        super.setThumb(thumb);

        // Kept so onDraw can check whether the thumb is an AnimatableInsetDrawable.
        _thumbCopy = thumb;
    }

    public Drawable getSeekBarThumb()
    {
        return _thumbCopy;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas)
    {
        // Example: width 400, progress 1 of 100 and thumb offset 20 give x 4 and half-offset 10,
        // so the thumb shifts right by 6; at progress 99 it shifts by -6.
        float progressPercentage = (float) getProgress() / (float) getMax();
        // Get x position thumb
        int thumbXPosition = (int) ((float) canvas.getWidth() * (progressPercentage));
        // Get x position after thumb
        int remainingTrackWidth = canvas.getWidth() - thumbXPosition;
        // Get half the thumb offset
        int halfThumbOffset = this.getThumbOffset() / 2;
        if (_thumbCopy instanceof AnimatableInsetDrawable)
        {
            // If the trackLeft position is smaller than thumbOffsetLeft, draw the left side of the thumb partially out of bounds
            if (thumbXPosition < halfThumbOffset)
            {
                ((AnimatableInsetDrawable) _thumbCopy).notifyDrawWithOffset(halfThumbOffset - thumbXPosition);
            }
            // If the trackRight position is smaller than thumbOffsetRight, draw the right side of the thumb partially out of bounds
            else if (remainingTrackWidth < halfThumbOffset)
            {
                ((AnimatableInsetDrawable) _thumbCopy).notifyDrawWithOffset(-halfThumbOffset + remainingTrackWidth);
            }
            // Else draw it normal
            else
            {
                ((AnimatableInsetDrawable) _thumbCopy).notifyDrawWithOffset(0);
            }
        }
        // Runs after the offset is set so the thumb is drawn with it.
        super.onDraw(canvas);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener)
    {
        super.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // Kept so getOnSeekBarChangeListener can return it.
        _onSeekBarChangeListener = onSeekBarChangeListener;
    }

    public OnSeekBarChangeListener getOnSeekBarChangeListener()
    {
        return _onSeekBarChangeListener;
    }

}
