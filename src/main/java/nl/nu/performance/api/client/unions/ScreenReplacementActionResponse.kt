/*
 * Holds a response that carries a replacement Screen plus an optional presentation style and
 * success state, and writes it to an Android Parcel. Moshi generates the JSON adapter from the
 * annotations. writeToParcel and Creator must stay in step: screen comes first, then each nullable
 * field as a 0/1 presence int followed by the value when it is present.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.ScreenPresentationStyle
import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class ScreenReplacementActionResponse(
    @Json(name = "screen") val screen: Screen,
    @Json(name = "screenPresentationStyle") val screenPresentationStyle: ScreenPresentationStyle?,
    @Json(name = "successState") val successState: SuccessState?
) : ActionResponse, SimpleActionResponse, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
      screen.writeToParcel(parcel, flags)
      // For example, with no style but a success state the parcel holds the screen, then 0, then
      // 1, then the success state; createFromParcel reads the ints in the same order.
      if (screenPresentationStyle == null) {
          parcel.writeInt(0)
      } else {
          parcel.writeInt(1)
          screenPresentationStyle.writeToParcel(parcel, flags)
      }
      if (successState == null) {
          parcel.writeInt(0)
      } else {
          parcel.writeInt(1)
          successState.writeToParcel(parcel, flags)
      }
  }

  companion object {
      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<ScreenReplacementActionResponse> = Creator()
  }

  class Creator : Parcelable.Creator<ScreenReplacementActionResponse> {
      override fun createFromParcel(parcel: Parcel): ScreenReplacementActionResponse {
          val screen = Screen.CREATOR.createFromParcel(parcel)
          val screenPresentationStyle = if (parcel.readInt() != 0) ScreenPresentationStyle.CREATOR.createFromParcel(parcel) else null
          val successState = if (parcel.readInt() != 0) SuccessState.CREATOR.createFromParcel(parcel) else null
          return ScreenReplacementActionResponse(screen, screenPresentationStyle, successState)
      }

      override fun newArray(size: Int): Array<ScreenReplacementActionResponse?> = arrayOfNulls(size)
  }
}
