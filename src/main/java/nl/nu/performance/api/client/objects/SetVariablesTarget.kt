/*
 * Holds a target that carries a list of Variable entries along with failure and success follow-up
 * targets and trackers. Moshi reads it from JSON, and Android passes it as a Parcelable. In the
 * parcel come the two targets through writeParcelable, then trackers behind a 0/1 flag, then the
 * variables behind a 0/1 flag followed by a size and each element inline. The parcel constructor
 * reads them back in that order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class SetVariablesTarget(
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "successTarget")
         override val successTarget: Target?,
    @Json(name = "trackers")
         override val trackers: TargetTrackers?,
    @Json(name = "variables")
    val variables: List<Variable>?
) : Target(failureTarget, successTarget, trackers), Parcelable {
    /**
     * Both targets are read with this class's loader, so readParcelable can load whichever Target
     * subclass was recorded when it was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SetVariablesTarget::class.java.classLoader),
        parcel.readParcelable(SetVariablesTarget::class.java.classLoader),
        if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            // The size comes before the elements, so the list is presized and filled by exactly
            // that many createFromParcel calls.
            val size = parcel.readInt()
            ArrayList<Variable>(size).apply {
                repeat(size) {
                    add(Variable.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        })

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the concrete class, which lets each Target subtype be restored
        // on the read side.
        parcel.writeParcelable(failureTarget, flags)
        parcel.writeParcelable(successTarget, flags)
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }

        // Null and empty lists stay distinct: null writes only 0, while an empty list writes 1 and
        // then a size of 0.
        if (variables == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variables.size)
            variables.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<SetVariablesTarget> {
        override fun createFromParcel(parcel: Parcel): SetVariablesTarget = SetVariablesTarget(parcel)

        override fun newArray(size: Int): Array<SetVariablesTarget?> = arrayOfNulls(size)
    }
}
