/*
 * Defines a text layout element that Moshi maps from JSON and that Android can pass between
 * components as a Parcelable. The shared layout fields go to the LayoutElement base, while
 * maxLines and the styled text stay on this class. writeToParcel and the CREATOR must agree field
 * by field. Each nullable field is preceded by an int flag, 0 for null and 1 for present, and the
 * fields are read back in exactly the order they were written.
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
 * Text element that displays styled text.
 * It also supports a couple of visual elements, see [LayoutElement].
 */
@JsonClass(generateAdapter = true)
data class TextElement(
    /**
     * Background color.
     */
    @Json(name = "backgroundColorTheme")
    override val backgroundColorTheme: ColorTheme?,
    /**
     * Element border.
     */
    @Json(name = "border")
    override val border: ElementBorder?,
    /**
     * Corner radius.
     */
    @Json(name = "cornerRadius")
    override val cornerRadius: Float?,
    /**
     * Decorations in layers.
     */
    @Json(name = "decorations")
    override val decorations: List<Decoration>?,
    /**
     * Identifier.
     */
    @Json(name = "id")
    override val id: String,
    /**
     * Maximum lines, leave empty for no maximum.
     */
    @Json(name = "maxLines")
    val maxLines: Int?,
    /**
     * Flex box padding.
     */
    @Json(name = "padding")
    override val padding: List<InsetBreakpoint>?,
    /**
     * Flex box size.
     */
    @Json(name = "size")
    override val size: ElementSize?,
    /**
     * What to do when the element is clicked, tapped or gets focus.
     */
    @Json(name = "target")
    override val target: Target?,
    /**
     * Styled text.
     */
    @Json(name = "text")
    val text: StyledText,
) : LayoutElement(
    backgroundColorTheme,
    border,
    cornerRadius,
    decorations,
    id,
    padding,
    size,
    target,
), Parcelable {
    /**
     * Writes the fields in constructor order. Adding, removing or reordering a write here without
     * the same change in createFromParcel shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if(backgroundColorTheme == null) writeInt(0) else {
            writeInt(1)
            backgroundColorTheme.writeToParcel(this, flags)
        }
        if(border == null) writeInt(0) else {
            writeInt(1)
            border.writeToParcel(this, flags)
        }
        if(cornerRadius == null) writeInt(0) else {
            writeInt(1)
            writeFloat(cornerRadius)
        }
        // A list is written as a flag, then its size, then its items. Decorations go through
        // writeParcelable, which also records each item's class so the reader can rebuild the
        // concrete Decoration type.
        if(decorations == null) writeInt(0) else {
            writeInt(1)
            writeInt(decorations.size)
            decorations.forEach {
                writeParcelable(it, flags)
            }
        }
        writeString(id)
        if(maxLines == null) writeInt(0) else {
            writeInt(1)
            writeInt(maxLines)
        }
        // Padding items are written directly with no class name, so the reader must already know
        // they are InsetBreakpoint.
        if(padding == null) writeInt(0) else {
            writeInt(1)
            writeInt(padding.size)
            padding.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if(size == null) writeInt(0) else {
            writeInt(1)
            size.writeToParcel(this, flags)
        }
        // No presence flag is needed here because writeParcelable stores a null marker itself. The
        // cast only widens the Target to Parcelable, so a non-null Target that is not Parcelable
        // fails at this cast.
        writeParcelable(target as Parcelable?, flags)
        // Text is non-null, so it is written last with no flag.
        text.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextElement> {
            // Reads in the same order as writeToParcel. For example, a cornerRadius of 4.0 was
            // written as 1 then 4.0, so readInt gives 1 and readFloat returns 4.0. A null maxLines
            // was written as a single 0, so takeIf yields null and nothing more is read for it.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                TextElement(
                    readInt().takeIf { it != 0 }?.let {
                        ColorTheme.CREATOR.createFromParcel(parcel)
                    },
                    readInt().takeIf { it != 0 }?.let {
                        ElementBorder.CREATOR.createFromParcel(parcel)
                    },
                    readInt().takeIf { it != 0 }?.let { readFloat() },
                    readInt().takeIf { it != 0 }?.let {
                        val nb = readInt()
                        // The list is built with nullable items and cast to List<Decoration>. The
                        // cast is unchecked and is not verified at runtime.
                        @Suppress("UNCHECKED_CAST")
                        (ArrayList<Decoration?>(nb).apply {
                            for(i in 0 until nb) {
                                add(readParcelable(TextElement::class.java.classLoader))
                            }
                        } as List<Decoration>)
                    },
                    readString()!!,
                    readInt().takeIf { it != 0 }?.let { readInt() },
                    readInt().takeIf { it != 0 }?.let {
                        val nb = readInt()
                        ArrayList<InsetBreakpoint>(nb).apply {
                            for(i in 0 until nb) {
                                add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    readInt().takeIf { it != 0 }?.let {
                        ElementSize.CREATOR.createFromParcel(this)
                    },
                    readParcelable<Parcelable>(TextElement::class.java.classLoader) as Target?,
                    StyledText.CREATOR.createFromParcel(this),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextElement>(size)
        }
    }
}
