/*
 * Carries the data for a screen header that Moshi decodes from JSON and that Android can pass
 * between components as a Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so a change to one side must be
 * mirrored on the other. Nested lists and objects are preceded by an int presence flag and written
 * inline through their own writeToParcel. The three interface-typed images go through
 * writeParcelable instead. The static CREATOR ties the reading side to the class.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class ScreenHeader(
    @Json(name = "backgroundImage") val backgroundImage: Image?,
    @Json(name = "leadingButtons") val leadingButtons: List<ScreenHeaderButton>?,
    @Json(name = "subMenu") val subMenu: List<NavigationButton>?,
    @Json(name = "tintColor") val tintColor: ColorTheme?,
    @Json(name = "title") val title: StyledText?,
    @Json(name = "titlePrefixIcon") val titlePrefixIcon: Image?,
    @Json(name = "titleSuffixIcon") val titleSuffixIcon: Image?,
    @Json(name = "trailingButtons") val trailingButtons: List<ScreenHeaderButton>?
) : Parcelable {
    /**
     * Returns 0 because nothing in this object is flagged as special contents, such as a file
     * descriptor.
     */
    override fun describeContents(): Int = 0
    /**
     * Field order here defines the wire layout: backgroundImage, leadingButtons, subMenu,
     * tintColor, title, titlePrefixIcon, titleSuffixIcon, trailingButtons.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeParcelable records the concrete class along with the data, so the reader can
        // rebuild whatever Image implementation was stored. A null is written as a marker that
        // readParcelable turns back into null.
        writeParcelable(backgroundImage as Parcelable?, flags)
        // Lists use a flag and then a count, followed by each element's fields inline. Two buttons
        // write 1, 2 and then both buttons, while null writes only 0. An empty list writes 1, 0
        // and is read back as an empty list, not as null.
        if (leadingButtons != null) {
            writeInt(1)
            writeInt(leadingButtons.size)
            leadingButtons.forEach { it.writeToParcel(parcel, flags) }
        } else {
            writeInt(0)
        }
        if (subMenu != null) {
            writeInt(1)
            writeInt(subMenu.size)
            subMenu.forEach { it.writeToParcel(parcel, flags) }
        } else {
            writeInt(0)
        }
        // Unlike the images, this is written without a class name, so the reader must use
        // ColorTheme.CREATOR to consume exactly these bytes.
        if (tintColor != null) {
            writeInt(1)
            tintColor.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
        if (title != null) {
            writeInt(1)
            title.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
        writeParcelable(titlePrefixIcon as Parcelable?, flags)
        writeParcelable(titleSuffixIcon as Parcelable?, flags)
        if (trailingButtons != null) {
            writeInt(1)
            writeInt(trailingButtons.size)
            trailingButtons.forEach { it.writeToParcel(parcel, flags) }
        } else {
            writeInt(0)
        }
    }

    /**
     * Each nullable value is read by first consuming its presence flag: a non-zero flag means the
     * data follows, and 0 means null. Reading stays aligned only while this sequence matches
     * writeToParcel step for step.
     */
    class Creator : Parcelable.Creator<ScreenHeader> {
        override fun createFromParcel(parcel: Parcel): ScreenHeader {
            // The class loader of ScreenHeader is passed so that readParcelable can resolve the
            // class name stored by writeParcelable.
            val backgroundImage = parcel.readParcelable<Parcelable>(ScreenHeader::class.java.classLoader) as Image?
            val leadingButtons =
                if (parcel.readInt() != 0) {
                    val mutList = mutableListOf<ScreenHeaderButton>()
                    val listSize = parcel.readInt()
                    for (i in 0 until listSize) {
                        mutList.add(ScreenHeaderButton.CREATOR.createFromParcel(parcel))
                    }
                    mutList
                } else {
                    null
                }
            val subMenu =
                if (parcel.readInt() != 0) {
                    val mutList = mutableListOf<NavigationButton>()
                    val listSize = parcel.readInt()
                    for (i in 0 until listSize) {
                        mutList.add(NavigationButton.CREATOR.createFromParcel(parcel))
                    }
                    mutList
                } else {
                    null
                }
            val tintColor =
                if (parcel.readInt() != 0) {
                    ColorTheme.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            val title =
                if (parcel.readInt() != 0) {
                    StyledText.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            // The prefix icon is read before the suffix icon, matching the order in which they
            // were written.
            val titlePrefixIcon = parcel.readParcelable<Parcelable>(ScreenHeader::class.java.classLoader) as Image?
            val titleSuffixIcon = parcel.readParcelable<Parcelable>(ScreenHeader::class.java.classLoader) as Image?
            val trailingButtons =
                if (parcel.readInt() != 0) {
                    val mutList = mutableListOf<ScreenHeaderButton>()
                    val listSize = parcel.readInt()
                    for (i in 0 until listSize) {
                        mutList.add(ScreenHeaderButton.CREATOR.createFromParcel(parcel))
                    }
                    mutList
                } else {
                    null
                }
            return ScreenHeader(
                backgroundImage,
                leadingButtons,
                subMenu,
                tintColor,
                title,
                titlePrefixIcon,
                titleSuffixIcon,
                trailingButtons
            )
        }

        override fun newArray(size: Int): Array<ScreenHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenHeader> = Creator()
    }
}
