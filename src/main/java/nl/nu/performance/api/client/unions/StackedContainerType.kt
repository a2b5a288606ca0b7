/*
 * Holds the horizontal and vertical ContainerContentAlignment of a stacked container and moves
 * them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the two
 * fields in the same order, horizontal then vertical. A Parcel carries no field names and is read
 * back strictly in sequence.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.ContainerContentAlignment

/**
 * [ContainerType] for stacking the content into the given direction.
 */
@JsonClass(generateAdapter = true)
public data class StackedContainerType(
  /**
   * The component alignment along the horizontal axis.
   */
  @Json(name = "horizontalLayout")
  public val horizontalLayout: ContainerContentAlignment,
  /**
   * The component alignment along the vertical axis.
   */
  @Json(name = "verticalLayout")
  public val verticalLayout: ContainerContentAlignment,
) : ContainerType, Parcelable {
  /**
   * Returns zero because no file descriptors are written into the parcel.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest_: Parcel, flags: Int) {
    this@StackedContainerType.horizontalLayout.writeToParcel(dest_, flags)
    this@StackedContainerType.verticalLayout.writeToParcel(dest_, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StackedContainerType?> = object :
        Parcelable.Creator<StackedContainerType?> {
      // Kotlin evaluates arguments left to right. The first read therefore fills horizontalLayout
      // and the second fills verticalLayout, which matches the write order.
      public override fun createFromParcel(`in`: Parcel): StackedContainerType =
          StackedContainerType(ContainerContentAlignment.CREATOR.createFromParcel(`in`),
          ContainerContentAlignment.CREATOR.createFromParcel(`in`))

      public override fun newArray(size: Int): Array<StackedContainerType?> = arrayOfNulls(size)
    }
  }
}
