/*
 * Describes a vertical container by its height sizing, horizontal alignment and optional spacing
 * between items, and makes it Parcelable. The parcel holds the three fields in constructor order,
 * and createFromParcel must read them back in that same order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.ContainerContentAlignment

@JsonClass(generateAdapter = true)
public data class VerticalContainerType(
  @Json(name = "contentHeight") public val contentHeight: ContainerSizingType,
  @Json(name = "horizontalAlignment") public val horizontalAlignment: ContainerContentAlignment,
  @Json(name = "interItemSpacing") public val interItemSpacing: Float?
) : ContainerType, Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int): Unit {
    // The class is stored with contentHeight, so readParcelable can rebuild the right
    // ContainerSizingType. The !! on reading throws if it comes back null.
    out.writeParcelable(contentHeight, flags)
    // No class tag is written for the alignment, so it is read back directly through
    // ContainerContentAlignment.CREATOR.
    horizontalAlignment.writeToParcel(out, flags)
    // A flag comes before the optional float. For example, 8.5 is written as 1 and then 8.5, and
    // null is written as 0 alone.
    if (interItemSpacing == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeFloat(interItemSpacing)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<VerticalContainerType> = object :
        Parcelable.Creator<VerticalContainerType> {
      public override fun createFromParcel(parcel: Parcel): VerticalContainerType =
          VerticalContainerType(parcel.readParcelable<ContainerSizingType>(VerticalContainerType::class.java.classLoader)!!,
              ContainerContentAlignment.CREATOR.createFromParcel(parcel), if (parcel.readInt() ==
          0) {
        null
      } else {
        parcel.readFloat()
      })

      public override fun newArray(size: Int): kotlin.Array<VerticalContainerType?> =
          arrayOfNulls(size)
    }
  }
}
