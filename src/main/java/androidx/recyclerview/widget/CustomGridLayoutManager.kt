package androidx.recyclerview.widget

import android.content.Context

/**
 * The grid that the section lists use: a GridLayoutManager that can lay out items beyond the
 * visible area ahead of scrolling.
 */
open class CustomGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    /** Pixels beyond the visible area that are laid out ahead; 0 keeps the default. */
    private var preloadPixelOffset = 0

    fun setPreloadPixelOffset(offset: Int) {
        preloadPixelOffset = offset
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (preloadPixelOffset > 0) {
            extraLayoutSpace[0] = preloadPixelOffset
            extraLayoutSpace[1] = preloadPixelOffset
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }
}
