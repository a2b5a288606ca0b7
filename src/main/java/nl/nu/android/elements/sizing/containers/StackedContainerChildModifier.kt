/*
 * Sizes and aligns one child view inside a stacked container backed by a FrameLayout. Sizing works
 * per axis: dividers collapse to zero on the requested axis, and every other child takes its width
 * and height from the container's horizontal and vertical layout values through toDefaultSize.
 * Alignment combines a horizontal and a vertical gravity into a single FrameLayout gravity.
 * Stacked children are positioned only by gravity, so the child index and count are ignored here.
 * The child must already carry FrameLayout.LayoutParams.
 */
package nl.nu.android.elements.sizing.containers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.sizing.modifiers.SimpleModification
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.performance.api.client.enums.ContainerContentAlignment
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.objects.DividerElement
import nl.nu.performance.api.client.unions.StackedContainerType

internal class StackedContainerChildModifier(
    element: LayoutElement,
    parentView: FrameLayout,
    parentElementType: StackedContainerType
) : ContainerChildElementModifier<LayoutElement, StackedContainerType, FrameLayout>(
    element,
    parentView,
    parentElementType
) {

    override fun applySizingModifiersBasedOnContainer(
        axis: Axis,
        view: ElementBaseView<ElementData<LayoutElement>, *>
    ) {
        if (childElement is DividerElement)
            applyDividerSizeModifiers(axis, view)
        else
            applyDefaultSizingModifiersBasedOnContainer(axis, view)
    }

    override fun modifyAlignment(
        view: ElementBaseView<ElementData<LayoutElement>, *>,
        childIndex: Int,
        childCount: Int
    ) {
        // The cast throws if the child's params are not FrameLayout.LayoutParams. Assigning back
        // through the setter hands the updated params to the view.
        view.layoutParams =
            (view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = obtainGravity()
            }
    }

    /**
     * Example: horizontalLayout END with verticalLayout CENTER gives Gravity.END or
     * Gravity.CENTER_VERTICAL, placing the child at the middle of the end edge.
     */
    private fun obtainGravity(): Int = obtainHorizontalGravity() or obtainVerticalGravity()

    private fun obtainVerticalGravity(): Int = when (parentContainerType.verticalLayout) {
        ContainerContentAlignment.BEGIN -> Gravity.TOP
        // FILL_PARENT is centred here, unlike the horizontal container, where it maps to TOP.
        ContainerContentAlignment.CENTER, ContainerContentAlignment.FILL_PARENT -> Gravity.CENTER_VERTICAL
        ContainerContentAlignment.END -> Gravity.BOTTOM
    }

    private fun obtainHorizontalGravity(): Int = when (parentContainerType.horizontalLayout) {
        ContainerContentAlignment.BEGIN -> Gravity.START
        ContainerContentAlignment.CENTER, ContainerContentAlignment.FILL_PARENT -> Gravity.CENTER_HORIZONTAL
        ContainerContentAlignment.END -> Gravity.END
    }

    private fun applyDividerSizeModifiers(axis: Axis, thisApplyDividerSizeModifiers: ElementBaseView<*,*>) {
        val modification = SimpleModification<ViewGroup.LayoutParams> {
            when(axis) {
                // A zero size on the given axis means a divider takes no visible space in a stack.
                Axis.VERTICAL -> height = 0
                Axis.HORIZONTAL -> width = 0
            }
        }
        modification.applyTo(thisApplyDividerSizeModifiers.layoutParams)
    }

    private fun applyDefaultSizingModifiersBasedOnContainer(axis: Axis, thisApply: ElementBaseView<*, *>) {
        val modification = SimpleModification<ViewGroup.LayoutParams> {
            when(axis) {
                // Each axis reads its own layout value, so width and height can differ, for
                // example a wrapped width with a filled height.
                Axis.HORIZONTAL -> width = parentContainerType.horizontalLayout.toDefaultSize()
                Axis.VERTICAL -> height = parentContainerType.verticalLayout.toDefaultSize()
            }
        }
        modification.applyTo(thisApply.layoutParams)
    }
}
