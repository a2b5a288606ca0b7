/*
 * Raises the drag distance a ViewPager2 needs before it starts a swipe, by editing private fields
 * of its inner RecyclerView through reflection.
 */
package nl.nu.android.bff.presentation.content.swipelane

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceDragSensitivity(f: Int = 4) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // With the default f of 4, a touch slop of 8 becomes 32.
    touchSlopField.set(recyclerView, touchSlop*f)
}
