package nl.nu.android.elements.factory

import android.view.View
import android.view.ViewGroup
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.sizing.ElementModifier
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.android.elements.views.elements.DividerElementView
import nl.nu.android.elements.views.elements.HorizontalContainerElementView
import nl.nu.android.elements.views.elements.ImageElementView
import nl.nu.android.elements.views.elements.SpacingElementView
import nl.nu.android.elements.views.elements.StackedContainerElementView
import nl.nu.android.elements.views.elements.TextElementView
import nl.nu.android.elements.views.elements.VerticalContainerElementView
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.HorizontalContainerType
import nl.nu.performance.api.client.unions.StackedContainerType
import nl.nu.performance.api.client.unions.UnknownContainerType
import nl.nu.performance.api.client.unions.VerticalContainerType
import javax.inject.Inject

/**
 * Maps each ElementData kind to its view. Unknown container types and NotSupported elements both
 * go to unsupportedElementViewInflater, so every input yields a view.
 */
class ElementViewInflaterImpl @Inject constructor(
    private val unsupportedElementViewInflater: UnsupportedElementViewInflater,
) : ElementViewInflater {

    override fun addBoundElementViewToParent(
        eventHandler: ((ScreenEvent.BlockEvent) -> Unit),
        input: ElementData<*>,
        parent: ViewGroup,
        elementModifier: ElementModifier<LayoutElement>,
        childIndex: Int,
        childCount: Int,
    ): ElementBaseView<*, *> {
        // Every branch calls this before bind, so each view already has a fresh id and is attached
        // to parent when it is bound.
        fun preBindBlock(view: ElementBaseView<*, *>) {
            view.id = View.generateViewId()
            parent.addView(view)
        }

        val view = parent.context.let { context ->
            when (input) {
                is ElementData.Text -> TextElementView(context, eventHandler).apply {
                    preBindBlock(this)
                    bind(input)
                }

                is ElementData.Image -> ImageElementView(context, eventHandler).apply {
                    preBindBlock(this)
                    bind(input)
                }

                is ElementData.Container -> when (input.element.containerType) {
                    is HorizontalContainerType -> {
                        // Containers get this inflater, so their nested elements go through the
                        // same mapping.
                        HorizontalContainerElementView(
                            context = context,
                            viewInflater = this,
                            eventHandler = eventHandler,
                        ).apply {
                            preBindBlock(this)
                            bind(input)
                        }
                    }

                    is VerticalContainerType -> {
                        VerticalContainerElementView(
                            context = context,
                            viewInflater = this,
                            eventHandler = eventHandler,
                        ).apply {
                            preBindBlock(this)
                            bind(input)
                        }
                    }

                    is StackedContainerType -> {
                        StackedContainerElementView(
                            context = context,
                            viewInflater = this,
                            eventHandler = eventHandler,
                        ).apply {
                            preBindBlock(this)
                            bind(input)
                        }
                    }

                    is UnknownContainerType -> unsupportedElementViewInflater.createView(
                        parent = parent,
                        elementData = input,
                        preBindBlock = ::preBindBlock,
                        eventHandler = eventHandler,
                    )
                }

                is ElementData.Divider -> DividerElementView(context, eventHandler).apply {
                    preBindBlock(this)
                    bind(input)
                }

                is ElementData.Spacing -> SpacingElementView(context, eventHandler).apply {
                    preBindBlock(this)
                    bind(input)
                }

                is ElementData.NotSupported -> unsupportedElementViewInflater.createView(
                    parent = parent,
                    elementData = input,
                    preBindBlock = ::preBindBlock,
                    eventHandler = eventHandler,
                )
            }
        }
        // Size and alignment are applied only after the view is attached and bound, and to every
        // kind, including the unsupported fallback.
        elementModifier.let {
            it.modifySize(view)
            it.modifyAlignment(view, childIndex, childCount)
        }
        return view
    }
}
