/*
 * Renders any unsupported element as a SpacingElementView. It keeps only the fields every
 * LayoutElement shares, plus the click action, so the element still occupies its size with its
 * background, border, corners, decorations and padding. Type-specific content of the original
 * element is not shown.
 */
package nl.nu.android.elements.factory

import android.view.ViewGroup
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.views.ElementBaseView
import nl.nu.android.elements.views.elements.SpacingElementView
import nl.nu.performance.api.client.objects.SpacingElement
import javax.inject.Inject

class UnsupportedElementViewInflaterImpl @Inject constructor() : UnsupportedElementViewInflater {
    override fun createView(
        parent: ViewGroup,
        elementData: ElementData<*>,
        preBindBlock: (view: ElementBaseView<*, *>) -> Unit,
        eventHandler: ((ScreenEvent.BlockEvent) -> Unit),
    ): ElementBaseView<*, *> {
        // The context is taken from parent, so the placeholder uses the same context as the views
        // next to it.
        return parent.context.let { context ->
            SpacingElementView(context).apply {
                // preBindBlock runs before bind, matching the order used for supported elements,
                // so the view already has an id and a parent when it is bound.
                preBindBlock(this)
                // A new SpacingElement is built field by field from the shared LayoutElement
                // properties, and the original clickAction is kept, so tapping the placeholder
                // triggers the same action.
                bind(
                    ElementData.Spacing(
                        element = SpacingElement(
                            backgroundColorTheme = elementData.element.backgroundColorTheme,
                            border = elementData.element.border,
                            cornerRadius = elementData.element.cornerRadius,
                            decorations = elementData.element.decorations,
                            id = elementData.element.id,
                            padding = elementData.element.padding,
                            size = elementData.element.size,
                            target = elementData.element.target,
                        ),
                        clickAction = elementData.clickAction,
                    ),
                )
            }
        }
    }
}
