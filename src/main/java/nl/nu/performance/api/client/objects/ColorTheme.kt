/*
 * Holds an optional dark and light string, filled from JSON by ColorThemeJsonAdapter and passed
 * between Android components as a Parcel.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
public data class ColorTheme(
    @Json(name = "dark")
    public val dark: String?,
    @Json(name = "light")
    public val light: String?,
) : Parcelable {
    /**
     * Reads dark, then light, in the same order writeToParcel writes them; reading them in another
     * order would swap the two values.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
    )

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dark)
        dest.writeString(light)
    }

    public override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        @Suppress("UNUSED")
        public val CREATOR: Parcelable.Creator<ColorTheme> = object : Parcelable.Creator<ColorTheme> {
            public override fun createFromParcel(source: Parcel): ColorTheme = ColorTheme(source)

            public override fun newArray(size: Int): Array<ColorTheme?> = arrayOfNulls(size)
        }
    }
}
