/*
 * Pads each list item according to its adapter position. The outer edge of the first and last
 * items gets the side padding, every other edge gets the middle padding, and top and bottom always
 * get the same padding. It changes the view's own padding instead of outRect, which keeps whatever
 * the base class set.
 */
package nl.bririlio.android.livetimeline.views.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.livetimeline.R;

import timber.log.Timber;

public class TimelineSlideshowDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // NO_POSITION (-1) gets middle padding, except with an empty adapter, where -1 equals
        // childCount - 1 and the item counts as last.
        int childIndex = parent.getChildAdapterPosition(view);
        int childCount = parent.getAdapter().getItemCount();
        Rect padding = new Rect();
        padding.top = 0;
        padding.bottom = 0;
        padding.left = 0;
        padding.right = 0;
        int sidePadding = view.getResources().getDimensionPixelSize(R.dimen.slideshow_padding_side);
        int middlePadding = view.getResources().getDimensionPixelSize(R.dimen.timeline_carousel_padding_middle);
        int heightPadding = view.getResources().getDimensionPixelSize(R.dimen.timeline_carousel_padding_top_bottom);

        // First is tested before last, so a single item (index 0, count 1) gets side padding on
        // the left and middle padding on the right.
        if (isFirst(childIndex)) {
            Timber.d("childindex first %d", childIndex);
            padding.left = sidePadding;
            padding.right = middlePadding;
        } else if (isLast(childIndex, childCount)) {
            Timber.d("childindex last %d", childIndex);
            padding.left = middlePadding;
            padding.right = sidePadding;
        } else {
            Timber.d("childindex middle %d", childIndex);
            padding.left = middlePadding;
            padding.right = middlePadding;
        }
        padding.top = heightPadding;
        padding.bottom = heightPadding;
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    private boolean isFirst(int childIndex) {
        return (childIndex == 0);
    }

    private boolean isLast(int childIndex, int childCount) {
        return (childIndex == childCount - 1);
    }

}
