/*
 * Holds an optional list of SimpleActionResponse and an optional SuccessState, and flattens both
 * into an Android Parcel. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them. Each nullable field is preceded by an int flag that is 1 when the
 * field is present and 0 when it is null. A present list also writes its size before its elements,
 * so a list of 2 writes 1, 2, then two parcelables.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.SuccessState

/**
 * A multi action response
 * Is the response of a multi action
 */
@JsonClass(generateAdapter = true)
data class MultiActionResponse(
  /** The list of action responses*/
  @Json(name = "actionResponses")
  val actionResponses: List<SimpleActionResponse>?,
  /** The state of this action*/
  @Json(name = "successState")
  val successState: SuccessState?
) : ActionResponse, Parcelable {
  @Suppress("UNCHECKED_CAST")
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else List(parcel.readInt()) {
        // Each element is read back as a generic Parcelable using this class's loader and then
        // cast, so an element that was written as null comes back as null.
        parcel.readParcelable<Parcelable>(MultiActionResponse::class.java.classLoader) as SimpleActionResponse?
      } as List<SimpleActionResponse>,
      if (parcel.readInt() != 0) SuccessState.CREATOR.createFromParcel(parcel) else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeInt(actionResponses?.let { 1 } ?: 0)
      actionResponses?.let { list ->
        // Size first, then each element
        writeInt(list.size)
        list.forEach { writeParcelable(it as Parcelable?, flags) }
      }
      writeInt(successState?.let { 1 } ?: 0)
      successState?.let { it.writeToParcel(this, flags) }
    }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<MultiActionResponse> {
    override fun createFromParcel(parcel: Parcel): MultiActionResponse =
        MultiActionResponse(parcel)

    override fun newArray(size: Int): Array<MultiActionResponse?> =
        arrayOfNulls(size)
  }
}
