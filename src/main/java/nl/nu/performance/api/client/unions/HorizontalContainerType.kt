/*
 * Describes a horizontal container layout and carries it between Android components as a
 * Parcelable. The annotation on the class asks Moshi for a JSON adapter. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: content width as a nested parcelable, then an
 * int presence flag, with the float following only when spacing is set, then the alignment.
 * Changing a field on one side only shifts every later read.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.ContainerContentAlignment

@JsonClass(generateAdapter = true)
/**
 * Children are laid out horizontally.
 */
data class HorizontalContainerType(
    /**
     * Item width policy for children.
     */
    @Json(name = "contentWidth")
    val contentWidth: ContainerSizingType,
    /**
     * Spacing between each child.
     */
    @Json(name = "interItemSpacing")
    val interItemSpacing: Float?,
    /**
     * Item vertical alignment for children.
     */
    @Json(name = "verticalAlignment")
    val verticalAlignment: ContainerContentAlignment
) : Parcelable, ContainerType {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeParcelable(contentWidth, flags)
      // Parcel has no nullable float, so a 0 flag marks null and a 1 flag means a float follows.
      if (interItemSpacing == null) {
          out.writeInt(0)
      } else {
          out.writeInt(1)
          out.writeFloat(interItemSpacing)
      }
      verticalAlignment.writeToParcel(out, flags)
  }

  companion object CREATOR : Parcelable.Creator<HorizontalContainerType> {
      override fun createFromParcel(parcel: Parcel): HorizontalContainerType {
          // The !! throws if the parcel held null for contentWidth, which keeps its non-null type.
          val contentWidth = parcel.readParcelable<ContainerSizingType>(HorizontalContainerType::class.java.classLoader)!!

          // Any nonzero flag is read as present, so the 1 written above reads back together with
          // its float.
          val interItemSpacing = when (parcel.readInt()) {
              0 -> null
              else -> parcel.readFloat()
          }
          // The alignment was written by its own writeToParcel without a class-name header, so it
          // must be read back through its CREATOR directly.
          val verticalAlignment = ContainerContentAlignment.CREATOR.createFromParcel(parcel)

          return HorizontalContainerType(
              contentWidth = contentWidth,
              interItemSpacing = interItemSpacing,
              verticalAlignment = verticalAlignment
          )
      }

      override fun newArray(size: Int): Array<HorizontalContainerType?> = arrayOfNulls(size)
  }
}
