/*
 * A link flavor with two optional images and an optional styled label, which Moshi reads from JSON
 * and Android can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order (buttonIcon, icon, label), because a Parcel has no field names and
 * is read back strictly in sequence.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter = true)
public data class RightIconButtonLinkFlavor(
    @Json(name = "buttonIcon")
    val buttonIcon: Image?,
    @Json(name = "icon")
    val icon: Image?,
    /**
     * Label text for the button element
     */
    @Deprecated("unspecified")
    @Json(name = "label")
    val label: StyledText?
) : LinkFlavor, Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        val _buttonIcon = buttonIcon
        // The cast requires the Image to implement Parcelable, so any Image that does not throws
        // ClassCastException here.
        dest.writeParcelable(_buttonIcon as Parcelable?, flags)
        val _icon = icon
        dest.writeParcelable(_icon as Parcelable?, flags)
        val _label = label
        // The label is written as a 0/1 presence int followed by its own fields, so
        // createFromParcel must read that int before calling StyledText.CREATOR.
        if (_label == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _label.writeToParcel(dest, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<RightIconButtonLinkFlavor> {
        public override fun createFromParcel(parcel: Parcel): RightIconButtonLinkFlavor {
            // Passing this class's loader lets the Parcel load the concrete Image class recorded
            // by writeParcelable.
            val _buttonIcon: Image? = parcel.readParcelable<Parcelable>(
                    RightIconButtonLinkFlavor::class.java.getClassLoader()) as Image?
            val _icon: Image? = parcel.readParcelable<Parcelable>(
                    RightIconButtonLinkFlavor::class.java.getClassLoader()) as Image?
            val _label: StyledText?
            if (parcel.readInt() == 0) {
                // A marker of 0 means the label was null when written; any other value means
                // StyledText data follows.
                _label = null
            } else {
                _label = StyledText.CREATOR.createFromParcel(parcel)
            }
            return RightIconButtonLinkFlavor(
                    buttonIcon = _buttonIcon,
                    icon = _icon,
                    label = _label
                )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays of this class, with every slot
         * starting as null.
         */
        public override fun newArray(size: Int): Array<RightIconButtonLinkFlavor?> = arrayOfNulls(size)
    }
}
