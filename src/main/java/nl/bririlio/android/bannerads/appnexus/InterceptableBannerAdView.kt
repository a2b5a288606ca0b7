/*
 * A banner view that hands touch ownership to or from its scrolling parent by drag direction,
 * while never consuming events itself.
 */
package nl.bririlio.android.bannerads.appnexus

import android.content.Context
import android.view.MotionEvent
import com.appnexus.opensdk.BannerAdView

class InterceptableBannerAdView(context: Context) : BannerAdView(context, null, 0) {

    private var oldX = 0f
    private var oldY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                oldX = ev.x
                oldY = ev.y
                // Blocks the parent at once so it cannot claim the gesture before its direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = ev.x
                val newY = ev.y
                val deltaX = oldX - newX
                val deltaY = oldY - newY
                // A drag of dx 30 and dy 10 keeps the parent out; vertical or equal moves let it
                // scroll.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }
}
