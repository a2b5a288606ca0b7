/*
 * Forms a chain of decorations that style one view, each holding an optional parent. applyTo runs
 * the chain from the deepest parent up to this one, so later decorations can override earlier
 * ones.
 */
package nl.nu.android.ui.adapter.decoration

import android.view.View

abstract class ViewDecoration<V : View>(
    private var onTopOfDecoration: ViewDecoration<V>? = null
) {
    // Attaches the parent at the end of the existing decoration chain
    fun onTopOf(parentDecoration: ViewDecoration<V>): ViewDecoration<V> {
        // onTopOf always returns its receiver, so this check holds whenever a parent exists. The
        // call then recurses to the chain's deepest member, which takes the new parent. Example: A
        // over B, then A.onTopOf(C), sets B's parent to C.
        if (onTopOfDecoration?.onTopOf(parentDecoration) != null) return this
        onTopOfDecoration = parentDecoration
        return this
    }

    fun applyTo(view: V) {
        // The parent goes first, so this decoration's settings win. For the chain A over B over C,
        // the order is C, B, A.
        onTopOfDecoration?.applyTo(view)
        decorate(view)
    }

    internal abstract fun decorate(view: V)
}
