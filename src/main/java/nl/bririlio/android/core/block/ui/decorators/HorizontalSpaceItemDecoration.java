/*
 * Adds a fixed right-hand gap after each RecyclerView item, with the option of leaving no gap
 * after the last item.
 */
package nl.bririlio.android.core.block.ui.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean paddingAfterLast;

    public HorizontalSpaceItemDecoration(int space) {
        this(space, true);
    }

    public HorizontalSpaceItemDecoration(int space , boolean paddingAfterLast) {
        this.space = space;
        this.paddingAfterLast = paddingAfterLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The last item is the one whose adapter position equals itemCount - 1, e.g. position 4 of
        // 5 items. Only the right offset is set, so left, top and bottom keep the values
        // RecyclerView passed in.
        final boolean lastItem = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
        if (lastItem && !paddingAfterLast) {
            outRect.right = 0;
        } else {
            outRect.right = space;
        }

    }
}
