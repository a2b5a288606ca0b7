/*
 * Holds the base sizing logic for a child element view. For each axis it first applies the size
 * declared on the element. When that size is not explicit, it falls back to container-specific
 * sizing that subclasses supply. Fixed sizes are converted from dp to pixels, relative sizes
 * become a share of the parent view, and constrained sizes become min and max restrictions.
 * Subclasses may also override how relative sizes are handled.
 */
package nl.nu.android.elements.sizing.containers

import android.view.View

import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.elements.data.Axis
import nl.nu.android.elements.data.ExplicitAxisSize
import nl.nu.android.elements.data.SizeRestriction
import nl.nu.android.elements.sizing.ElementModifier
import nl.nu.android.elements.sizing.modifiers.FixedAxisSizeModifier
import nl.nu.android.elements.sizing.modifiers.RelativeAxisSizeModifier
import nl.nu.android.elements.sizing.modifiers.SizeRestrictionModifier
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.ElementConstrainedDimension
import nl.nu.performance.api.client.unions.ElementDimension
import nl.nu.performance.api.client.unions.ElementFixedDimension
import nl.nu.performance.api.client.unions.ElementRelativeDimension
import nl.nu.performance.api.client.unions.UnknownElementDimension

import timber.log.Timber

abstract class ChildElementBaseModifier<ChildElementType : LayoutElement, ContainerViewType : View>(
    override val childElement: ChildElementType,
    protected open val parentView: ContainerViewType
) : ElementModifier<ChildElementType> {

    /**
     * Both axes are processed before the single layout params reassignment below. That
     * reassignment makes the view pick up and lay out with the changed values.
     */
    final override fun modifySize(view: ElementBaseView<ElementData<ChildElementType>, *>) {
        applySizingModifiersForAxis(Axis.HORIZONTAL, view)
        applySizingModifiersForAxis(Axis.VERTICAL, view)

        // Re-set the layout params so the modified values are applied
        view.layoutParams = view.layoutParams
    }

    private fun applySizingModifiersForAxis(
        axis: Axis,
        view: ElementBaseView<ElementData<ChildElementType>, *>
    ) {
        applyElementSizeModifiers(axis, view)

        // Only relative and fixed sizes count as explicit. A constrained size, an unknown size or
        // no size at all still gets container sizing, so a min/max constraint is combined with the
        // container default.
        if (!hasExplicitSizeForAxis(axis = axis)) {
            applySizingModifiersBasedOnContainer(axis, view)
        }
    }

    /**
     * Returns false when the element has no size, or no dimension for this axis.
     */
    private fun hasExplicitSizeForAxis(axis: Axis): Boolean = when (axis) {
        Axis.HORIZONTAL -> childElement.size?.width
        Axis.VERTICAL -> childElement.size?.height
    }?.let(::isExplicitSize) ?: false

    /**
     * The when has no else branch, so any new dimension kind must be classified here as explicit
     * or not.
     */
    private fun isExplicitSize(dimension: ElementDimension) = when (dimension) {
        is ElementRelativeDimension,
        is ElementFixedDimension -> true
        is ElementConstrainedDimension,
        is UnknownElementDimension -> false
    }

    /**
     * Modifies the book element view child according to it's element's data and it's location in the hierarchy.
     *
     * @param axis The axis to be modified for (i.e. horizontal / vertical)
     * @param view The view element that is to be modified.
     *
     * Only the size set on the element itself (i.e. width/height set in the element) is applied here.
     */
    private fun applyElementSizeModifiers(
        axis: Axis,
        view: ElementBaseView<ElementData<ChildElementType>, *>
    ): Unit? = when (axis) {
        Axis.HORIZONTAL -> childElement.size?.width?.let {
            applyModifiersForAxisToView(it, Axis.HORIZONTAL, view)
        }
        Axis.VERTICAL -> childElement.size?.height?.let {
            applyModifiersForAxisToView(it, Axis.VERTICAL, view)
        }
    }

    private fun applyModifiersForAxisToView(
        dimension: ElementDimension,
        axis: Axis,
        view: ElementBaseView<ElementData<ChildElementType>, *>
    ) {
        // An unknown dimension kind is logged through Timber and applies nothing here. Container
        // sizing still runs afterwards, because unknown sizes are not explicit.
        when (dimension) {
            is ElementConstrainedDimension -> applyTo(dimension, axis, view)
            is ElementFixedDimension -> applyTo(dimension, axis, view)
            is ElementRelativeDimension -> applyRelativeDimension(dimension, axis, view)
            is UnknownElementDimension -> {
                Timber.e(IllegalArgumentException("Unknown Element dimension. Ignoring sizing"))
            }
        }
    }

    protected fun applyTo(
        dimension: ElementConstrainedDimension,
        axis: Axis,
        view: ElementBaseView<ElementData<ChildElementType>, *>
    ) {
        // Builds up to two SizeRestrictionModifiers, one for each bound that is present. A missing
        // minValue or maxValue is dropped by filterNotNull, and when both are missing nothing is
        // applied.
        listOf(
            dimension.minValue?.let { SizeRestriction.MinSize(it, axis = axis) }
                ?.let { SizeRestrictionModifier(it) },
            dimension.maxValue?.let { SizeRestriction.MaxSize(it, axis = axis) }
                ?.let { SizeRestrictionModifier(it) }
        ).filterNotNull().forEach {
            it.applyTo(view)
        }
    }

    private fun applyTo(
        dimension: ElementFixedDimension,
        axis: Axis,
        view: ElementBaseView<ElementData<ChildElementType>, *>
    ) {
        val context = view.context
        // The dimension value is in dp and is converted to pixels with the view's context before
        // being wrapped as a fixed axis size.
        val convertedPx = context.convertDpToPx(dimension.value)
        val axisSize = ExplicitAxisSize.FixedDimension(convertedPx)
        FixedAxisSizeModifier(axis, axisSize).applyTo(view)
    }

    protected open fun applyRelativeDimension(
        relativeDimension: ElementRelativeDimension,
        axis: Axis,
        view: ElementBaseView<ElementData<ChildElementType>, *>
    ) {
        // The percentage is taken relative to parentView. The optional constraint is applied after
        // the relative size, as min/max restrictions on the same axis.
        RelativeAxisSizeModifier(
            parentView = parentView, axis = axis,
            size = ExplicitAxisSize.RelativeToParent(relativeDimension.percentage)
        )
            .applyTo(view)
        relativeDimension.constraint?.let {
            applyTo(it, axis, view)
        }
    }

    /**
     * Applies sizing modifiers for an element of type [ChildElementType] in the context of the [ContainerViewType].
     */
    protected abstract fun applySizingModifiersBasedOnContainer(
        axis: Axis,
        view: ElementBaseView<ElementData<ChildElementType>, *>
    )
}
