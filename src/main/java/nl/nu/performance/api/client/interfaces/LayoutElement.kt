/*
 * Declares the JSON-mapped base for layout elements, lists its element subclasses with labels and
 * an UnknownLayoutElement fallback, and defines its Parcel format. writeToParcel writes the eight
 * properties in constructor order, and Creator.createFromParcel reads them back in the same order,
 * so both must change together. Nested objects, the float corner radius and the two lists carry a
 * 0/1 presence int. id is written bare, and target goes through writeParcelable with its class
 * name.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.json.JsonSubtype
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.ContainerElement
import nl.nu.performance.api.client.objects.DividerElement
import nl.nu.performance.api.client.objects.ElementBorder
import nl.nu.performance.api.client.objects.ElementSize
import nl.nu.performance.api.client.objects.ImageElement
import nl.nu.performance.api.client.objects.InsetBreakpoint
import nl.nu.performance.api.client.objects.SpacingElement
import nl.nu.performance.api.client.objects.TextElement
import nl.nu.performance.api.client.unions.Decoration

/**
 * A layout element defines the foundation for layouts and modules
 */
@JsonClass(generateAdapter = true)
open class LayoutElement(

    /**
     * The color theme for the element
     */
    @Json(name = "backgroundColorTheme") open val backgroundColorTheme: ColorTheme?,

    /**
     * A border for the element
     */
    @Json(name = "border") open val border: ElementBorder?,

    /**
     * Corner radius for the element
     */
    @Json(name = "cornerRadius") open val cornerRadius: Float?,

    /**
     * An array of decoration matching the element
     */
    @Json(name = "decorations") open val decorations: List<Decoration>?,

    /**
     * Unique ID
     */
    @Json(name = "id") open val id: String,

    /**
     * Inset hierarchy for the element
     */
    @Json(name = "padding") open val padding: List<InsetBreakpoint>?,

    /**
     * The size for the element
     */
    @Json(name = "size") open val size: ElementSize?,

    /**
     * The target linked to this element
     */
    @Json(name = "target") open val target: Target?

) : Parcelable {

    /**
     * Companion members act as statics: the subtype list, the fallback and the CREATOR field
     * Android looks up when unparceling.
     */
    companion object {
        /**
         * Returns a fresh list on each call; each label equals its subclass's simple name.
         */
        fun getSubtypes(): List<JsonSubtype> = listOf(
            JsonSubtype(ContainerElement::class.java, "ContainerElement"),
            JsonSubtype(DividerElement::class.java, "DividerElement"),
            JsonSubtype(ImageElement::class.java, "ImageElement"),
            JsonSubtype(SpacingElement::class.java, "SpacingElement"),
            JsonSubtype(TextElement::class.java, "TextElement")
        )

        /**
         * Builds a new UnknownLayoutElement on every call.
         */
        fun getFallback(): UnknownLayoutElement = UnknownLayoutElement()

        @JvmField val CREATOR: Parcelable.Creator<LayoutElement> = Creator()
    }

    /**
     * Returns 0 because no content is flagged as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Local copies let the null checks smart-cast the open properties.
        val backgroundColorTheme = this.backgroundColorTheme
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flag)
        }
        val border = this.border
        if (border == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            border.writeToParcel(parcel, flag)
        }
        val cornerRadius = this.cornerRadius
        if (cornerRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // cornerRadius is a nullable Float, so it needs the flag; writeFloat alone cannot
            // encode null.
            parcel.writeFloat(cornerRadius)
        }
        val decorations = this.decorations
        if (decorations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Decorations are written one by one with writeParcelable, each with its own class
            // name, so a list mixing Decoration subclasses round-trips; for example, three
            // decorations write 1, 3, then three parcelables.
            parcel.writeInt(decorations.size)
            for (decoration in decorations) {
                parcel.writeParcelable(decoration, flag)
            }
        }
        // id is required and is written without a flag.
        parcel.writeString(id)
        val padding = this.padding
        if (padding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(padding.size)
            for (breakpoint in padding) {
                breakpoint.writeToParcel(parcel, flag)
            }
        }
        val size = this.size
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            size.writeToParcel(parcel, flag)
        }
        // target is the last field and relies on writeParcelable's own null marker.
        parcel.writeParcelable(target, flag)
    }

    class Creator : Parcelable.Creator<LayoutElement> {
        /**
         * Suppresses the warning raised by the list cast below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LayoutElement {
            val backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)
            val border = if (parcel.readInt() == 0) null else ElementBorder.CREATOR.createFromParcel(parcel)
            val cornerRadius = if (parcel.readInt() == 0) null else parcel.readFloat()
            // readParcelable returns a nullable value, so elements are gathered as Decoration? and
            // then cast to List<Decoration>; the cast is unchecked and not verified at runtime.
            val decorations = if (parcel.readInt() == 0) {
                null
            } else {
                // The written count decides how many parcelables are consumed before padding is
                // read.
                val count = parcel.readInt()
                val list = ArrayList<Decoration?>(count)
                for (i in 0 until count) {
                    list.add(parcel.readParcelable<Decoration>(LayoutElement::class.java.classLoader))
                }
                list as List<Decoration>
            }
            // The !! turns a missing id into an exception instead of a null.
            val id = parcel.readString()!!
            val padding = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<InsetBreakpoint>(count)
                for (i in 0 until count) {
                    list.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // This uses the same presence flag, tested as nonzero.
            val size = if (parcel.readInt() != 0) ElementSize.CREATOR.createFromParcel(parcel) else null
            val target = parcel.readParcelable<Target>(LayoutElement::class.java.classLoader)
            // Constructs a base LayoutElement, passing the eight values in constructor order.
            return LayoutElement(backgroundColorTheme, border, cornerRadius, decorations, id, padding, size, target)
        }

        /**
         * Allocates a null-filled array for Android's array unparceling.
         */
        override fun newArray(size: Int): Array<LayoutElement?> = arrayOfNulls(size)
    }

}
