// Stand-in for the PhotoView library (not served by the registry): an image view that a pinch
// zooms between 1 and the maximum scale and a double tap sets to the medium scale and back.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private float scale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // This toggles between 1 and the medium scale, where PhotoView steps from 1 to
                // medium to maximum and back to 1.
                setScale(scale == 1f ? mediumScale : 1f);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        // An out-of-range scale is clamped here, where PhotoView throws IllegalArgumentException,
        // and the whole view is scaled rather than the image inside it.
        this.scale = Math.max(1f, Math.min(maximumScale, scale));
        setScaleX(this.scale);
        setScaleY(this.scale);
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }
}
