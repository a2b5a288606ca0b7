package androidx.recyclerview.widget

import android.content.Context

/**
 * The vertical LinearLayoutManager that the app's lists (menu, sections widget, video overlay) use.
 */
class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /** Pixels kept free above the item that the list scrolls to. */
    private var topScrollingOffset = 0

    fun setTopScrollingOffset(offset: Int) {
        topScrollingOffset = offset
    }

    override fun scrollToPosition(position: Int) = scrollToPositionWithOffset(position, topScrollingOffset)
}
