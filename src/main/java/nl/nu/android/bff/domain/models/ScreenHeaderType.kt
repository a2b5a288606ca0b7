package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * Each variant writes and reads its own fields in a fixed order; the reader and writer of a
 * variant must change together.
 */
sealed interface ScreenHeaderType : Parcelable {
    object None : ScreenHeaderType {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Reads and discards the placeholder int from writeToParcel; the singleton is
                // returned so identity checks on None still hold.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int that createFromParcel consumes, so the parcel position
            // stays aligned for whatever is read next.
            dest.writeInt(1)
        }
    }

    data class NavigationBar(
        val title: String,
        val tintColor: ColorTheme?,
        val items: List<NavigationBarItem>
    ) : Parcelable, ScreenHeaderType {
        /**
         * Checks if this [NavigationBar] has the same number of items and the same items as the
         * given [other] header, comparing the buttons of the items position by position.
         * Against [None] this is true only when this navigation bar has no items.
         *
         * Items as in: the buttons on the side of the navigation bar, not the title which is shown in the navigationbar
         * @param [other] the other [ScreenHeaderType]
         * @return true if the number of items and the items are the same
         **/
        fun hasSameItemsAs(other: ScreenHeaderType): Boolean {
            return when (other) {
                is None -> items.isEmpty()
                is NavigationBar -> {
                    if (items.size != other.items.size) {
                        false
                    } else {
                        // zip is only reached with equal sizes, so no item is dropped; only the
                        // button of each item is compared.
                        items.zip(other.items).all { (item1, item2) ->
                            item1.button == item2.button
                        }
                    }
                }
            }
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<NavigationBar> =
                object : Parcelable.Creator<NavigationBar> {
                    override fun createFromParcel(parcel: Parcel): NavigationBar {
                        val title = parcel.readString()!!
                        val tintColor = parcel.readParcelable<ColorTheme>(
                            NavigationBar::class.java.classLoader
                        )
                        // The item count comes first, then each item in sequence, matching
                        // writeToParcel; two items write 2 and then both items.
                        val items = List(parcel.readInt()) { NavigationBarItem.CREATOR.createFromParcel(parcel) }
                        return NavigationBar(title, tintColor, items)
                    }

                    override fun newArray(size: Int): Array<NavigationBar?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is title, tintColor, item count, items; createFromParcel reads in exactly this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeParcelable(tintColor, flags)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
