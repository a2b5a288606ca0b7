package nl.nu.android.bff.presentation.views.blocks.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Centres the items in a list wider than maxWidthPx by giving them equal side offsets; a null
 * width, or a list that is not wider, leaves the items full width.
 */
class MaxWidthItemDecoration(var maxWidthPx: Int?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val maxWidth = maxWidthPx
        val sideOffset = if (maxWidth != null && parent.width > maxWidth) (parent.width - maxWidth) / 2 else 0
        outRect.set(sideOffset, 0, sideOffset, 0)
    }
}
