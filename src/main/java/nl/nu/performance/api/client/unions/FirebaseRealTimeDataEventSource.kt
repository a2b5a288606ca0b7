/*
 * Carries the five JSON properties of a real-time data event source, which Moshi maps by their
 * @Json names, and moves them through Android Parcels. writeToParcel and Creator.createFromParcel
 * must stay in lockstep. Both handle the same order: addTarget, connectionString, itemId,
 * removeTarget, updateTarget. Every property is nullable, so a missing JSON key or a null parcel
 * entry simply yields null.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

/**
 * Properties:
 *  - addTarget
 *  - connectionString (string)
 *  - itemId (string)
 *  - removeTarget
 *  - updateTarget
 */
@JsonClass(generateAdapter = true)
data class FirebaseRealTimeDataEventSource(
    @Json(name = "addTarget")
    val addTarget: Target?,

    @Json(name = "connectionString")
    val connectionString: String?,

    @Json(name = "itemId")
    val itemId: String?,

    @Json(name = "removeTarget")
    val removeTarget: Target?,

    @Json(name = "updateTarget")
    val updateTarget: Target?,
) : LiveDataEventSource, Parcelable {

    /**
     * Zero declares that no field needs special parcel handling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records the class name, which lets the reader rebuild whichever
        // concrete Target was stored; moving any of these writes shifts every later read.
        parcel.writeParcelable(this.addTarget, flags)
        parcel.writeString(this.connectionString)
        parcel.writeString(this.itemId)
        parcel.writeParcelable(this.removeTarget, flags)
        parcel.writeParcelable(this.updateTarget, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirebaseRealTimeDataEventSource> = Creator()
    }

    internal class Creator : Parcelable.Creator<FirebaseRealTimeDataEventSource> {

        override fun createFromParcel(source: Parcel): FirebaseRealTimeDataEventSource {
            // Each readParcelable uses this class's loader to resolve the stored Target class, and
            // the positional arguments must follow the write order above.
            return FirebaseRealTimeDataEventSource(
			source.readParcelable(FirebaseRealTimeDataEventSource::class.java.classLoader),
			source.readString(),
			source.readString(),
			source.readParcelable(FirebaseRealTimeDataEventSource::class.java.classLoader),
			source.readParcelable(FirebaseRealTimeDataEventSource::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<FirebaseRealTimeDataEventSource?> {
            return arrayOfNulls(size)
        }
    }

}
