/*
 * Holds an error message, its display duration and an optional retry action, and writes them to a
 * Parcel by hand. The parcel constructor must read in the same order that writeToParcel writes:
 * the duration int, the message string, a 0/1 presence int, then the retry fields.
 */
package nl.nu.android.bff.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class ErrorPresentationModel(
    val displayDuration: Int,
    val errorMessage: String,
    val retryPresentationModel: RetryPresentationModel?
) : Parcelable {

    constructor(parcel: Parcel) : this (
        displayDuration = parcel.readInt(),
        errorMessage = parcel.readString()!!,
        retryPresentationModel = if (parcel.readInt() == 0) {
            null
        } else RetryPresentationModel.createFromParcel(parcel)
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(displayDuration)
        dest.writeString(errorMessage)

        if (retryPresentationModel == null) {
            dest.writeInt(0)
            return
        }

        dest.writeInt(1)
        retryPresentationModel.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ErrorPresentationModel> {
        override fun createFromParcel(parcel: Parcel): ErrorPresentationModel {
            return ErrorPresentationModel(parcel)
        }

        override fun newArray(size: Int): Array<ErrorPresentationModel?> {
            return arrayOfNulls(size)
        }
    }
}
