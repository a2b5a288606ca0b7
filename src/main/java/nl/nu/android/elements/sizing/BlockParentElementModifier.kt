/*
 * Sizes a child view inside a block parent. Horizontal relative sizes go through the shared base
 * logic. Vertical relative sizes skip the percentage and apply only their min/max constraint.
 * Container-based sizing and alignment leave the view's layout params untouched.
 */
package nl.nu.android.elements.sizing

import android.view.ViewGroup

import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.sizing.containers.ChildElementBaseModifier
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.ElementRelativeDimension

class BlockParentElementModifier(
    parentView: ViewGroup,
    component: LayoutElement
) : ChildElementBaseModifier<LayoutElement, ViewGroup>(
    childElement = component, parentView = parentView
) {

    override fun applyRelativeDimension(
        relativeDimension: ElementRelativeDimension,
        axis: Axis,
        view: ElementBaseView<ElementData<LayoutElement>, *>
    ) {
        when (axis) {
            Axis.HORIZONTAL -> {
                super.applyRelativeDimension(relativeDimension, axis, view)
            }
            // A vertical relative size creates no RelativeAxisSizeModifier here. Container sizing
            // is a no-op, so only the optional constraint takes effect, as min/max restrictions.
            Axis.VERTICAL -> {
                applySizingModifiersBasedOnContainer(axis, view)
                relativeDimension.constraint?.let {
                    applyTo(it, axis, view)
                }
            }
        }
    }

    override fun applySizingModifiersBasedOnContainer(
        axis: Axis,
        view: ElementBaseView<ElementData<LayoutElement>, *>
    ) {
        val layoutParams = view.layoutParams

        // The layout params are left untouched on both axes
        when (axis) {
            Axis.HORIZONTAL -> {
            }
            Axis.VERTICAL -> {
            }
        }
    }

    /**
     * Alignment does nothing, so the child index and count are ignored for block parents.
     */
    override fun modifyAlignment(
        view: ElementBaseView<ElementData<LayoutElement>, *>,
        childIndex: Int,
        childCount: Int
    ) { }
}
