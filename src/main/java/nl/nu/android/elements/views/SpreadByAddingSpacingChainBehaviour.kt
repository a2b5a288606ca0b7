/*
 * Spreads the children by inserting Space views between them that are zero-sized along the main
 * axis and have weight 1, so the leftover space is split equally among the gaps; reset removes
 * exactly the spacers it added.
 */
package nl.nu.android.elements.views

import android.widget.LinearLayout
import android.widget.Space
import kotlin.math.max

internal class SpreadByAddingSpacingChainBehaviour(
    private val view: LinearLayoutChain,
) : ChainBehaviour {

    private val spacerViews = mutableListOf<Space>()

    override fun apply() {
        val spacingCount = max(0, view.childCount - 1)
        val params = LinearLayout.LayoutParams(
            if (view.orientation == LinearLayout.HORIZONTAL) 0 else LinearLayout.LayoutParams.MATCH_PARENT,
            if (view.orientation == LinearLayout.HORIZONTAL) LinearLayout.LayoutParams.MATCH_PARENT else 0,
            1f,
        )
        // With children A, B and C there are two spacers, inserted at index 1 and then 3, which
        // gives A S B S C.
        repeat(spacingCount) { index ->
            val badge = Space(view.context)
            // Insert a weighted spacer directly after each child but the last
            view.addView(badge, index + 1 + index, params)
            spacerViews += badge
        }
    }

    override fun reset() {
        spacerViews.forEach { view.removeView(it) }
        spacerViews.clear()
    }
}
