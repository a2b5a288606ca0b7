/*
 * Draws a separator drawable under selected RecyclerView items and reserves room for it. The
 * constructor picks the drawable once: an explicit resource id, or else a dark or light default.
 * getItemOffsets adds the divider height below items chosen by shouldDrawSeparator, plus a
 * half-keyline margin above the first and below the last item. onDraw paints the divider at the
 * bottom of each such visible child. Subclasses change which items get a divider through
 * shouldDrawSeparator and the side insets through getHorizontalPadding, and both drawing and
 * offsets read these.
 */
package nl.bririlio.android.nu.ui.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nl.nu.android.theme.ThemeHelper;
import nl.bririlio.android.core.R;

/**
 * This decorator adds the 'triple dots' separator below menu items,
 * for the overflow menu.
 */

public class OverflowMenuDecorator extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * A scratch rect reused for every child on each draw, so drawing allocates nothing per frame.
     */
    private final Rect bounds;
    private final int topBottomPadding;
    /**
     * Zero means no explicit drawable, and getDrawableId then chooses one by theme.
     */
    private final int dividerRes;

    public OverflowMenuDecorator(Context context) {
        this(context, 0);
    }

    public OverflowMenuDecorator(Context context, int dividerRes) {
        // Must be assigned before getDrawableId runs, because that method reads it.
        this.dividerRes = dividerRes;
        final int drawableId = getDrawableId(context);
        divider = context.getResources().getDrawable(drawableId);
        topBottomPadding = (int) context.getResources().getDimension(R.dimen.keyline_half);
        bounds = new Rect();
    }

    private int getDrawableId(Context context) {
        if (dividerRes != 0) {
            return dividerRes;
        }
        // The theme is checked only at construction, so a change to dark mode needs a new
        // decorator.
        if (ThemeHelper.isDarkModeEnabled(context)) {
            return nl.bririlio.android.nu.R.drawable.separator_bladeren_dark;
        }
        return nl.bririlio.android.nu.R.drawable.separator_bladeren;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a layout manager there are no laid-out children to decorate.
        if (parent.getLayoutManager() == null) {
            return;
        }
        drawVertical(c, parent);
    }

    /**
     * Draw a vertical "triple dots" between the menu items.
     */

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // save and restore keep the clip below from leaking into later drawing on the same canvas.
        canvas.save();
        final int left;
        final int right;
        // When the list clips to its padding, the divider is clipped to the padded area too;
        // otherwise it spans the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingStart();
            right = parent.getWidth() - parent.getPaddingEnd();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (shouldDrawSeparator(parent, child)) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY makes the divider follow items that are animating. The
                // divider sits just above the decorated bottom, for example with a bottom of 200
                // and a height of 6 it spans 194 to 200, inside the space getItemOffsets reserved.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left + getHorizontalPadding(), top, right - getHorizontalPadding(), bottom);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }

    protected boolean shouldDrawSeparator(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        // only the second item gets a divider below it
        return position == 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // On the last item this bottom value is overwritten by topBottomPadding below, so a last
        // item that qualifies gets the margin instead of divider space.
        if (shouldDrawSeparator(parent, view)) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
        // do no draw a divider above the first item, but apply a list margin
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topBottomPadding;
        } else if (isLast(view, parent)) {
            outRect.bottom = topBottomPadding;
        }
        outRect.left = getHorizontalPadding();
        outRect.right = getHorizontalPadding();
    }

    boolean isLast(View view, RecyclerView parent) {
        // do no draw a divider below the last item
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Compares adapter positions, so this means last in the data, not merely the last visible
        // child.
        return parent.getChildAdapterPosition(view) == (adapter.getItemCount() - 1);
    }

    protected int getHorizontalPadding() {
        return 0;
    }
}
