/*
 * Applies one size restriction to an element view. Maximum limits go to the view's own maxWidth
 * and maxHeight, which its onMeasure enforces. Minimum limits go to the platform's minimumWidth
 * and minimumHeight, so each kind can act on either axis.
 */
package nl.nu.android.elements.sizing.modifiers

import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.data.Modifier
import nl.nu.android.elements.data.SizeRestriction
import nl.nu.android.elements.views.ElementBaseView

class SizeRestrictionModifier(
    private val restriction: SizeRestriction
) : Modifier<ElementBaseView<*, *>> {

    /**
     * The restriction's subtype picks which private overload runs.
     */
    override fun applyTo(target: ElementBaseView<*, *>) = when(restriction) {
        is SizeRestriction.MaxSize -> applyTo(restriction, target)
        is SizeRestriction.MinSize -> applyTo(restriction, target)
    }

    private fun applyTo(maxSize: SizeRestriction.MaxSize, target: ElementBaseView<*, *>) = when(maxSize.axis) {
        Axis.HORIZONTAL -> target.maxWidth = maxSize.value
        Axis.VERTICAL -> target.maxHeight = maxSize.value
    }

    private fun applyTo(minSize: SizeRestriction.MinSize, target: ElementBaseView<*, *>) = when(minSize.axis) {
        Axis.HORIZONTAL -> target.minimumWidth = minSize.value
        Axis.VERTICAL -> target.minimumHeight = minSize.value
    }
}
