/*
 * Holds the optional state, icon and subtitle of a toggle-style link, decoded from JSON by its
 * Moshi adapter and parcelled for Android. writeToParcel lays out enabled as a flag plus value,
 * then the icon via writeParcelable, then a flagged StyledText. createFromParcel reads them back
 * in the same order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

/**
 * ToggleLinkFlavor to show a text and icon with a toggle state
 *
 * @property enabled boolean to determine the state
 * @property icon Icon used in the toggle
 * @property subTitle text of the toggle
 */
@JsonClass(generateAdapter = true)
data class ToggleLinkFlavor(

    @Json(name = "enabled") val enabled: Boolean?,

    @Json(name = "icon") val icon: Image?,

    @Json(name = "subTitle") val subTitle: StyledText?
) : LinkFlavor,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The nullable Boolean needs up to two ints: enabled=false writes 1 then 0, true
            // writes 1 then 1, and null writes a single 0.
            if (enabled == null) writeInt(0)
            else {
                writeInt(1)
                val enabledInt = if (enabled == true) 1 else 0
                parcel.writeInt(enabledInt)
            }
            writeParcelable(icon , flags)
            if (subTitle == null) writeInt(0)
            else {
                writeInt(1)
                subTitle.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ToggleLinkFlavor> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ToggleLinkFlavor(
                if (readInt() == 0) null else readInt() != 0,
                ((readParcelable(ToggleLinkFlavor::class.java.classLoader))),
                if (readInt() == 0) null else StyledText.createFromParcel(parcel),

                )
        }

        override fun newArray(size: Int): Array<ToggleLinkFlavor?> = arrayOfNulls(size)
    }
}
