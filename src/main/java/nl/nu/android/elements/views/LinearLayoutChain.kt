/*
 * A LinearLayout whose child distribution is switched by setChainType, which maps a ChainType to a
 * ChainBehaviour, applies it and keeps it so the next call can undo it.
 */
package nl.nu.android.elements.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LinearLayoutChain @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var chainBehaviour: ChainBehaviour? = null

    fun setChainType(type: ChainType) {
        // Reset comes first, so the new behaviour is built on a view that has no leftover spacers
        // or gravity.
        chainBehaviour?.reset()
        chainBehaviour = type.toBehaviour().also { it.apply() }
    }

    private fun ChainType.toBehaviour(): ChainBehaviour = when (this) {
        is ChainType.Packed -> PackedChainBehaviour(this@LinearLayoutChain, alignment)
        ChainType.SpreadAddingSpacing -> SpreadByAddingSpacingChainBehaviour(this@LinearLayoutChain)
        ChainType.SpreadUnSizedItemsEqually -> SpreadUnSizedItemsEquallyBehaviour()
    }
}
