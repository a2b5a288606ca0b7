/*
 * Describes a target for an article contribution: an optional article id plus optional failure and
 * success targets and trackers. Moshi reads it from JSON, and it is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree field by
 * field: first the id, then the two nested targets as parcelables, then a presence int. Only when
 * that int is 1 does the trackers' own parcel data follow.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

/**
 * A [Target] for an article contribution, holding the targets to follow on failure or on success.
 */
@JsonClass(generateAdapter = true)
data class ContributionTarget(
        @Json(name = "articleId") val articleId: String?,
        @Json(name = "failureTarget") override val failureTarget: Target?,
        @Json(name = "successTarget") override val successTarget: Target?,
        @Json(name = "trackers") override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {

    /**
     * Field order here is the contract with createFromParcel below, so adding or reordering a
     * field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(articleId)
        out.writeParcelable(failureTarget as Parcelable?, flags)
        out.writeParcelable(successTarget as Parcelable?, flags)
        // The 0/1 int tells the reader whether tracker data follows, so a null is rebuilt without
        // reading bytes that were never written.
        if (trackers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackers!!.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContributionTarget> = object : Parcelable.Creator<ContributionTarget> {
            override fun createFromParcel(parcel: Parcel): ContributionTarget {
                return ContributionTarget(
                        parcel.readString(),
                        parcel.readParcelable<Parcelable>(ContributionTarget::class.java.classLoader) as Target?,
                        parcel.readParcelable<Parcelable>(ContributionTarget::class.java.classLoader) as Target?,
                        if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ContributionTarget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
