package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Enum for the style of the widgetbar.
 */
enum class WidgetBarStyle : Parcelable {

    /**
     * Every widget will be displayed without a label.
     */
    ONLY_WIDGETS,

    /**
     * Every widget will be labeled.
     */
    PREFIX_LABEL;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is parceled; renaming ONLY_WIDGETS or PREFIX_LABEL stops older parcels from
     * reading back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<WidgetBarStyle> {
        override fun createFromParcel(parcel: Parcel): WidgetBarStyle {
            // Throws rather than using a default when the name is missing or unknown.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WidgetBarStyle?> {
            return arrayOfNulls(size)
        }
    }
}
