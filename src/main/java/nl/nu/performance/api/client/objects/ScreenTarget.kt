/*
 * Describes a navigation target that opens a screen by screenId. Moshi generates its JSON adapter,
 * and Parcel conversion is written out by hand. writeToParcel and Creator.createFromParcel must
 * handle the fields in one shared order: failureTarget, index, presentationMode, screenId,
 * screenPresentationStyle, successTarget, targetId, trackers, type. Each nullable value that is
 * not a String or a Target is preceded by an int flag, 1 for present and 0 for null.
 * failureTarget, successTarget and trackers are also passed to the Target superclass.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.PresentationMode
import nl.nu.performance.api.client.enums.ScreenPresentationStyle
import nl.nu.performance.api.client.enums.TargetType
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class ScreenTarget(
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "index")
    val index: Int?,
    @Json(name = "presentationMode")
    val presentationMode: PresentationMode?,

    /** The id of the `Screen` to navigate to */
    @Json(name = "screenId")
    val screenId: String,

    /** The way the `Screen` is presented */
    @Json(name = "screenPresentationStyle")
    val screenPresentationStyle: ScreenPresentationStyle?,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "targetId")
    val targetId: String?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?,
    @Json(name = "type")
    val type: TargetType?
) : Target(failureTarget, successTarget, trackers), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScreenTarget> = Creator()
    }

    class Creator : Parcelable.Creator<ScreenTarget> {
        override fun createFromParcel(parcel: Parcel): ScreenTarget {

            // Nested targets are read with ScreenTarget's class loader, which mirrors the
            // writeParcelable calls in writeToParcel.
            val otherFailureTarget: Target? = parcel.readParcelable(ScreenTarget::class.java.classLoader)

            var otherIndex: Int? = null
            // Reads the presence flag first, so an index of 5 arrives as 1 then 5, while a null
            // index is a single 0 and nothing follows it.
            if (parcel.readInt() != 0) {
                otherIndex = parcel.readInt()
            }

            var otherPresentationMode: PresentationMode? = null
            if (parcel.readInt() != 0) {
                otherPresentationMode = PresentationMode.CREATOR.createFromParcel(parcel)
            }

            // screenId is written with no flag because it is non-null, so the !! below depends on
            // reading in exactly the order it was written.
            val otherScreenId: String? = parcel.readString()

            var otherScreenPresentationStyle: ScreenPresentationStyle? = null
            if (parcel.readInt() != 0) {
                otherScreenPresentationStyle = ScreenPresentationStyle.CREATOR.createFromParcel(parcel)
            }

            val otherSuccessTarget: Target? = parcel.readParcelable(ScreenTarget::class.java.classLoader)

            val otherTargetId: String? = parcel.readString()

            var otherTrackers: TargetTrackers? = null
            if (parcel.readInt() != 0) {
                otherTrackers = TargetTrackers.CREATOR.createFromParcel(parcel)
            }

            var otherType: TargetType? = null
            if (parcel.readInt() != 0) {
                otherType = TargetType.CREATOR.createFromParcel(parcel)
            }

            // The arguments follow the constructor's declaration order, which matches the read
            // order above.
            return ScreenTarget(
                otherFailureTarget,
                otherIndex,
                otherPresentationMode,
                otherScreenId!!,
                otherScreenPresentationStyle,
                otherSuccessTarget,
                otherTargetId,
                otherTrackers,
                otherType
            )
        }

        override fun newArray(size: Int): Array<ScreenTarget?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Target is cast to Parcelable, so a failureTarget or successTarget whose class does
        // not implement Parcelable throws ClassCastException here.
        dest.writeParcelable(failureTarget as Parcelable?, flags)

        if (index != null) {
            dest.writeInt(1)
            dest.writeInt(index)
        } else {
            dest.writeInt(0)
        }

        if (presentationMode != null) {
            dest.writeInt(1)
            // The nested value writes its own contents after the flag, and the reader rebuilds it
            // through that type's CREATOR.
            presentationMode.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(screenId)

        if (screenPresentationStyle != null) {
            dest.writeInt(1)
            screenPresentationStyle.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeParcelable(successTarget as Parcelable?, flags)

        // Parcel.writeString accepts null, so targetId needs no flag, and readString returns it as
        // null.
        dest.writeString(targetId)

        if (trackers != null) {
            dest.writeInt(1)
            trackers.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // The last field written must match the last field read in createFromParcel, or later
        // reads would be out of step.
        if (type != null) {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
