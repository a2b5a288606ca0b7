/*
 * Holds a form-submit target read from JSON under the names in its @Json annotations, and lets it
 * travel in an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order: failure target, group id, success target, tag ids, then trackers. The tag
 * list and the trackers are each preceded by an int flag of 1 or 0, which tells the reader whether
 * any data follows. Android finds the CREATOR field to rebuild instances.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class FormSubmitTarget(

    @Json(name = "failureTarget") override val failureTarget: Target?,
    @Json(name = "groupId") val groupId: String?,
    @Json(name = "successTarget") override val successTarget: Target?,
    @Json(name = "tagIds") val tagIds: List<Int>?,
    @Json(name = "trackers") override val trackers: TargetTrackers?

) : Target(failureTarget = failureTarget, successTarget = successTarget, trackers = trackers), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(failureTarget as Parcelable?, flags)
        dest.writeString(groupId)
        dest.writeParcelable(successTarget as Parcelable?, flags)
        // For example, the list [7, 9] is written as 1, 2, 7, 9, an empty list as 1, 0, and a null
        // list as the single int 0.
        dest.writeInt((tagIds?.let { 1 } ?: 0))
        tagIds?.let {
            dest.writeInt(it.size)
            it.forEach { tagId -> dest.writeInt(tagId) }
        }
        dest.writeInt((trackers?.let { 1 } ?: 0))
        // Trackers are written inline with no class name, so the reader must call
        // TargetTrackers.CREATOR directly instead of readParcelable.
        trackers?.let {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<FormSubmitTarget> {

        override fun createFromParcel(src: Parcel): FormSubmitTarget {
            // readParcelable reads the class name that writeParcelable stored and resolves it with
            // this class's loader.
            val failureTarget = src.readParcelable<Parcelable>(FormSubmitTarget::class.java.classLoader) as Target?
            val groupId = src.readString()
            val successTarget = src.readParcelable<Parcelable>(FormSubmitTarget::class.java.classLoader) as Target?

            // A leading flag marks whether the list is present, followed by its size and items
            val tagIds = if (src.readInt() == 0) {
                null
            } else {
                val tagIdsCount = src.readInt()
                // Reads exactly tagIdsCount ints, so the count written above must match the items
                // that follow.
                MutableList(tagIdsCount) { src.readInt() }
            }
            val trackers = if (src.readInt() != 0) {
                TargetTrackers.CREATOR.createFromParcel(src)
            } else {
                null
            }

            return FormSubmitTarget(failureTarget, groupId, successTarget, tagIds, trackers)
        }

        override fun newArray(size: Int): Array<FormSubmitTarget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FormSubmitTarget> = FormSubmitTarget.Creator()
    }

}
