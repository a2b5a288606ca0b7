/*
 * A layout element that holds child layout elements, built from JSON by a Moshi-generated adapter
 * and moved between Android components as a Parcelable. The constructor that takes a Parcel and
 * writeToParcel must handle the fields in the same order. For each nullable field they first write
 * or read an int flag, where 0 means null and 1 means a value follows. Lists also carry their size
 * after the flag. Any change to one side must be made to the other, or later fields will be read
 * from the wrong bytes.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.ContainerType
import nl.nu.performance.api.client.unions.Decoration

/**
 * Any element that can contain other LayoutElements.
 *
 * @param backgroundColorTheme The background color theme of the container.
 * @param border An optional object that contains info on the border of this element.
 * @param containerType The type of this container.
 * @param cornerRadius Optional corner radius of this element.
 * @param decorations Optional decorations of this element.
 * @param elements The elements of this container.
 * @param id Unique id of the element.
 * @param padding Optional padding with breakpoints.
 * @param size Size of the element.
 * @param target Optional target of the element.
 * @param trackers The trackers of this element.
 */
@JsonClass(generateAdapter = true)
data class ContainerElement(
        @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
        @Json(name = "border") override val border: ElementBorder?,
        @Json(name = "containerType") val containerType: ContainerType,
        @Json(name = "cornerRadius") override val cornerRadius: Float?,
        @Json(name = "decorations") override val decorations: List<Decoration>?,
        @Json(name = "elements") val elements: List<LayoutElement>?,
        @Json(name = "id") override val id: String,
        @Json(name = "padding") override val padding: List<InsetBreakpoint>?,
        @Json(name = "size") override val size: ElementSize?,
        @Json(name = "target") override val target: Target?,
        @Json(name = "trackers") val trackers: VisibilityTrackers?
) : LayoutElement(
        backgroundColorTheme,
        border,
        cornerRadius,
        decorations,
        id,
        padding,
        size,
        target
), Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. A flag of 0 gives null rather
     * than an empty list, while a flag of 1 with size 0 gives an empty list. containerType and id
     * have no flag, and a missing containerType fails the cast to the non-null type.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ElementBorder.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Parcelable>(ContainerElement::class.java.classLoader) as ContainerType,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else ArrayList<Decoration>().apply {
                // Decorations are read with readParcelable, which restores the concrete subtype
                // from the class name that writeParcelable stored. The !! makes a null entry
                // throw.
                repeat(parcel.readInt()) { add(parcel.readParcelable(ContainerElement::class.java.classLoader)!!) }
            },
            if (parcel.readInt() == 0) null else ArrayList<LayoutElement>().apply {
                // Children come back through readParcelable in the same way, so nested
                // ContainerElements are rebuilt recursively through their own CREATOR.
                repeat(parcel.readInt()) { add(parcel.readParcelable(ContainerElement::class.java.classLoader)!!) }
            },
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ArrayList<InsetBreakpoint>().apply {
                // InsetBreakpoint entries carry no class name, so they are read straight through
                // its CREATOR to match the direct writeToParcel calls made when writing.
                repeat(parcel.readInt()) { add(InsetBreakpoint.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else ElementSize.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Parcelable>(ContainerElement::class.java.classLoader) as Target?,
            if (parcel.readInt() == 0) null else VisibilityTrackers.CREATOR.createFromParcel(parcel)
    )

    /**
     * For example, two decorations are written as 1, then 2, then two parcelables. The reader
     * depends on that count to know how many entries to take.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(backgroundColorTheme == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        if(border == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            border.writeToParcel(parcel, flags)
        }
        // The ContainerType union is written with writeParcelable so the concrete subtype
        // survives, and the reader casts it back.
        parcel.writeParcelable(containerType as Parcelable, flags)
        if(cornerRadius == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeFloat(cornerRadius)
        }
        if(decorations == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(decorations.size)
            decorations.forEach { parcel.writeParcelable(it, flags) }
        }
        if(elements == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            elements.forEach { parcel.writeParcelable(it, flags) }
        }
        // id is written without a null flag because it is non-null, and the reader asserts it with
        // !!.
        parcel.writeString(id)
        if(padding == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(padding.size)
            padding.forEach { it.writeToParcel(parcel, flags) }
        }
        if(size == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            size.writeToParcel(parcel, flags)
        }
        // target has no flag, because writeParcelable records a null itself and readParcelable
        // returns null for it.
        parcel.writeParcelable(target as Parcelable?, flags)
        if(trackers == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

    /**
     * Used by Android to rebuild instances, and by parent parcels through readParcelable.
     */
    companion object CREATOR : Parcelable.Creator<ContainerElement> {
        override fun createFromParcel(parcel: Parcel): ContainerElement {
            return ContainerElement(parcel)
        }

        /**
         * Slots start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<ContainerElement?> {
            return arrayOfNulls(size)
        }
    }
}
