/*
 * Describes one onboarding image block: an optional background color theme, image, insets, styled
 * title and vertical alignment. A generated Moshi adapter reads it from JSON, and it is passed
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * five values in the same order. Four of them use a 0/1 presence flag followed by the value's own
 * parcel form, while the image goes through the platform's writeParcelable and readParcelable
 * pair.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.VerticalAlignment
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class OnboardingImage(
    @Json(name = "backgroundColorTheme") val backgroundColorTheme: ColorTheme?,
    @Json(name = "image") val image: Image?,
    @Json(name = "insets") val insets: BlockInsets?,
    @Json(name = "title") val title: StyledText?,
    @Json(name = "verticalAlignment") val verticalAlignment: VerticalAlignment?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingImage> = object : Parcelable.Creator<OnboardingImage> {
            override fun createFromParcel(parcel: Parcel): OnboardingImage {
                return OnboardingImage(
                    if (parcel.readInt() != 0) {
                        ColorTheme.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readParcelable<Image>(
                        OnboardingImage::class.java.classLoader
                    ),
                    if (parcel.readInt() != 0) {
                        BlockInsets.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        StyledText.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        VerticalAlignment.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<OnboardingImage?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a null theme with non-null insets writes 0 with no theme data, then the image
        // entry, then 1 followed by the insets' own fields.
        if (backgroundColorTheme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgroundColorTheme.writeToParcel(dest, flags)
        }

        dest.writeParcelable(image, flags)

        if (insets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            insets.writeToParcel(dest, flags)
        }

        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }

        if (verticalAlignment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            verticalAlignment.writeToParcel(dest, flags)
        }
    }
}
