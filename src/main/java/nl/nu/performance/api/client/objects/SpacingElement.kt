/*
 * Describes a spacing layout element that Moshi builds from JSON and that can also be passed
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because a Parcel carries no field names. Before each nullable field except
 * target, the writer puts a presence int: 0 means null, 1 means a value follows. The reader checks
 * that int before deciding whether to read the value.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration

@JsonClass(generateAdapter = true)
data class SpacingElement(
    @param:Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @param:Json(name = "border") override val border: ElementBorder?,
    @param:Json(name = "cornerRadius") override val cornerRadius: Float?,
    @param:Json(name = "decorations") override val decorations: List<Decoration>?,
    @param:Json(name = "id") override val id: String,
    @param:Json(name = "padding") override val padding: List<InsetBreakpoint>?,
    @param:Json(name = "size") override val size: ElementSize?,
    @param:Json(name = "target") override val target: Target?
): LayoutElement(
    backgroundColorTheme = backgroundColorTheme,
    border = border,
    cornerRadius = cornerRadius,
    decorations = decorations,
    id = id,
    padding = padding,
    size = size,
    target = target
), Parcelable {
    /**
     * For example, cornerRadius = 8f is written as the int 1 followed by the float 8.0, while a
     * null cornerRadius is written as the int 0 alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (backgroundColorTheme === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        if (border === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            border.writeToParcel(parcel, flags)
        }
        if (cornerRadius === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cornerRadius)
        }
        if (decorations === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes before the elements so that MutableList(parcel.readInt())
            // can rebuild a list of the same length. A list with two decorations is written as 1,
            // 2, then two parcelables.
            parcel.writeInt(decorations.size)
            // writeParcelable also records each element's class name, which is why the reader
            // needs a class loader to rebuild the concrete Decoration type.
            decorations.forEach { decoration -> parcel.writeParcelable(decoration, flags) }
        }
        // id is non-null, so it is written with no presence flag, and the reader unwraps it with
        // !!.
        parcel.writeString(id)
        if (padding === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(padding.size)
            // Only the fields of each InsetBreakpoint are written, with no class name, so the
            // reader must call InsetBreakpoint.createFromParcel directly.
            padding.forEach { padding -> padding.writeToParcel(parcel, flags) }
        }
        if (size === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            size.writeToParcel(parcel, flags)
        }
        // There is no presence int here, because writeParcelable encodes null itself and
        // readParcelable then returns null.
        parcel.writeParcelable(target as Parcelable?, flags)
    }

    companion object CREATOR : Parcelable.Creator<SpacingElement> {
        override fun createFromParcel(parcel: Parcel): SpacingElement {
            // The named arguments are evaluated in source order, so every readInt and nested read
            // lines up with the matching write above.
            return SpacingElement(
                backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
                border = if (parcel.readInt() == 0) null else ElementBorder.CREATOR.createFromParcel(parcel),
                cornerRadius = if (parcel.readInt() == 0) null else parcel.readFloat(),
                decorations = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readParcelable(SpacingElement::class.java.classLoader)!! },
                id = parcel.readString()!!,
                padding = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { InsetBreakpoint.createFromParcel(parcel) },
                size = if (parcel.readInt() == 0) null else ElementSize.CREATOR.createFromParcel(parcel),
                target = parcel.readParcelable<Parcelable>(SpacingElement::class.java.classLoader) as Target?
            )
        }
        /**
         * Used by the Parcelable framework when it rebuilds arrays of this type. The slots start
         * as null.
         */
        override fun newArray(size: Int): Array<SpacingElement?> {
            return arrayOfNulls(size)
        }
    }

}
