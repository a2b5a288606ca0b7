/*
 * Sizes and aligns one child view inside a horizontal linear-layout container, using the
 * container's type description. For each axis, sizing takes one of two paths. Dividers get a fixed
 * width from a dimension resource and fill the container's height. Other children either size
 * themselves or spread, depending on the container's content-width type and spread behaviour.
 * Alignment sets vertical gravity from the container's vertical alignment and splits the
 * inter-item spacing into start and end margins. The child must already carry
 * LinearLayout.LayoutParams, because both alignment and horizontal spreading cast to that type.
 */
package nl.nu.android.elements.sizing.containers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.elements.R
import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.sizing.modifiers.LinearSpreadSizeModifier
import nl.nu.android.elements.sizing.modifiers.SimpleModification
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.android.elements.views.LinearLayoutChain
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.enums.ContainerContentAlignment
import nl.nu.performance.api.client.enums.ContainerSpreadBehavior
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.objects.DividerElement
import nl.nu.performance.api.client.unions.HorizontalContainerType
import nl.nu.performance.api.client.unions.SelfSizingContentType
import nl.nu.performance.api.client.unions.SpreadContentType
import nl.nu.performance.api.client.unions.UnknownContainerSizingType
import timber.log.Timber

internal class HorizontalContainerChildModifier(
    element: LayoutElement,
    parentView: LinearLayoutChain,
    parentComponentFlavor: HorizontalContainerType
) :
    ContainerChildElementModifier<LayoutElement, HorizontalContainerType, LinearLayoutChain>(element,
        parentView, parentComponentFlavor) {

    override fun applySizingModifiersBasedOnContainer(
        axis: Axis,
        view: ElementBaseView<ElementData<LayoutElement>, *>
    ) {
        // Dividers skip the container's content-width rules completely and always use the
        // divider-specific sizes.
        if (childElement is DividerElement)
            applyDividerSizeModifiers(axis = axis, thisApplyDividerSizeModifiers = view)
        else
            applyDefaultSizingModifiersBasedOnContainer(axis = axis, thisApply = view)
    }

    override fun modifyAlignment(
        view: ElementBaseView<ElementData<LayoutElement>, *>,
        childIndex: Int,
        childCount: Int
    ) {
        // The params are mutated in place and then assigned back through the view's layoutParams
        // setter, so the view receives the updated params. The cast throws if the child was not
        // given LinearLayout.LayoutParams.
        view.layoutParams =
            (view.layoutParams as LinearLayout.LayoutParams).apply {
                gravity = obtainVerticalGravity()
                applyInterItemSpacing(childIndex = childIndex, childCount = childCount)
            }
    }

    /**
     * BEGIN and FILL_PARENT both map to TOP gravity. The when is exhaustive over the enum, so a
     * new alignment value must be mapped here.
     */
    private fun obtainVerticalGravity(): Int = when (parentContainerType.verticalAlignment) {
        ContainerContentAlignment.BEGIN, ContainerContentAlignment.FILL_PARENT -> Gravity.TOP
        ContainerContentAlignment.CENTER -> Gravity.CENTER_VERTICAL
        ContainerContentAlignment.END -> Gravity.BOTTOM
    }

    private fun LinearLayout.LayoutParams.applyInterItemSpacing(childIndex: Int, childCount: Int) {
        // With zero or one child the existing margins are left untouched, because there is no
        // neighbour to space from.
        if (childCount <= 1) return

        // Each side of an item gets half the spacing, so neighbouring items are a full spacing apart
        val itemSpacingPx: Int = parentContainerType.interItemSpacing
            ?.let { parentView.context.convertDpToPx(it * 0.5f) }
            ?: 0
        // Example: interItemSpacing 16 dp becomes 8 dp in pixels per side. With 3 children, index
        // 0 gets start 0 and end 8 dp, index 1 gets 8 and 8, and index 2 gets 8 and 0, so the
        // outer edges stay flush. A null spacing gives zero margins everywhere.
        val isFinalItem: Boolean = (childIndex + 1) >= childCount
        marginStart = if (childIndex == 0) 0 else itemSpacingPx
        marginEnd = if (isFinalItem) 0 else itemSpacingPx
    }

    private fun applyDividerSizeModifiers(axis: Axis, thisApplyDividerSizeModifiers: ElementBaseView<*, *>) {
        val modification = SimpleModification<ViewGroup.LayoutParams> {
            when (axis) {
                // Width comes from the divider dimension resource, while MATCH_PARENT height makes
                // the divider span the full row.
                Axis.HORIZONTAL -> width = parentView.resources.getDimensionPixelSize(R.dimen.divider_default_size)
                Axis.VERTICAL -> height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        modification.applyTo(thisApplyDividerSizeModifiers.layoutParams)
    }

    private fun applyDefaultSizingModifiersBasedOnContainer(
        axis: Axis,
        thisApply: ElementBaseView<*, *>
    ) {
        when (val sizing = parentContainerType.contentWidth) {
            is UnknownContainerSizingType -> {
                // An unrecognised sizing type is only logged as a warning and is then sized
                // exactly like SelfSizingContentType, so layout still proceeds.
                Timber.w(IllegalArgumentException("Unknown Container Sizing flavor. Falling back on SelfSizingContentFlavor"))
                thisApply.applySelfSizing(axis)
            }
            is SelfSizingContentType -> thisApply.applySelfSizing(axis)
            is SpreadContentType -> sizing.applyTo(axis, thisApply)
        }
    }

    /**
     * Width wraps the content, while height is derived from the container's vertical alignment
     * through toDefaultSize.
     */
    private fun ElementBaseView<*, *>.applySelfSizing(axis: Axis) {
        val modification = SimpleModification<ViewGroup.LayoutParams> {
            when (axis) {
                Axis.HORIZONTAL -> width = ViewGroup.LayoutParams.WRAP_CONTENT
                Axis.VERTICAL -> height = parentContainerType.verticalAlignment.toDefaultSize()
            }
        }
        modification.applyTo(layoutParams)
    }

    private fun SpreadContentType.applyTo(
        axis: Axis,
        view: ElementBaseView<*, *>
    ) = when (this@applyTo.spreadBehavior) {
        // A missing spread behaviour falls back to equal stretching. ADDING_SPACING leaves the
        // items self-sized.
        ContainerSpreadBehavior.STRETCHING_UNSIZED_ITEMS_EQUALLY, null -> view.applySpread(axis)
        ContainerSpreadBehavior.ADDING_SPACING -> view.applySelfSizing(axis)
    }

    private fun ElementBaseView<*, *>.applySpread(axis: Axis) {
        when (axis) {
            Axis.HORIZONTAL -> {
                // Only the horizontal axis actually spreads, through LinearSpreadSizeModifier,
                // which needs LinearLayout.LayoutParams.
                val modifier = LinearSpreadSizeModifier(axis)
                modifier.applyTo(layoutParams as LinearLayout.LayoutParams)
            }
            Axis.VERTICAL -> {
                // Spreading has no effect on the vertical axis. Height is set the same way as in
                // self sizing.
                val modification = SimpleModification<ViewGroup.LayoutParams> {
                    height =
                        parentContainerType.verticalAlignment.toDefaultSize()
                }
                modification.applyTo(layoutParams)
            }
        }
    }
}
