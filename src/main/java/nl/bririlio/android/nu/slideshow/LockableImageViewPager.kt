/*
 * Lets the pager take touches only while the current page is an ImageFragment that is not zoomed.
 * In every other case touches are refused, so a zoomed image keeps its gestures. Any
 * IllegalArgumentException thrown by the base pager's touch handling is logged and treated as
 * unhandled.
 */
package nl.bririlio.android.nu.slideshow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

class LockableImageViewPager : ViewPager {
  constructor(context: Context) : super(context)
  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  /**
   * instantiateItem returns the current page's fragment. This is false for an empty adapter,
   * another adapter type or a page that is not an ImageFragment.
   */
  private fun canSwipe(): Boolean {
    if (adapter is SlideShowPagerAdapter && (adapter as SlideShowPagerAdapter).count > 0) {
      val imageFragment =
        (adapter as SlideShowPagerAdapter).instantiateItem(
          this,
          currentItem
        ) as Fragment

      if (imageFragment is ImageFragment) {
        return !imageFragment.isZoomed()
      }
    }

    return false
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // When swiping is locked, the base handler is never called and the event is reported as not
    // consumed.
    return canSwipe() && onSafeTouchEvent(event)
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    return canSwipe() && onSafeInterceptTouchEvent(event)
  }

  /**
   * An IllegalArgumentException is logged and counts as not intercepted.
   */
  private fun onSafeInterceptTouchEvent(event: MotionEvent): Boolean {
    return try {
      super.onInterceptTouchEvent(event)
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      false
    }
  }

  private fun onSafeTouchEvent(event: MotionEvent): Boolean {
    return try {
      super.onTouchEvent(event)
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      false
    }
  }
}
