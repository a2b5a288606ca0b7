/*
 * Pairs a header button with its optional click action and makes the pair Parcelable so it can be
 * passed through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, and reading uses this class's class loader.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.objects.HeaderButton

data class HeaderBlockButton(
    val button: HeaderButton,
    val clickAction: Action?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(button, flags)
        // The button is written first and the action second, and the action may be null, so
        // createFromParcel must read them in this order.
        dest.writeParcelable(clickAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<HeaderBlockButton> {
        override fun createFromParcel(parcel: Parcel): HeaderBlockButton {
            // The button must not be null, or the !! throws when the parcel is read back.
            return HeaderBlockButton(
                button = parcel.readParcelable(HeaderBlockButton::class.java.classLoader)!!,
                clickAction = parcel.readParcelable(HeaderBlockButton::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<HeaderBlockButton?> {
            return arrayOfNulls(size)
        }
    }
}
