/*
 * Packs the children together by setting the container's gravity on its main axis only, and
 * restores the gravity recorded at construction on reset.
 */
package nl.nu.android.elements.views

import android.view.Gravity
import android.widget.LinearLayout

internal class PackedChainBehaviour(
    private val view: LinearLayoutChain,
    private val alignment: ChainAlignment,
) : ChainBehaviour {

    /**
     * Captured when setChainType builds this behaviour, which is after the previous behaviour's
     * reset, so it is the gravity to return to.
     */
    private val initialGravity = view.gravity

    override fun apply() {
        view.gravity = when (alignment) {
            ChainAlignment.CENTER -> if (view.orientation == LinearLayout.HORIZONTAL) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
            ChainAlignment.BEGIN -> if (view.orientation == LinearLayout.HORIZONTAL) Gravity.START else Gravity.TOP
            ChainAlignment.END -> if (view.orientation == LinearLayout.HORIZONTAL) Gravity.END else Gravity.BOTTOM
        }
    }

    override fun reset() {
        view.gravity = initialGravity
    }
}
