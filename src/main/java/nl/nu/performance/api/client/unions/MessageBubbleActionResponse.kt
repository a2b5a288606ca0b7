package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus
import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.interfaces.Target

/**
 * An action response shown as a message bubble.
 *
 * @param message The message which is shown in the bubble.
 * @param status The status of the response
 * @param buttonTarget The target of the button
 * @param buttonText The text of the button
 * @param successState The success state of the response.
 */
@JsonClass(generateAdapter = true)
data class MessageBubbleActionResponse(

    @Json(name = "buttonTarget")
    val buttonTarget: Target?,

    @Json(name = "buttonText")
    val buttonText: String?,

    @Json(name = "message")
    val message: String,

    @Json(name = "status")
    val status: MessageBubbleActionResponseStatus,

    @Json(name = "successState")
    val successState: SuccessState?

) : ActionResponse, SimpleActionResponse, Parcelable {

    override fun describeContents() = 0

    /**
     * The order is buttonTarget, buttonText, message, status, then the successState flag;
     * createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(buttonTarget, flags)
        // writeString accepts null, so buttonText needs no flag.
        dest.writeString(buttonText)
        // message and status are non-null, so they are written with no presence flag.
        dest.writeString(message)
        status.writeToParcel(dest, flags)
        // successState is nullable: 1 followed by its value, or 0 alone.
        successState?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageBubbleActionResponse> {
            // readString()!! throws if a null string is found where message should be.
            override fun createFromParcel(parcel: Parcel) =
                MessageBubbleActionResponse(
                    parcel.readParcelable(MessageBubbleActionResponse::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString()!!,
                    MessageBubbleActionResponseStatus.CREATOR.createFromParcel(parcel),
                    parcel.readInt().takeUnless { it == 0 }?.let {
                        SuccessState.CREATOR.createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int) =
                arrayOfNulls<MessageBubbleActionResponse?>(size)
        }
    }
}
