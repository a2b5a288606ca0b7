/*
 * Bundles a link, its flavor of type F and an optional click action into one Parcelable value.
 * Writing and reading share one field order: link, flavor, then clickAction.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.objects.Link
import nl.nu.performance.api.client.unions.LinkFlavor

data class LinkData<F: LinkFlavor>(
    val link: Link,
    val flavor: F,
    val clickAction: Action?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(link, flags)
        dest.writeParcelable(flavor, flags)
        dest.writeParcelable(clickAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<LinkData<*>> {
        /**
         * The parcel does not keep the concrete flavor type, so this always returns
         * LinkData<LinkFlavor>, whatever F was written. Link and flavor must not be null, or the
         * !! throws.
         */
        override fun createFromParcel(parcel: Parcel): LinkData<LinkFlavor> {
            return LinkData(
                link = parcel.readParcelable(LinkData::class.java.classLoader)!!,
                flavor = parcel.readParcelable(LinkData::class.java.classLoader)!!,
                clickAction = parcel.readParcelable(LinkData::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<LinkData<*>?> {
            return arrayOfNulls(size)
        }
    }
}
