/*
 * Base for container elements that build one child view per child element into a subclass-given
 * root group. bind first stores the container type, then runs the base binding, whose content step
 * clears the root and inflates bound children with a modifier from the subclass. Attach and detach
 * to a window send visibility events for this container, so bind must run before attachment. Click
 * consumption is never applied to the children.
 */
package nl.nu.android.elements.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.elements.factory.ElementViewInflater
import nl.nu.android.elements.sizing.ElementModifier
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.ContainerType

abstract class ElementContainerBaseView<Type: ContainerType, ViewBindingType : ViewBinding>(
    layoutResourceId: Int,
    context: Context,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val viewInflater: ElementViewInflater
) : ElementBaseView<ElementData.Container, ViewBindingType>(
    layoutResourceId,
    context,
    eventHandler
) {

    protected abstract val root: ViewGroup

    /**
     * Replaced on every bind; children from the previous bind are removed from the root first.
     */
    private lateinit var childViews: List<ElementBaseView<*, *>>

    protected lateinit var type: Type

    init {
        // Registered at construction, but the events read elementData, so they need bind to have
        // run.
        configureVisibilityEvents()
    }

    @CallSuper
    override fun bind(element: ElementData.Container) {
        // Set before super.bind, because that call reaches bindComponentToView, where subclasses
        // may read type; the cast is unchecked.
        type = element.element.containerType as Type

        super.bind(element)
    }

    @CallSuper
    override fun bindComponentToView() {
        // Clearing first keeps a rebind from stacking a second set of children.
        removeChildViews()
        childViews = createAndAddBoundChildViews()

        super.bindComponentToView()
    }

    /**
     * Each child gets its position and the total count, with children kept in data order.
     */
    private fun createAndAddBoundChildViews() = elementData.elements
        .mapIndexed { index, element ->
            viewInflater.addBoundElementViewToParent(
                eventHandler,
                element,
                root,
                createElementModifier(element),
                index,
                elementData.elements.size
            )
        }

    protected abstract fun createElementModifier(child: ElementData<*>): ElementModifier<LayoutElement>

    private fun removeChildViews() = root.removeAllViews()

    private fun configureVisibilityEvents() {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                onShow()
            }

            override fun onViewDetachedFromWindow(v: View) {
                onHide()
            }
        })
    }

    private fun onShow() = eventHandler(ScreenEvent.BlockEvent.VisibilityChange.OfContainerElement(elementData.element, true))

    private fun onHide() = eventHandler(ScreenEvent.BlockEvent.VisibilityChange.OfContainerElement(elementData.element, false))

    /**
     * Toggling clickability then affects only the inner root, leaving the children's click states
     * untouched.
     */
    override fun isClickConsumingRecursivelyOnInnerView(isAllowed: Boolean) = false
}
