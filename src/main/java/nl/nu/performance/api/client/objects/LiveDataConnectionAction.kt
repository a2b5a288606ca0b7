/*
 * Describes a local action that pairs a live-data connection handler with an event source. It is
 * parsed from JSON by a Moshi-generated adapter and sent through parcels. writeToParcel and
 * Creator.createFromParcel must keep the same three-field order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.LiveDataConnectionHandler
import nl.nu.performance.api.client.interfaces.LocalAction
import nl.nu.performance.api.client.unions.LiveDataEventSource

@JsonClass(generateAdapter = true)
public data class LiveDataConnectionAction(
  @Json(name = "actionHandler") public val actionHandler: LiveDataConnectionHandler?,
  @Json(name = "executeOnceId") override val executeOnceId: String?,
  @Json(name = "liveDataEventSource") public val liveDataEventSource: LiveDataEventSource?,
) : LocalAction(executeOnceId), Parcelable {
  override public fun writeToParcel(out: Parcel, fl: Int) {
    // actionHandler is written as a 0/1 presence flag followed by its data only when present,
    // matching the reader's flag check.
    if (actionHandler == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      actionHandler.writeToParcel(out, fl)
    }
    out.writeString(executeOnceId)
    // The event source, when not null, must be Parcelable or the cast throws; it is read back with
    // this class's class loader.
    out.writeParcelable(liveDataEventSource as Parcelable?, fl)
  }

  public class Creator : Parcelable.Creator<LiveDataConnectionAction> {
    override fun createFromParcel(parcel: Parcel): LiveDataConnectionAction =
        LiveDataConnectionAction(
        actionHandler = if (parcel.readInt() == 0) null else LiveDataConnectionHandler.CREATOR.createFromParcel(parcel),
        executeOnceId = parcel.readString(),
        liveDataEventSource = parcel.readParcelable(LiveDataConnectionAction::class.java.classLoader),
    )

    override fun newArray(size: Int): Array<LiveDataConnectionAction?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * Android finds this static field by reflection to rebuild instances.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<LiveDataConnectionAction> = Creator()
  }
}
