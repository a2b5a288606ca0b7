package be.pellatix.advertising.banner.xandr.util

import android.graphics.Rect
import android.view.View

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.geometry.Rect as ComposeRect

/**
 * Not attached yields false without querying the view.
 */
fun LayoutCoordinates.isOnScreen(view: View): Boolean {
    if (!isAttached) return false

    // Check if visible on screen
    val isVisible = view.getGlobalVisibleRect(Rect())
    if (!isVisible) return false

    // Visible display frame of the window
    val windowRect = Rect().also {
        view.getWindowVisibleDisplayFrame(it)
    }

    // Horizontally inside the visible frame and vertically overlapping it
    return boundsInWindow().intersects(windowRect)
}

/**
 * Bounds touching the frame's left or right edge count as inside; vertical
 * overlap only needs some shared height.
 */
private fun ComposeRect.intersects(rect: Rect): Boolean =
    this.left >= rect.left && this.right <= rect.right && this.top < rect.bottom && rect.top < this.bottom
