/*
 * A Target that carries optional failure and success Targets plus optional TargetTrackers, handing
 * all three to the Target constructor. Moshi builds it through ConsentTargetJsonAdapter, and it
 * crosses Android components as a Parcel that is written and read in the same field order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

@JsonClass(
    generateAdapter = true,
)
public data class ConsentTarget(
    @Json(name = "failureTarget")
    public override val failureTarget: Target?,
    @Json(name = "successTarget")
    public override val successTarget: Target?,
    @Json(name = "trackers")
    public override val trackers: TargetTrackers?,
) : Target(failureTarget, successTarget, trackers), Parcelable {
    /**
     * The order is failureTarget, then successTarget, then a flag int before trackers. Both
     * Targets have the same type, so swapping the first two reads would silently exchange them.
     */
    private constructor(source: Parcel) : this(
        source.readParcelable<Parcelable>(ConsentTarget::class.java.classLoader) as Target?,
        source.readParcelable<Parcelable>(ConsentTarget::class.java.classLoader) as Target?,
        if (source.readInt() == 0) {
            null
        } else {
            TargetTrackers.CREATOR.createFromParcel(source)
        },
    )

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(failureTarget as Parcelable?, flags)
        dest.writeParcelable(successTarget as Parcelable?, flags)
        // 0 marks a null trackers; 1 is followed by the TargetTrackers fields, which the
        // constructor reads back through TargetTrackers.CREATOR.
        if (trackers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.trackers.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        @Suppress("UNUSED")
        public val CREATOR: Parcelable.Creator<ConsentTarget> = object :
                Parcelable.Creator<ConsentTarget> {
            public override fun createFromParcel(source: Parcel): ConsentTarget = ConsentTarget(source)

            public override fun newArray(size: Int): Array<ConsentTarget?> = arrayOfNulls(size)
        }
    }
}
