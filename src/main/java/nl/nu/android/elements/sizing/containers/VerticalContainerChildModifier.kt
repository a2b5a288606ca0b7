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
import nl.nu.performance.api.client.unions.SelfSizingContentType
import nl.nu.performance.api.client.unions.SpreadContentType
import nl.nu.performance.api.client.unions.UnknownContainerSizingType
import nl.nu.performance.api.client.unions.VerticalContainerType
import timber.log.Timber

/** Modifier for [LayoutElement] children within vertical containers */
class VerticalContainerChildModifier(
    /**
     * Constructor.
     *
     * @param element [LayoutElement] to which we will be applying the modifications
     * @param parentView [LinearLayoutChain] that wraps the [ElementBaseView]
     * created by [element]
     * @param parentComponentFlavor [VerticalContainerType] that will help to
     * determine the modifications we should apply to this [element]
     */
    element: LayoutElement,
    parentView: LinearLayoutChain,
    parentComponentFlavor: VerticalContainerType,
) :
    ContainerChildElementModifier<
        LayoutElement,
        VerticalContainerType,
        LinearLayoutChain,
    >(element, parentView, parentComponentFlavor) {

    override fun applySizingModifiersBasedOnContainer(
        axis: Axis,
        view: ElementBaseView<ElementData<LayoutElement>, *>
    ) {
        // Dividers ignore the container's content sizing and always get a fixed thickness.
        if (childElement is DividerElement) {
            applyDividerSizeModifiers(axis = axis, view = view)
        } else {
            applyDefaultSizingModifiersBasedOnContainer(axis = axis, view = view)
        }
    }

    override fun modifyAlignment(
        view: ElementBaseView<ElementData<LayoutElement>, *>,
        childIndex: Int,
        childCount: Int
    ) {
        // The cast requires the child's params to be LinearLayout.LayoutParams and throws
        // ClassCastException otherwise.
        val params = (view.layoutParams as LinearLayout.LayoutParams)
            .also { it.gravity = obtainHorizontalGravity() }
        applyInterItemSpacing(params = params, childIndex = childIndex, childCount = childCount)
        // Reassigning the params, rather than only mutating them, makes the view request a new
        // layout.
        view.layoutParams = params
    }

    /**
     * Obtains a horizontal [Gravity] using the parent container's horizontal alignment.
     *
     * @return obtained horizontal [Gravity]
     */
    private fun obtainHorizontalGravity() = when (parentContainerType.horizontalAlignment) {
        // FILL_PARENT aligns to START.
        ContainerContentAlignment.BEGIN,
        ContainerContentAlignment.FILL_PARENT -> Gravity.START
        ContainerContentAlignment.CENTER      -> Gravity.CENTER_HORIZONTAL
        ContainerContentAlignment.END         -> Gravity.END
    }

    /**
     * Applies inter-item spacing to the given [params] based on [VerticalContainerType.interItemSpacing].
     *
     * @param params LayoutParams to which to apply inter-item spacing
     * @param childIndex Index of the child in the container
     * @param childCount Total number of children in the container
     */
    private fun applyInterItemSpacing(
        params: LinearLayout.LayoutParams,
        childIndex: Int,
        childCount: Int
    ) {
        // With zero or one child there is no gap to fill, and existing margins are left untouched.
        if (childCount <= 1) return
        // Each side gets half the spacing, so two neighbours together leave the full
        // interItemSpacing between them. With 16 dp, a middle child gets 8 dp top and 8 dp bottom,
        // giving 16 dp between children. Null spacing gives 0.
        val spacingPx = parentContainerType.interItemSpacing?.let { dp ->
            parentView.context.convertDpToPx(dp * 0.5f)
        } ?: 0
        // The first child gets no top margin and the last no bottom margin, so spacing never pads
        // the container's outer edges.
        params.topMargin = if (childIndex != 0) spacingPx else 0
        params.bottomMargin = if (childIndex + 1 < childCount) spacingPx else 0
    }

    /**
     * Applies the appropriate size modifiers for [childElement] when dealing with [DividerElement]
     * instances.
     *
     * @param axis Whether we should be changing the view's height or width
     * @param view [ElementBaseView] to which we should apply the layout param changes
     */
    private fun applyDividerSizeModifiers(
        axis: Axis,
        view: ElementBaseView<*, *>
    ) {
        SimpleModification<ViewGroup.LayoutParams> { val params = this
            when (axis) {
                Axis.VERTICAL   -> {
                    // The divider thickness comes from a dimension resource, not from the element
                    // data.
                    params.height =
                        parentView.resources.getDimensionPixelSize(R.dimen.divider_default_size)
                }
                Axis.HORIZONTAL -> {
                    // On the horizontal axis the divider always spans the container's full width.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }.applyTo(view.layoutParams)
    }

    /**
     * Applies the appropriate size modifiers for [childElement] when **NOT** dealing with
     * [DividerElement] instances.
     *
     * @param axis Whether we should be changing the view's height or width
     * @param view [ElementBaseView] to which we should apply the layout param changes
     */
    private fun applyDefaultSizingModifiersBasedOnContainer(
        axis: Axis,
        view: ElementBaseView<*, *>
    ) {
        // contentHeight drives both axes, but on the horizontal axis both self-sizing and
        // spreading set the width from horizontalAlignment.
        when (val size = parentContainerType.contentHeight) {
            is UnknownContainerSizingType -> {
                // An unrecognised sizing type is logged as a warning rather than thrown, and
                // layout continues with self-sizing.
                Timber.w(IllegalArgumentException("Unknown Container Sizing flavor. Falling back on SelfSizingContentFlavor"))
                applySelfSizing(view, axis)
            }
            is SelfSizingContentType -> applySelfSizing(view, axis)
            is SpreadContentType     -> applyTo(size, axis, view)
        }
    }

    /**
     * Applies self-sizing to children of a vertical container.
     *
     * @param view The view whose layout children we are modifying.
     */
    private fun applySelfSizing(view: ElementBaseView<*, *>, axis: Axis) {
        SimpleModification<ViewGroup.LayoutParams> { val params = this
            when (axis) {
                Axis.VERTICAL   -> params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                Axis.HORIZONTAL -> params.width =
                    parentContainerType.horizontalAlignment.toDefaultSize()
            }
        }.applyTo(view.layoutParams)
    }

    /**
     * Applies spreading behavior to children of a vertical container.
     *
     * @param spreadContent Content spread.
     * @param view The view whose layout children we are modifying.
     */
    private fun applyTo(
        spreadContent: SpreadContentType,
        axis: Axis,
        view: ElementBaseView<*, *>,
    ) {
        when (spreadContent.spreadBehavior) {
            // A missing spread behavior is treated the same as STRETCHING_UNSIZED_ITEMS_EQUALLY.
            null -> applySpread(axis, view)
            // With ADDING_SPACING the children keep their own size, so they are sized exactly as
            // in self-sizing.
            ContainerSpreadBehavior.ADDING_SPACING -> applySelfSizing(view, axis)
            ContainerSpreadBehavior.STRETCHING_UNSIZED_ITEMS_EQUALLY -> applySpread(axis, view)
        }
    }

    private fun applySpread(
        axis: Axis,
        view: ElementBaseView<*, *>,
    ) {
        when (axis) {
            Axis.HORIZONTAL -> SimpleModification<ViewGroup.LayoutParams> { val params = this
                params.width = parentContainerType.horizontalAlignment.toDefaultSize()
            }.applyTo(view.layoutParams)
            // Only the vertical axis spreads. The cast requires LinearLayout.LayoutParams and
            // throws ClassCastException otherwise.
            Axis.VERTICAL -> LinearSpreadSizeModifier(spreadAxis = axis)
                .applyTo(view.layoutParams as LinearLayout.LayoutParams)
        }
    }
}
