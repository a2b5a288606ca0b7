/*
 * Wraps layout elements from the API client, each with an optional click action, as parcelable
 * variants of one sealed interface so they can travel through Android parcels. Container holds
 * child ElementData and so forms a tree, which it writes and reads in its own format. NotSupported
 * carries any LayoutElement type, keeping it generic. Divider, Image, Spacing and Text get their
 * parcel code generated by Parcelize.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.objects.ContainerElement
import nl.nu.performance.api.client.objects.DividerElement
import nl.nu.performance.api.client.objects.ImageElement
import nl.nu.performance.api.client.objects.SpacingElement
import nl.nu.performance.api.client.objects.TextElement

sealed interface ElementData<T: LayoutElement>: Parcelable {
    val element: T
    val clickAction: Action?

    data class Container(
        override val element: ContainerElement,
        override val clickAction: Action?,
        val elements: List<ElementData<*>>
    ) : ElementData<ContainerElement> {

        // The suppression covers casting the list of read children to the declared child list
        // type.
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Container::class.java.classLoader)!!,
            parcel.readParcelable(Container::class.java.classLoader),
            // Child elements are read as written: a size followed by that many parcelables
            MutableList(parcel.readInt()) {
                parcel.readParcelable<ElementData<*>>(Container::class.java.classLoader)
            } as List<ElementData<*>>
        )

        override fun describeContents() = 0

        // The write order (element, action, child count, children) must match the parcel
        // constructor's read order, or every later field is read wrongly.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(element, flags)
            dest.writeParcelable(clickAction, flags)
            dest.writeInt(elements.size)
            elements.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        companion object {
            /**
             * Android finds this static CREATOR field when it rebuilds a Container from a parcel.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Container> {
                override fun createFromParcel(parcel: Parcel) = Container(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Container>(size)

            }
        }
    }

    /**
     * Parcelize generates writeToParcel and CREATOR from the two constructor properties.
     */
    @Parcelize
    data class Divider(
        override val element: DividerElement,
        override val clickAction: Action?
    ) : ElementData<DividerElement>

    @Parcelize
    data class Image(
        override val element: ImageElement,
        override val clickAction: Action?
    ) : ElementData<ImageElement>

    data class NotSupported<T: LayoutElement>(
        override val element: T,
        override val clickAction: Action?
    ) : ElementData<T> {
        /**
         * The element is read back with T as its type; the element itself must be non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<T>(NotSupported::class.java.classLoader)!!,
            parcel.readParcelable<Action>(NotSupported::class.java.classLoader)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(element, flags)
            dest.writeParcelable(clickAction, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotSupported<*>> {
                // The type argument is not kept at runtime, so the creator builds with
                // LayoutElement.
                override fun createFromParcel(parcel: Parcel) = NotSupported<LayoutElement>(parcel)

                override fun newArray(size: Int) = arrayOfNulls<NotSupported<*>>(size)

            }
        }
    }

    @Parcelize
    data class Spacing(
        override val element: SpacingElement,
        override val clickAction: Action?
    ) : ElementData<SpacingElement>

    @Parcelize
    data class Text(
        override val element: TextElement,
        override val clickAction: Action?
    ) : ElementData<TextElement>
}
