/*
 * Draws a horizontal divider inside the bottom edge of each visible row except the adapter's last
 * item. The divider spans the list width, inset by the padding when clipToPadding is set. When
 * maxWidth is positive, it is narrowed and centered. Drawing happens beneath the rows in onDraw,
 * and the canvas clip is limited to this pass.
 */
package nl.bririlio.android.notificationcenter.ui.decorators

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DivididerItemDecorator(private val maxWidth: Int = 0, val divider: Drawable) :
    RecyclerView.ItemDecoration() {
    private val bounds: Rect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager the children have no laid-out bounds to measure, so nothing is
        // drawn.
        if (parent.layoutManager == null) {
            return
        }

        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // Save and restore keep the padding clip from affecting later drawing on the same canvas.
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingStart
            right = parent.width - parent.paddingEnd
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // Center the divider horizontally when a maximum width is set
        val margin = if (maxWidth > 0) (parent.width - maxWidth) / 2 else 0

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (shouldDrawSeparator(child, parent)) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY makes the divider follow rows that are moving during item
                // animations.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                // The divider takes its intrinsic height from the bottom of the decorated bounds
                // upward, so it covers the row's decoration or margin area rather than adding
                // space.
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left + margin, top, right - margin, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun shouldDrawSeparator(child: View, parent: RecyclerView): Boolean {
        return !isLast(child, parent)
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // This requires an adapter to be set on the list.
        return position == parent.adapter!!.itemCount - 1
    }
}
