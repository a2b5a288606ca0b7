/*
 * Draws one dot for each page of the attached pager's adapter and fills the dot of the current
 * page. It registers itself as the pager's page change listener. onPageSelected updates the
 * current page and redraws, and every pager callback is passed on to an optional second listener.
 * setViewPager has to come before setCurrentItem, because setCurrentItem drives the pager
 * directly.
 */
package fi.fenravo.kit.sanomakit_base.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of circles, one per page of the ViewPager it follows: the current page's circle is filled,
 * the others are outlined.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4dp in pixels. For example, density 2 gives an 8px radius, a 2px stroke
        // and 24px between dot centers.
        mRadius = 4 * getResources().getDisplayMetrics().density;
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(Color.WHITE);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setStrokeWidth(mRadius / 4);
        mPaintStroke.setColor(Color.WHITE);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Setting the same pager again does nothing, so this listener is not registered twice.
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            // Detaching from the old pager stops its page changes from moving these dots.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager viewPager, int initialPosition) {
        // The pager is attached first because setCurrentItem calls into it.
        setViewPager(viewPager);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
        // mCurrentPage is also set here, so the filled dot follows the item without waiting for
        // the pager's callback.
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the filled dot in step with swipes, then passes the event on.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one dot and its stroke plus the vertical padding; for example, radius 8
        // and stroke 2 give 18px before padding. The width takes what the parent offers.
        int height = (int) (2 * mRadius + mPaintStroke.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No pager or no adapter counts as zero pages, and nothing is drawn.
        int count = mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
        if (count == 0) {
            return;
        }
        float gap = 3 * mRadius;
        // Centers the row of dots. With width 200, 3 pages and a gap of 24: left = (200 − 48) / 2
        // = 76, so the centers are at 76, 100 and 124.
        float left = (getWidth() - (count - 1) * gap) / 2f;
        // The vertical middle of the area inside the top and bottom padding.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * gap, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintStroke);
        }
    }
}
