/*
 * Describes a divider layout element that a Moshi-generated adapter builds from JSON, with each
 * property bound to the key named in its @Json annotation, and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must read and write the
 * same fields in the same order, because a Parcel has no field names, only a sequence of values.
 * Any field that is added, removed or reordered needs a matching change in both methods, or every
 * later value is read from the wrong position.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration

/**
 * All properties are handed on to LayoutElement except color, which only this class declares.
 */
@JsonClass(generateAdapter = true)
data class DividerElement(
        @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
        @Json(name = "border") override val border: ElementBorder?,
        @Json(name = "color") val color: ColorTheme,
        @Json(name = "cornerRadius") override val cornerRadius: Float?,
        @Json(name = "decorations") override val decorations: List<Decoration>?,
        @Json(name = "id") override val id: String,
        @Json(name = "padding") override val padding: List<InsetBreakpoint>?,
        @Json(name = "size") override val size: ElementSize?,
        @Json(name = "target") override val target: Target?) : LayoutElement(backgroundColorTheme, border, cornerRadius, decorations, id, padding, size, target) {

        // Nullable values are preceded by a 0/1 presence flag.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // For example, a null theme writes just the int 0, while a present one writes 1
                // followed by the theme's own parcel data.
                if (backgroundColorTheme == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        backgroundColorTheme.writeToParcel(parcel, flags)
                };

                if (border == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        border.writeToParcel(parcel, flags)
                };

                // color is non-null, so it is written with no presence flag, and createFromParcel
                // reads it directly.
                color.writeToParcel(parcel, flags)

                if (cornerRadius == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(cornerRadius)
                };

                // A present list is written as the flag 1, then its size, then each entry. An
                // empty list writes 1 and 0, so it is read back as an empty list, not as null.
                if (decorations == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(decorations.size)
                        for (i in decorations) {
                                parcel.writeParcelable(i, flags)
                        }
                };

                // id has no presence flag because it is non-null.
                parcel.writeString(id)

                // With two breakpoints this writes 1, then 2, then the two InsetBreakpoint bodies
                // back to back, with no flag for each entry.
                if (padding == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(padding.size)
                        for (i in padding) {
                                i.writeToParcel(parcel, flags)
                        }
                };

                if (size == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        size.writeToParcel(parcel, flags)
                };

                // writeParcelable stores the class name before the object, so target needs no
                // separate presence flag, and readParcelable rebuilds the concrete type.
                parcel.writeParcelable(target as Parcelable?, flags)

        }

        /**
         * Android looks for a static field named CREATOR to rebuild Parcelables, and naming the
         * companion object CREATOR provides that field.
         */
        companion object CREATOR : Parcelable.Creator<DividerElement> {
                override fun createFromParcel(parcel: Parcel): DividerElement {

                        // Only 0 means absent. Any other flag value is treated as present,
                        // although writeToParcel only ever writes 1.
                        val backgroundColorTheme_item = when (parcel.readInt()) {
                                0 -> null
                                else -> ColorTheme.CREATOR.createFromParcel(parcel)
                        };

                        val border_item = when (parcel.readInt()) {
                                0 -> null
                                else -> ElementBorder.CREATOR.createFromParcel(parcel)
                        };

                        val color_item = ColorTheme.CREATOR.createFromParcel(parcel);

                        val cornerRadius_item = when (parcel.readInt()) {
                                0 -> null
                                else -> parcel.readFloat()
                        };

                        // This reads the size, then that many parcelables, in the layout that
                        // writeToParcel uses for decorations.
                        val decorations_item = when (parcel.readInt()) {
                                0 -> null
                                else -> {
                                        val decorations_item_size = parcel.readInt()
                                        val decorations_item_new = ArrayList<Decoration?>(decorations_item_size)
                                        repeat(decorations_item_size) {
                                                // The class loader of DividerElement is used to
                                                // resolve each stored decoration class.
                                                val decorations_item_new_item = parcel.readParcelable<Decoration?>(DividerElement::class.java.getClassLoader())
                                                decorations_item_new.add(decorations_item_new_item)
                                        }
                                        // readParcelable has a nullable return type, so the list
                                        // is filled as nullable and then exposed as
                                        // List<Decoration>.
                                        @Suppress("UNCHECKED_CAST")
                                        (decorations_item_new as List<Decoration>)
                                }
                        };

                        // The !! throws if the parcel holds a null string at this position, and id
                        // must be non-null.
                        val id_item = parcel.readString()!!;

                        val padding_item = when (parcel.readInt()) {
                                0 -> null
                                else -> {
                                        val padding_item_size = parcel.readInt()
                                        val padding_item_new = ArrayList<InsetBreakpoint>(padding_item_size)
                                        repeat(padding_item_size) {
                                                // Each breakpoint is read in place, in the same
                                                // order that writeToParcel wrote them.
                                                val padding_item_new_item = InsetBreakpoint.createFromParcel(parcel)
                                                padding_item_new.add(padding_item_new_item)
                                        }
                                        padding_item_new
                                }
                        };

                        val size_item = when (parcel.readInt()) {
                                0 -> null
                                else -> ElementSize.CREATOR.createFromParcel(parcel)
                        };

                        // The rebuilt object is cast to Target?, and a null that was written for
                        // target comes back as null.
                        val target_item = parcel.readParcelable<Parcelable>(DividerElement::class.java.getClassLoader()) as Target?;

                        return DividerElement(
                         backgroundColorTheme = backgroundColorTheme_item,
                         border = border_item,
                         color = color_item,
                         cornerRadius = cornerRadius_item,
                         decorations = decorations_item,
                         id = id_item,
                         padding = padding_item,
                         size = size_item,
                         target = target_item
                        )
                }

                /**
                 * This gives a typed array of the requested size with every slot set to null, as
                 * Parcelable.Creator requires.
                 */
                override fun newArray(size: Int): Array<DividerElement?> = arrayOfNulls(size)
        }
}
