/*
 * A decoration describing a rounded border: optional border and fill color themes, inset settings
 * given both as a breakpoint list and as a deprecated single insets value, and an optional radius
 * and width. Moshi builds it from JSON, and writeToParcel with CREATOR.createFromParcel move it
 * through an Android Parcel. Each nullable field is flattened as a presence int (0 for null, 1 for
 * present) followed by its content only when present. The reader must therefore consume fields in
 * exactly the writer's order: borderColorTheme, fillColorTheme, insetBreakpoints, insets, radius,
 * width. Adding or reordering a field means changing both methods together.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.InsetBreakpoint

@JsonClass(generateAdapter = true)
public data class RoundedBorderDecoration(
    /**
     * The color theme to use for the optional border.
     */
    @Json(name = "borderColorTheme")
    val borderColorTheme: ColorTheme?,
    /**
     * The color theme to use for the optional fill.
     */
    @Json(name = "fillColorTheme")
    val fillColorTheme: ColorTheme?,
    /**
     * Breakpoints for the insets settings.
     */
    @Json(name = "insetBreakpoints")
    val insetBreakpoints: List<InsetBreakpoint>?,
    /**
     * The insets style to use.
     */
    @Deprecated("Use insetBreakpoints")
    @Json(name = "insets")
    val insets: BlockInsets?,
    /**
     * The border radius.
     */
    @Json(name = "radius")
    val radius: Int?,
    /**
     * The border width.
     */
    @Json(name = "width")
    val width: Int?
) : Decoration, Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * The suppression is needed because the deprecated insets field is still written to the
     * parcel.
     */
    @Suppress("DEPRECATION")
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        val _borderColorTheme = borderColorTheme
        // For example, a null theme writes only 0, while a present theme writes 1 followed by the
        // theme's own data.
        if (_borderColorTheme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _borderColorTheme.writeToParcel(dest, flags)
        }
        val _fillColorTheme = fillColorTheme
        if (_fillColorTheme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _fillColorTheme.writeToParcel(dest, flags)
        }
        val _insetBreakpoints = insetBreakpoints
        // The list is written as presence, then size, then each element. Two breakpoints give 1, 2
        // and then both elements' data. A null list (0) and an empty list (1, 0) stay distinct.
        if (_insetBreakpoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_insetBreakpoints.size)
            _insetBreakpoints.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        val _insets = insets
        if (_insets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _insets.writeToParcel(dest, flags)
        }
        val _radius = radius
        // Writing presence before the value keeps a null radius (0) distinct from a radius of zero
        // (1, 0).
        if (_radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_radius)
        }
        val _width = width
        // Width uses the same presence-then-value layout as radius.
        if (_width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_width)
        }
    }

    public companion object CREATOR : Parcelable.Creator<RoundedBorderDecoration> {
        public override fun createFromParcel(parcel: Parcel): RoundedBorderDecoration {
            val _borderColorTheme: ColorTheme?
            if (parcel.readInt() == 0) {
                _borderColorTheme = null
            } else {
                _borderColorTheme = ColorTheme.CREATOR.createFromParcel(parcel)
            }
            val _fillColorTheme: ColorTheme?
            if (parcel.readInt() == 0) {
                _fillColorTheme = null
            } else {
                _fillColorTheme = ColorTheme.CREATOR.createFromParcel(parcel)
            }
            // The list is built as a MutableList but stored in a List property.
            val _insetBreakpoints: MutableList<InsetBreakpoint>?
            if (parcel.readInt() == 0) {
                _insetBreakpoints = null
            } else {
                // This reads back the size written by writeToParcel. Each element must then
                // consume exactly the bytes its own writeToParcel produced, or every later field
                // is misread.
                val insetBreakpointsLength = parcel.readInt()
                // The initializer runs once per index from 0 upward, so the elements keep the
                // order they were written in.
                _insetBreakpoints = MutableList(insetBreakpointsLength) {
                        InsetBreakpoint.CREATOR.createFromParcel(parcel)
                    }
            }
            val _insets: BlockInsets?
            if (parcel.readInt() == 0) {
                _insets = null
            } else {
                // The deprecated insets value is restored like the other fields, so a parcel round
                // trip keeps it.
                _insets = BlockInsets.CREATOR.createFromParcel(parcel)
            }
            val _radius: Int?
            if (parcel.readInt() == 0) {
                _radius = null
            } else {
                // The value is read only after a nonzero presence marker, mirroring how the writer
                // skipped it for null.
                _radius = parcel.readInt()
            }
            val _width: Int?
            if (parcel.readInt() == 0) {
                _width = null
            } else {
                _width = parcel.readInt()
            }
            // All six fields go back into the constructor by name, so the parcel round trip yields
            // an equal data class instance as long as the nested types restore themselves the same
            // way.
            return RoundedBorderDecoration(
                    borderColorTheme = _borderColorTheme,
                    fillColorTheme = _fillColorTheme,
                    insetBreakpoints = _insetBreakpoints,
                    insets = _insets,
                    radius = _radius,
                    width = _width
                )
        }

        /**
         * Required by Parcelable.Creator. It returns an array of the requested size with every
         * slot null.
         */
        public override fun newArray(size: Int): Array<RoundedBorderDecoration?> = arrayOfNulls(size)
    }
}
