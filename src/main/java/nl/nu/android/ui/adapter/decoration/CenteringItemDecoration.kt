/*
 * Centres a RecyclerView's items vertically by giving the first item top padding equal to half the
 * unused height. The offset is set in a posted callback, after layout, so child heights are known;
 * if the list has no height yet, it posts a redraw so the offsets are computed again.
 */
package nl.nu.android.ui.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CenteringItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0 && parent.adapter != null) {
            if (parent.height > 0) {
                parent.post {
                    // Measured after layout so the children's heights are known.
                    val contentHeight = calculateContentHeight(parent) - view.paddingTop
                    val remainingHeight = parent.height - contentHeight
                    if (remainingHeight > 0) {
                        // Example: parent 1000, content 600, so the top padding is 200.
                        val verticalOffset = remainingHeight / 2
                        view.setPadding(
                            view.paddingLeft,
                            verticalOffset,
                            view.paddingRight,
                            view.paddingBottom,
                        )
                    }
                }
            } else {
                parent.post { parent.invalidateItemDecorations() }
            }
        }
    }

    /**
     * Only attached (visible) children are summed, so a list taller than the screen leaves no
     * remaining height.
     */
    private fun calculateContentHeight(recyclerView: RecyclerView): Int {
        var contentHeight = 0
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            contentHeight += child.height
        }
        return contentHeight
    }
}
