/*
 * Holds a menu item's title, optional icon and optional navigation action, and flattens it into a
 * Parcel so Android can pass it between components. writeToParcel and CREATOR.createFromParcel
 * must stay in step, field for field.
 */
package nl.nu.android.bff.presentation.action_menu

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.performance.api.client.interfaces.Image

data class ActionMenuItemPresentationModel(
    val title: String,
    val icon: Image?,
    val clickIntent: NavigationAction?
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel: title, icon, clickIntent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(icon, flags)
        parcel.writeParcelable(clickIntent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionMenuItemPresentationModel> {
        override fun createFromParcel(parcel: Parcel): ActionMenuItemPresentationModel {
            // The !! throws if the string read back is null; title is a non-null String when
            // written, so parcels made by writeToParcel satisfy it. The icon and action are read
            // with this class's loader and may come back null.
            return ActionMenuItemPresentationModel(
                parcel.readString()!!,
                parcel.readParcelable<Parcelable>(ActionMenuItemPresentationModel::class.java.classLoader) as Image?,
                parcel.readParcelable<Parcelable>(ActionMenuItemPresentationModel::class.java.classLoader) as NavigationAction?
            )
        }

        override fun newArray(size: Int): Array<ActionMenuItemPresentationModel?> {
            return arrayOfNulls(size)
        }
    }
}
