/*
 * Models a video-player share button with an optional icon and target, built from JSON by Moshi
 * and passed between Android components as a Parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class JWPlayerShareButton(
    @Json(name = "icon")
    val icon: Image?,
    @Json(name = "target")
    val target: Target?
) : Parcelable {
    /**
     * Reads the icon and then the target, matching the write order in writeToParcel, and swapping
     * either side would hand each value to the wrong field. Both reads use this class's class
     * loader to resolve the concrete Parcelable classes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(JWPlayerShareButton::class.java.classLoader),
        parcel.readParcelable(JWPlayerShareButton::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(icon, flags)
        parcel.writeParcelable(target, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JWPlayerShareButton> {
        override fun createFromParcel(parcel: Parcel): JWPlayerShareButton {
            return JWPlayerShareButton(parcel)
        }

        override fun newArray(size: Int): Array<JWPlayerShareButton?> {
            return arrayOfNulls(size)
        }
    }
}
