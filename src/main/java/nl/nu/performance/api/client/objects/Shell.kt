/*
 * Shell groups the initial screen with optional navigation buttons, a background image and a tint
 * colour. It is both a Moshi JSON class and a Parcelable. writeToParcel and createFromParcel use
 * the same parcel layout in the same order: the screen, a flag and a size for the button list, the
 * image, then a flag and the tint colour.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class Shell(
        @Json(name = "initialScreen") val initialScreen: Screen,
        @Json(name = "navigationButtons") val navigationButtons: List<NavigationButton>?,
        @Json(name = "navigationButtonsBackgroundImage") val navigationButtonsBackgroundImage: Image?,
        @Json(name = "tintedColor") val tintedColor: TintedColor?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Shell> {
        override fun createFromParcel(parcel: Parcel): Shell {
            return Shell(
                    Screen.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                    else mutableListOf<NavigationButton>().apply {
                        repeat(parcel.readInt()) {
                            add(NavigationButton.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readParcelable<Image>(Shell::class.java.classLoader),
                    if (parcel.readInt() == 0) null
                    else TintedColor.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Shell?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        initialScreen.writeToParcel(parcel, flags)
        if (navigationButtons == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // For two buttons this writes 1, then 2, then each button's fields in list order, and
            // the reader's repeat loop runs twice.
            parcel.writeInt(navigationButtons.size)
            navigationButtons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(navigationButtonsBackgroundImage, flags)
        if (tintedColor == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            tintedColor.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
