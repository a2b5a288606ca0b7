package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The container content alignment describes how to position the content
 * within a container. The container content alignment is the same for both
 * the x- and y-axis. The distinction between the two is automatically
 * determined by the layout of the container.
 */
enum class ContainerContentAlignment : Parcelable {

    /**
     * The items are layed out from the lower bound (the left
     * for the x-axis).
     */
    BEGIN,

    /**
     * The items are layed out at the center of the container on the
     * appropriate axis.
     */
    CENTER,

    /**
     * The items are layed out from the higher bound (the right
     * for the x-axis).
     */
    END,

    /**
     * The items should arrange in order to fill the complete
     * axis.
     */
    FILL_PARENT;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written. The axis distinction described above is not stored and comes from
     * the container layout after reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ContainerContentAlignment> {
        override fun createFromParcel(parcel: Parcel): ContainerContentAlignment {
            // Throws rather than falling back to BEGIN when the name is unknown.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContainerContentAlignment?> {
            return arrayOfNulls(size)
        }
    }
}
