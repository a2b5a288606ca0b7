package nl.nu.android.elements.sizing.containers

import android.view.View

import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.ContainerType

/**
 * Represents the modifications to a child element of type [ChildElementType] whose parent container is of type
 * [ParentContainerType] and is shown by a view of type [ContainerViewType].
 *
 * @param ChildElementType is the type of the child element
 * @param ParentContainerType is the type of the parent container of the current [ChildElementType]
 * @property childElement is the child element.
 * @property parentContainerType is the parent container of current [ChildElementType]
 */
abstract class ContainerChildElementModifier<
    ChildElementType : LayoutElement,
    ParentContainerType : ContainerType,
    ContainerViewType : View
    >(
    override val childElement: ChildElementType,
    override val parentView: ContainerViewType,
    protected val parentContainerType: ParentContainerType
) : ChildElementBaseModifier<ChildElementType, ContainerViewType>(
    childElement = childElement, parentView = parentView
)
