/*
 * Carries the optional SuccessState and optional Target returned for an action. It writes them to
 * an Android Parcel as a presence flag plus the SuccessState fields, then the Target as a
 * Parcelable. CREATOR reads them back in the identical order, so the two sides must stay in step.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.interfaces.Target

/**
 * [ActionResponse] carrying an optional [SuccessState] and an optional [Target].
 */
@JsonClass(generateAdapter = true)
public data class TargetActionResponse(
  /**
   * Outcome of the action, if included.
   */
  @Json(name = "successState")
  public val successState: SuccessState?,
  /**
   * The Target object associated with this response, if any.
   */
  @Json(name = "target")
  public val target: Target?,
) : ActionResponse, Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest_: Parcel, flags: Int) {
    // Writing 0 tells createFromParcel to skip reading a SuccessState and yield null. Writing 1
    // means the SuccessState fields follow.
    if (this@TargetActionResponse.successState == null) {
      dest_.writeInt(0)
    } else {
      dest_.writeInt(1)
      this@TargetActionResponse.successState.writeToParcel(dest_, flags)
    }
    // For this cast to succeed, a non-null Target must also be Parcelable.
    dest_.writeParcelable(this@TargetActionResponse.target as Parcelable?, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<TargetActionResponse?> = object :
        Parcelable.Creator<TargetActionResponse?> {
      public override fun createFromParcel(`in`: Parcel): TargetActionResponse =
          TargetActionResponse(if (`in`.readInt() == 0) null else SuccessState.CREATOR.createFromParcel(`in`),
          `in`.readParcelable<Parcelable>(TargetActionResponse::class.java.classLoader) as Target?)

      public override fun newArray(size: Int): Array<TargetActionResponse?> = arrayOfNulls(size)
    }
  }
}
