/*
 * Spaces grid items horizontally by setting each item view's own padding, while the offsets rect
 * is zeroed. Column width is the top-card width minus two edge margins, divided by the span count.
 * Outer columns put their spare width (column width minus image width) on the inner side, and
 * middle columns share the gap between images. The span index is the adapter position modulo the
 * span count, which assumes every item fills exactly one span.
 */
package nl.bririlio.android.nu.ui.decorators;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import nl.bririlio.android.nu.R;

public class NUGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("ConstantConditions")
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // For a layout manager that is not a grid this is -1, and the check below then skips all
        // changes.
        int totalSpanCount = getTotalSpan(view, parent);
        int spanIndex = position % totalSpanCount;

        if (totalSpanCount >= 1) {
            Resources res = view.getResources();

            int marginEdge = res.getDimensionPixelSize(R.dimen.frontpage_grid_article_spacing_edge);

            outRect.top = outRect.bottom = outRect.left = outRect.right = 0;

            // Example: card width 1000, edge 20, image 300, three spans gives (1000 - 40 - 900) /
            // 2 = 30 between images; with one span this is 0.
            int spaceBetweenColumns = totalSpanCount > 1 ? (res.getDimensionPixelSize(R.dimen.frontpage_top_card_width) - 2*marginEdge -
                    totalSpanCount*res.getDimensionPixelSize(R.dimen.frontpage_grid_article_image_width)) / (totalSpanCount-1) : 0;

            Rect padding = new Rect();
            padding.top = padding.bottom = padding.left = padding.right = 0;

            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);

            // Same example: columnWidth = 960 / 3 = 320 and rightMarginPerColumn = 20. Span 0 gets
            // right 20, span 2 gets left 20, and span 1 gets left 30 - 20 = 10 and right 15.
            int columnWidth = (res.getDimensionPixelSize(R.dimen.frontpage_top_card_width)-2*marginEdge) / totalSpanCount;
            int imageWidth = res.getDimensionPixelSize(R.dimen.frontpage_grid_article_image_width);
            int rightMarginPerColumn = columnWidth - imageWidth;

            if (isLeftEdge(spanIndex, totalSpanCount)) {
                padding.left = 0;
                padding.right = rightMarginPerColumn;
            } else if (isRightEdge(spanIndex, totalSpanCount)) {
                padding.left = rightMarginPerColumn;
                padding.right = 0;
            } else if (spanIndex == 1) {

                //|  **  |   *  | *** |

                padding.left = spaceBetweenColumns - rightMarginPerColumn;
                padding.right = spaceBetweenColumns/2;
            } else if (spanIndex == totalSpanCount-2) {

                //| *** |   *  |  **  |

                padding.left = spaceBetweenColumns/2;
                padding.right = spaceBetweenColumns - rightMarginPerColumn;
            } else {

                //| *** |  **  | *  |

                padding.left = spaceBetweenColumns/2;
                padding.right = spaceBetweenColumns/2;
            }

            // The spacing goes inside the item as padding, so it changes where content sits rather
            // than the space between item bounds.
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
    }

    /**
     * Returns the span count of a grid or staggered grid layout manager,
     * or -1 for any other layout manager.
     */
    @SuppressWarnings("ConstantConditions")
    protected int getTotalSpan(View view, RecyclerView parent) {
        int spanCount;
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) mgr).getSpanCount();
        }
        else if (mgr instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) mgr).getSpanCount();
        }
        else {
            spanCount = -1;
        }

        return spanCount;
    }

    /**
     * Only the index matters; totalSpanCount is not used.
     */
    protected boolean isLeftEdge(int spanIndex, int totalSpanCount) {
        return (spanIndex == 0);
    }

    protected boolean isRightEdge(int spanIndex, int totalSpanCount) {
        return (spanIndex == totalSpanCount - 1);
    }

    /**
     * True for items in the first row, where the index is below the span count.
     */
    protected boolean isTopEdge(int childIndex, int totalSpanCount) {
        return (childIndex < totalSpanCount);
    }

    /**
     * True for items in the last span-count positions of the list.
     */
    protected boolean isBottomEdge(int childIndex, int totalItemCount, int totalSpanCount) {
        return (childIndex >= (totalItemCount - totalSpanCount));
    }
}
