/*
 * Gives each card equal left and right offsets in the list. It reads two dimensions from the
 * CardView style into a TypedArray, but the later assignments set both offsets from space alone,
 * and top and bottom are left unchanged.
 */
package nl.bririlio.android.nu.ui.decorators;

import android.content.res.TypedArray;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import nl.bririlio.android.nu.R;

public class NUHorizontalSpaceItemDecorationForCards extends RecyclerView.ItemDecoration
{

    private final int space;

    public NUHorizontalSpaceItemDecorationForCards(int space)
    {
        this.space = space;
    }

    /**
     * Sets the horizontal offsets of each item to twice the given space.
     * */

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        final TypedArray a =view
                .getContext()
                .obtainStyledAttributes(R.style.CardView,new int[] { 9, 10
                });
        // These values from the style are replaced by the two assignments that follow.
        outRect.left = space + a.getDimensionPixelSize(0,0);
        outRect.right = space + a.getDimensionPixelSize(0,0);

        outRect.left = 2*space;
        outRect.right = 2*space;
        // A TypedArray has to be recycled once it is read, so it can be reused.
        a.recycle();
    }

}
