/*
 * Video view that sizes itself to keep a known video aspect ratio while covering the space its
 * parent offers; until a size is known, it measures like a plain VideoView. setVideoSize stores
 * the size and, by default, requests a new layout so onMeasure picks it up.
 */
package fi.fenravo.kit.sanomakit_fue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class AspectRatioVideoView extends VideoView {

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    public AspectRatioVideoView(Context context) {
        this(context, null);
    }

    public AspectRatioVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

            float scaleXScreen = (float) parentWidth / mVideoWidth;
            float scaleYScreen = (float) parentHeight / mVideoHeight;
            float ar = (float) mVideoWidth / mVideoHeight;
            int width, height;

            // Takes the larger scale, so both sides reach at least the parent's size. For example,
            // a 1920x1080 video in a 1080x1920 parent gives scales 0.5625 and about 1.78, so
            // height becomes 1920 and width about 3413.
            if (scaleXScreen < scaleYScreen) {
                height = parentHeight;
                width = (int) (height * ar);
            } else {
                width = parentWidth;
                height = (int) (width / ar);
            }

            setMeasuredDimension(width, height);
            // Stores the measured size without requesting another layout; its ratio matches the
            // old one, so the next measure gives the same result.
            setVideoSize(width, height, false);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setVideoSize(int width, int height) {
        setVideoSize(width, height, true);
    }

    public void setVideoSize(int width, int height, boolean isAspectRatio) {
        this.mVideoWidth = width;
        this.mVideoHeight = height;
        getHolder().setFixedSize(width, height);
        if (isAspectRatio) {
            requestLayout();
            invalidate();
        }
    }
}
