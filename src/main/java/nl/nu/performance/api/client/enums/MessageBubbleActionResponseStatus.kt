/*
 * Enumerates the statuses of a message bubble's action response and parcels one as its constant
 * name, so SUCCESS is written as the string "SUCCESS", not as an ordinal.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The status of a message bubble, which sets its colour and icon
 */
enum class MessageBubbleActionResponseStatus : Parcelable {
    GENERAL,
    SUCCESS,
    WARNING;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<MessageBubbleActionResponseStatus> {
        override fun createFromParcel(parcel: Parcel): MessageBubbleActionResponseStatus {
            return MessageBubbleActionResponseStatus.valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, which Parcel then fills.
         */
        override fun newArray(size: Int): Array<MessageBubbleActionResponseStatus?> {
            return arrayOfNulls<MessageBubbleActionResponseStatus>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageBubbleActionResponseStatus> = Creator()
    }
}
