/*
 * Describes an action with an optional executeOnceId that can be passed through an Android Parcel
 * or mapped to JSON with Moshi. The parcel holds only that one string, and Creator reads it back
 * from the same position. The companion maps the JSON label "LiveDataConnectionAction" to its
 * class, and fallback returns a new UnknownLocalAction on each access.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.json.JsonSubtype
import nl.nu.performance.api.client.objects.LiveDataConnectionAction

@JsonClass(generateAdapter = true)
open class LocalAction(
    @Json(name = "executeOnceId") open val executeOnceId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(executeOnceId)
    }

    class Creator : Parcelable.Creator<LocalAction> {
        override fun createFromParcel(parcel: Parcel): LocalAction {
            // A null executeOnceId comes back as null, because writeString accepts null and
            // readString returns it.
            return LocalAction(
                executeOnceId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocalAction> = Creator()

        val subtypes: List<JsonSubtype>
            get() {
                return listOf(
                    JsonSubtype(LiveDataConnectionAction::class.java, "LiveDataConnectionAction")
                )
            }

        val fallback: UnknownLocalAction
            get() = UnknownLocalAction()
    }
}
