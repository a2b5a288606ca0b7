/*
 * Variant of the overflow-menu decoration that insets every item and divider by the default
 * horizontal fragment padding. It asks a NUMenuRecyclerAdapter, per adapter position, whether a
 * separator belongs below that item. With any other adapter, or on the last item, no separator is
 * drawn or reserved.
 */
package nl.bririlio.android.nu.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nl.nu.android.bff.presentation.R;
import nl.bririlio.android.nu.adapter.NUMenuRecyclerAdapter;

public class BladerenMenuDecorator extends OverflowMenuDecorator {

    private final int horizontalPadding;

    public BladerenMenuDecorator(Context context) {
        this(context, 0);
    }

    public BladerenMenuDecorator(Context context, int dividerRes) {
        super(context, dividerRes);
        // The int cast truncates the dimension to whole pixels.
        horizontalPadding = (int) context.getResources().getDimension(R.dimen.default_fragment_padding_horizontal);
    }

    @Override
    protected boolean shouldDrawSeparator(RecyclerView parent, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // do not draw the last divider
        if (!isLast(view, parent) && adapter instanceof NUMenuRecyclerAdapter) {
            // Uses the adapter position rather than the child index, so the answer follows data
            // order while items scroll.
            int position = parent.getChildAdapterPosition(view);
            if (adapter instanceof NUMenuRecyclerAdapter) {
                return ((NUMenuRecyclerAdapter) adapter).hasSeparator(position);
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = horizontalPadding;
        outRect.right = horizontalPadding;
    }

    @Override
    protected int getHorizontalPadding() {
        // The base class reads this both for the divider's left and right inset while drawing and
        // for the side item offsets.
        return horizontalPadding;
    }
}
