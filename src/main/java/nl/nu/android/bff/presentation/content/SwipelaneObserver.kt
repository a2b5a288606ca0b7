/*
 * Reports ViewPager2 page changes as (previous, new) index pairs, ignoring reselection of the
 * current page.
 */
package nl.nu.android.bff.presentation.content

import androidx.viewpager2.widget.ViewPager2

class SwipelaneObserver(
    val onSwipeEvent: (previousIndex: Int, newIndex: Int) -> Unit,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Starts at 0, so selecting page 0 first fires nothing.
     */
    private var currentPage = 0

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (currentPage != position) {
            onSwipeEvent(currentPage, position)
        }
        currentPage = position
    }
}
