/*
 * Carries an optional icon and text that Moshi builds from JSON. The class also writes these two
 * fields to an Android Parcel and reads them back in the same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class IconText(
    @Json(name = "icon") val icon: Image?,
    @Json(name = "text") val text: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The icon is cast to Parcelable, so any non-null Image stored here must also implement
        // Parcelable or the cast fails.
        out.writeParcelable(icon as Parcelable?, flags)
        out.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconText> {
        override fun createFromParcel(parcel: Parcel): IconText {
            // The fields are read back in the order writeToParcel wrote them: the icon first, then
            // the text.
            return IconText(
                parcel.readParcelable<Parcelable>(IconText::class.java.classLoader) as Image?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IconText?> {
            return arrayOfNulls(size)
        }
    }
}
