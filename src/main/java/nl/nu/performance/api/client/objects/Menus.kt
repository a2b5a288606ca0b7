/*
 * Holds six optional lists of MenuItem that come from JSON under the same keys, and lets them
 * travel between Android components as a Parcelable. JSON decoding is done by MenusJsonAdapter.
 * writeToParcel and CREATOR.createFromParcel must agree field for field. Each list is written and
 * read in constructor order as a presence flag, then a count, then each item through MenuItem's
 * own parcel code.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * Every property is nullable, so a missing JSON key or a 0 presence flag in a parcel gives null
 * instead of failing. An empty list stays distinct from null in both paths.
 */
@JsonClass(generateAdapter = true)
data class Menus (
    @Json(name = "dpgFooter")
    val dpgFooter: List<MenuItem>?,

    @Json(name = "footerEditorials")
    val footerEditorials: List<MenuItem>?,

    @Json(name = "mainMenu")
    val mainMenu: List<MenuItem>?,

    @Json(name = "mainMenuEditorials")
    val mainMenuEditorials: List<MenuItem>?,

    @Json(name = "sectionsMenu")
    val sectionsMenu: List<MenuItem>?,

    @Json(name = "siteOverview")
    val siteOverview: List<MenuItem>?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * For each list this writes 0 when the list is null. Otherwise it writes 1, then the size,
     * then the items. For example, a two-item mainMenu becomes 1, 2, item, item, while a null one
     * is a single 0. An empty list writes 1, 0 and reads back as an empty list, not as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (dpgFooter == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(dpgFooter.size)
            for (v in dpgFooter) { v.writeToParcel(this, flags) }
        }

        if (footerEditorials == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(footerEditorials.size)
            for (v in footerEditorials) { v.writeToParcel(this, flags) }
        }

        if (mainMenu == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mainMenu.size)
            for (v in mainMenu) { v.writeToParcel(this, flags) }
        }

        if (mainMenuEditorials == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mainMenuEditorials.size)
            for (v in mainMenuEditorials) { v.writeToParcel(this, flags) }
        }

        if (sectionsMenu == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sectionsMenu.size)
            for (v in sectionsMenu) { v.writeToParcel(this, flags) }
        }

        if (siteOverview == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(siteOverview.size)
            for (v in siteOverview) { v.writeToParcel(this, flags) }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Menus> {
            override fun newArray(size: Int): Array<Menus?> = arrayOfNulls(size)

            // Kotlin evaluates the six constructor arguments left to right, so the parcel is read
            // in the same order that writeToParcel wrote it. Reordering the properties, or
            // changing only one of the two methods, shifts every later read.
            override fun createFromParcel(parcel: Parcel) = Menus(
                if (parcel.readInt() == 0) null else {
                    val array = ArrayList<MenuItem>()

                    // The range end is evaluated once, so this readInt consumes exactly the count
                    // written after the flag. Each MenuItem read then advances the parcel past
                    // that item.
                    for (i in 0 until parcel.readInt()) {
                        array.add(MenuItem.CREATOR.createFromParcel(parcel))
                    }

                    array
                },

                if (parcel.readInt() == 0) null else {
                    val array = ArrayList<MenuItem>()

                    for (i in 0 until parcel.readInt()) {
                        array.add(MenuItem.CREATOR.createFromParcel(parcel))
                    }

                    array
                },

                if (parcel.readInt() == 0) null else {
                    val array = ArrayList<MenuItem>()

                    for (i in 0 until parcel.readInt()) {
                        array.add(MenuItem.CREATOR.createFromParcel(parcel))
                    }

                    array
                },

                if (parcel.readInt() == 0) null else {
                    val array = ArrayList<MenuItem>()

                    for (i in 0 until parcel.readInt()) {
                        array.add(MenuItem.CREATOR.createFromParcel(parcel))
                    }

                    array
                },

                if (parcel.readInt() == 0) null else {
                    val array = ArrayList<MenuItem>()

                    for (i in 0 until parcel.readInt()) {
                        array.add(MenuItem.CREATOR.createFromParcel(parcel))
                    }

                    array
                },

                if (parcel.readInt() == 0) null else {
                    val array = ArrayList<MenuItem>()

                    for (i in 0 until parcel.readInt()) {
                        array.add(MenuItem.CREATOR.createFromParcel(parcel))
                    }

                    array
                }

            )
        }
    }
}
