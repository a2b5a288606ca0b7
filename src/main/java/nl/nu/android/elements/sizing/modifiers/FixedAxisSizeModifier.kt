/*
 * Sets a view's layout width or height, chosen by the axis, to the fixed dimension's value by
 * writing straight into its existing layout params.
 */
package nl.nu.android.elements.sizing.modifiers

import android.view.View
import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.data.ExplicitAxisSize
import nl.nu.android.elements.data.Modifier

class FixedAxisSizeModifier(
    private val axis: Axis,
    private val size: ExplicitAxisSize.FixedDimension,
) : Modifier<View> {

    override fun applyTo(target: View) {
        val layoutParams = target.layoutParams

        when (axis) {
            Axis.HORIZONTAL -> layoutParams.width = size.value
            Axis.VERTICAL -> layoutParams.height = size.value
        }
    }
}
