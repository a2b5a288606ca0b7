/*
 * Describes one navigation bar entry: a numeric id, a header button, two optional color themes and
 * an optional click action. It is Parcelable so the entry can pass through a Parcel. Only the
 * shared field order ties writeToParcel to createFromParcel, and reading uses this class's class
 * loader.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.ScreenHeaderButton

data class NavigationBarItem(
    val id: Int,
    val button: ScreenHeaderButton,
    val backgroundColorTheme: ColorTheme?,
    val fallbackTextColor: ColorTheme?,
    val clickAction: Action?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written first with writeInt, and reading starts with readInt. A field added
        // anywhere must be added at the same place on both sides.
        dest.writeInt(id)
        dest.writeParcelable(button, flags)
        dest.writeParcelable(backgroundColorTheme, flags)
        dest.writeParcelable(fallbackTextColor, flags)
        dest.writeParcelable(clickAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<NavigationBarItem> {
        override fun createFromParcel(parcel: Parcel): NavigationBarItem {
            // Only button is asserted non-null. The two color themes and clickAction can come back
            // null.
            return NavigationBarItem(
                id = parcel.readInt(),
                button = parcel.readParcelable(NavigationBarItem::class.java.classLoader)!!,
                backgroundColorTheme = parcel.readParcelable(NavigationBarItem::class.java.classLoader),
                fallbackTextColor = parcel.readParcelable(NavigationBarItem::class.java.classLoader),
                clickAction = parcel.readParcelable(NavigationBarItem::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<NavigationBarItem?> {
            return arrayOfNulls(size)
        }
    }
}
