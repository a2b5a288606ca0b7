/*
 * Makes a LinearLayout child share leftover space along one axis: weight 1 plus zero size there,
 * so equal weights split space equally.
 */
package nl.nu.android.elements.sizing.modifiers

import android.widget.LinearLayout
import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.data.Modifier

class LinearSpreadSizeModifier(private val spreadAxis: Axis) : Modifier<LinearLayout.LayoutParams> {

    override fun applyTo(target: LinearLayout.LayoutParams) {

        target.weight = 1f

        when (spreadAxis) {
            Axis.HORIZONTAL -> target.width = 0
            Axis.VERTICAL -> target.height = 0
        }
    }
}
