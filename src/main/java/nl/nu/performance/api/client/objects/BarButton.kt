/*
 * Holds the styling, icons, target and title of a bar button, built from JSON by the generated
 * Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel form a pair. The writer emits the ten properties in constructor order,
 * and the reader consumes them in exactly that order, so any property that is added, removed or
 * reordered must be changed in both. Each nullable value not written with writeParcelable is
 * preceded by an int flag: 0 for null, or 1 followed by the value.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class BarButton(
    @Json(name = "backgroundColorTheme") val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") val backgroundImage: Image?,
    @Json(name = "borderColorTheme") val borderColorTheme: ColorTheme?,
    @Json(name = "borderWidth") val borderWidth: Int?,
    @Json(name = "cornerRadius") val cornerRadius: Int?,
    @Json(name = "linkWidth") val linkWidth: LinkWidth?,
    @Json(name = "prefixIcon") val prefixIcon: Image?,
    @Json(name = "suffixIcon") val suffixIcon: Image?,
    @Json(name = "target") val target: Target?,
    @Json(name = "title") val title: StyledText?
) : Parcelable {

    /**
     * A flagged field costs one int when null and one int plus its payload otherwise; for example,
     * a borderWidth of 2 writes 1 then 2, while a null borderWidth writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (backgroundColorTheme == null) {
                writeInt(0)
            } else {
                writeInt(1)
                backgroundColorTheme.writeToParcel(this, flags)
            }
        }
        // The cast to Parcelable? requires any non-null Image here to implement Parcelable, or it
        // throws ClassCastException. writeParcelable also records the concrete class so the reader
        // can rebuild that same type.
        parcel.writeParcelable(backgroundImage as Parcelable?, flags)
        parcel.run {
            if (borderColorTheme == null) {
                writeInt(0)
            } else {
                writeInt(1)
                borderColorTheme.writeToParcel(this, flags)
            }
        }
        parcel.run {
            if (borderWidth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(borderWidth)
            }
        }
        parcel.run {
            if (cornerRadius == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cornerRadius)
            }
        }
        parcel.run {
            if (linkWidth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                linkWidth.writeToParcel(this, flags)
            }
        }
        parcel.writeParcelable(prefixIcon as Parcelable?, flags)
        parcel.writeParcelable(suffixIcon as Parcelable?, flags)
        parcel.writeParcelable(target as Parcelable?, flags)
        parcel.run {
            if (title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                title.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returns 0, declaring that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in the same order that writeToParcel writes, because a single mismatch shifts every
     * later read onto the wrong bytes.
     */
    class Creator : Parcelable.Creator<BarButton> {
        override fun createFromParcel(parcel: Parcel): BarButton {
            return BarButton(
                parcel.run {
                    // The flag int is consumed before the branch, so a 0 yields null and leaves
                    // the cursor on the next field.
                    if (readInt() == 0) {
                        null
                    } else {
                        ColorTheme.CREATOR.createFromParcel(this)
                    }
                },
                parcel.readParcelable<Parcelable>(BarButton::class.java.classLoader) as Image?,
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        ColorTheme.CREATOR.createFromParcel(this)
                    }
                },
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        LinkWidth.CREATOR.createFromParcel(this)
                    }
                },
                parcel.readParcelable<Parcelable>(BarButton::class.java.classLoader) as Image?,
                parcel.readParcelable<Parcelable>(BarButton::class.java.classLoader) as Image?,
                parcel.readParcelable<Parcelable>(BarButton::class.java.classLoader) as Target?,
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        StyledText.CREATOR.createFromParcel(this)
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<BarButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarButton> = Creator()
    }
}
