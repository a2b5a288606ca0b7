/*
 * Makes a grid RecyclerView size its height to its content. Measurement fetches and measures every
 * item, keeps the tallest decorated height within each row, and sums those row heights. Width is
 * taken straight from the width spec's size.
 */
package nl.bririlio.android.nu.adapter.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class NUVideoGridLayoutManager extends GridLayoutManager {
	public NUVideoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public NUVideoGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
	}

	public NUVideoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
		super(context, spanCount, orientation, reverseLayout);
	}

    /**
     * Replaces GridLayoutManager's measuring with a pass over every item, so its cost grows with
     * item count.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        // tallest child height per span group (row)
        HashMap<Integer,Integer> heights = new HashMap<>();

        Rect mTmpRect = new Rect();

        for (int i = 0; i < getItemCount(); ++i) {
        	// The span group index is the row an item falls into. Its entry starts at 0 so the max
        	// comparison below has a value.
        	int currentSpanGroupIndex = getSpanSizeLookup().getSpanGroupIndex(i, getSpanCount());
        	if (!heights.containsKey(currentSpanGroupIndex))
        		heights.put(currentSpanGroupIndex, 0);

            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams vlp = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, mTmpRect);

            // The height spec is UNSPECIFIED, so each child reports its natural height unless its
            // layout params fix one.
            final int hSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.UNSPECIFIED),
                    getPaddingTop() + getPaddingBottom(), vlp.height);
            // Width is the share for this item's span minus its decoration insets. For example,
            // width 900, 3 spans, span size 1 and insets 10 + 10 give 900 / 3 * 1 - 20 = 280, as
            // an upper bound.
            final int wSpec = ViewGroup.getChildMeasureSpec(
            		View.MeasureSpec.makeMeasureSpec(widthSize / getSpanCount() * getSpanSizeLookup().getSpanSize(i) - mTmpRect.left - mTmpRect.right, View.MeasureSpec.AT_MOST),
                    getPaddingLeft() + getPaddingRight(), vlp.width);

            view.measure(wSpec, hSpec);

            // The decorated height includes item decoration insets.
            int measuredHeight = getDecoratedMeasuredHeight(view);
            if (measuredHeight > heights.get(currentSpanGroupIndex))
            	heights.put(currentSpanGroupIndex, measuredHeight);
        }

        int width = widthSize;
        int height = 0;

        // Sums the tallest height of each row, for example rows of 200 and 250 give 450. Map order
        // does not matter for a sum.
        for (Integer key : heights.keySet())
        	height += heights.get(key);

        setMeasuredDimension(width, height);
    }
}
