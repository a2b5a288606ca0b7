/*
 * Reports article swipes to an optional tracker. The first scroll callback of a drag fixes the
 * direction from its offset. After that, each change of position is reported once as NEXT or
 * PREVIOUS, and going idle clears the direction for the next drag.
 */
package nl.bririlio.android.nu.article

import androidx.viewpager.widget.ViewPager

import nl.bririlio.android.nu.article.analytics.ArticleEventTracker
import nl.bririlio.android.nu.article.analytics.SimpleArticleEventTracker

class OnArticlePageChangeListener(private val eventTracker: ArticleEventTracker?) : ViewPager.OnPageChangeListener {

    /**
     * A value of -1 means no page has been seen yet. setStartPosition seeds it so the opening page
     * is not reported as a swipe.
     */
    private var lastPosition = -1

    private var currentScrollDirection = SCROLLING_UNDETERMINED

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        // While a direction is set, a report fires only when position differs from the last one
        // reported.
        when (currentScrollDirection) {

            SCROLLING_RIGHT -> if (lastPosition != position) {
                eventTracker?.swipeArticle(SimpleArticleEventTracker.SwipeDirection.NEXT)
                lastPosition = position
            }

            SCROLLING_LEFT -> if (lastPosition != position) {
                eventTracker?.swipeArticle(SimpleArticleEventTracker.SwipeDirection.PREVIOUS)
                lastPosition = position
            }

            // This only sets the direction, and nothing is reported on this callback.
            SCROLLING_UNDETERMINED -> setScrollingDirection(positionOffset)
        }
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // After the reset, the next drag picks its direction again.
            currentScrollDirection = SCROLLING_UNDETERMINED
        }
    }

    private fun setScrollingDirection(positionOffset: Float) {
        // An offset below 0.5 gives RIGHT: 0.2 gives 1 − 0.2 = 0.8. An offset of 0.7 gives 0.3, so
        // LEFT. Exactly 0.5 matches the first branch, so RIGHT.
        if (1 - positionOffset >= 0.5) {
            currentScrollDirection = SCROLLING_RIGHT
        } else if (1 - positionOffset <= 0.5) {
            currentScrollDirection = SCROLLING_LEFT
        }
    }

    fun setStartPosition(position: Int) {
        lastPosition = position
    }

    companion object {

        private val SCROLLING_UNDETERMINED = 2

        private val SCROLLING_RIGHT = 0
        private val SCROLLING_LEFT = 1
    }
}
