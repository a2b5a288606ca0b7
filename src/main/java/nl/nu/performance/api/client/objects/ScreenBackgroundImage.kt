/*
 * Holds the optional fill style, image and parallexRatio of a screen background and flattens them
 * into an Android parcel. Fields are written in the order fillStyle, image, parallexRatio, and
 * createFromParcel reads them back in that same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.ScreenBackgroundImageFillStyle
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class ScreenBackgroundImage(
	@Json(name = "fillStyle") val fillStyle : ScreenBackgroundImageFillStyle?,
	@Json(name = "image") val image : Image?,
	@Json(name = "parallexRatio") val parallexRatio : Float?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		if (fillStyle == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// After a 1 flag the fill style writes itself, and reading hands the parcel to its
			// CREATOR, so both sides must stay in step.
			fillStyle.writeToParcel(out, flags)
		}
		// There is no presence flag here, because writeParcelable records a null itself and
		// readParcelable returns null for it.
		out.writeParcelable(image as Parcelable?, flags)
		if (parallexRatio == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeFloat(parallexRatio)
		}
	}

	companion object CREATOR : Parcelable.Creator<ScreenBackgroundImage> {
		override fun createFromParcel(parcel: Parcel): ScreenBackgroundImage {
			return ScreenBackgroundImage(
                if (parcel.readInt() == 0) null
                else ScreenBackgroundImageFillStyle.CREATOR.createFromParcel(parcel), parcel.readParcelable<Parcelable>(ScreenBackgroundImage::class.java.classLoader) as Image?, if (parcel.readInt() == 0) null else parcel.readFloat())
		}

		override fun newArray(size: Int): Array<ScreenBackgroundImage?> {
			return arrayOfNulls(size)
		}
	}
}
