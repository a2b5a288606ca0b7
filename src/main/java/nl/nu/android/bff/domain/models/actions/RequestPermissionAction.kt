/*
 * Asks for one runtime permission as a UI action with the usual follow-ups and tracking events. It
 * parcels itself by hand in this order: permission name, denied flag, both follow-ups, event
 * count, events. createFromParcel reads the same sequence, so both must change together.
 */
package nl.nu.android.bff.domain.models.actions

import android.os.Parcel
import android.os.Parcelable

import nl.nu.android.bff.domain.models.RuntimePermission
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * isJustDenied defaults to false. It is placed before the required follow-ups, so callers that
 * omit it must name the later arguments.
 */
data class RequestPermissionAction(
    val requiredPermission: RuntimePermission,
    val isJustDenied: Boolean = false,
    override val successAction: Action?,
    override val failureAction: Action?,
    override val trackingEvents: List<TrackingEvent>
) : TrackedAction, UIAction, Parcelable {
    override fun copyWithActions(
        successAction: Action?,
        failureAction: Action?,
    ): Action {
        return this.copy(
            successAction = successAction,
            failureAction = failureAction
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The permission is stored by enum name and restored with valueOf, which throws if the
        // name is no longer a RuntimePermission constant.
        parcel.writeString(requiredPermission.name)
        parcel.writeInt(if(isJustDenied) 1 else 0)
        parcel.writeParcelable(successAction, flags)
        parcel.writeParcelable(failureAction, flags)
        parcel.writeInt(trackingEvents.size)
        trackingEvents.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestPermissionAction> {
        override fun createFromParcel(parcel: Parcel): RequestPermissionAction {
            return RequestPermissionAction(
                RuntimePermission.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readParcelable<Action>(RequestPermissionAction::class.java.classLoader),
                parcel.readParcelable<Action>(RequestPermissionAction::class.java.classLoader),
                run {
                    // Reads the count, then that many events; a count of 0 yields an empty list.
                    val size = parcel.readInt()
                    val list = ArrayList<TrackingEvent?>(size)
                    repeat(size) {
                        list.add(parcel.readParcelable(RequestPermissionAction::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    list as List<TrackingEvent>
                }
            )
        }

        override fun newArray(size: Int): Array<RequestPermissionAction?> {
            return arrayOfNulls(size)
        }
    }
}
