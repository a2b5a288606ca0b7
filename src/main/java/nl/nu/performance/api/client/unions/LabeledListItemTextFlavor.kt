/*
 * Holds an optional styled label and an optional left padding, read from JSON by name and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, each preceded by a 0 or 1 presence flag.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter = true)
data class LabeledListItemTextFlavor(
  @Json(name = "label") val label: StyledText?,
  @Json(name = "leftPadding") val leftPadding: Int?
) : TextFlavor, Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A 0 flag alone stands for null, and a 1 is followed by the label's own parcel data.
    if (label == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      label.writeToParcel(out, flags)
    }
    if (leftPadding == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(leftPadding)
    }
  }

  class Creator : Parcelable.Creator<LabeledListItemTextFlavor> {
    override fun createFromParcel(parcel: Parcel): LabeledListItemTextFlavor {
      val label: StyledText?
      if (parcel.readInt() == 0) {
        label = null
      } else {
        label = StyledText.CREATOR.createFromParcel(parcel)
      }
      // This reads the flag written for leftPadding before its value, mirroring writeToParcel.
      val leftPadding: Int?
      if (parcel.readInt() == 0) {
        leftPadding = null
      } else {
        leftPadding = parcel.readInt()
      }
      return LabeledListItemTextFlavor(label, leftPadding)
    }

    override fun newArray(size: Int): Array<LabeledListItemTextFlavor?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, the form Android looks up when rebuilding a
     * Parcelable.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LabeledListItemTextFlavor> = Creator()
  }
}
