/*
 * Models a video-player comments button with an optional icon, comment count and target, built
 * from JSON by Moshi and passed as a Parcelable. The parcel layout is the icon, then a presence
 * int and the count, then the target, and the constructor reads it back in that exact order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class JWPlayerCommentsButton(
    @Json(name = "icon")
    val icon: Image?,
    @Json(name = "numberOfComments")
    val numberOfComments: Int?,
    @Json(name = "target")
    val target: Target?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(JWPlayerCommentsButton::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(JWPlayerCommentsButton::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(icon, flags)
        // The comment count is preceded by a presence flag
        if (numberOfComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a count of 5 writes 1 and then 5, while null writes a single 0, which
            // is why the reader checks the flag before reading the count.
            parcel.writeInt(numberOfComments)
        }
        parcel.writeParcelable(target, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JWPlayerCommentsButton> {
        override fun createFromParcel(parcel: Parcel): JWPlayerCommentsButton {
            return JWPlayerCommentsButton(parcel)
        }

        override fun newArray(size: Int): Array<JWPlayerCommentsButton?> {
            return arrayOfNulls(size)
        }
    }
}
