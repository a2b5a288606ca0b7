/*
 * Pairs a title with a RetryOperation and parcels them in order: the title string, then the
 * operation through writeParcelable, which is read back with this class's class loader.
 */
package nl.nu.android.bff.presentation.models

import android.os.Parcel
import android.os.Parcelable

import nl.nu.android.bff.domain.models.RetryOperation

data class RetryPresentationModel(
    val title: String,
    val operation: RetryOperation
) : Parcelable {

    @Suppress("Unchecked_Cast")
    constructor(parcel: Parcel) : this (
        title = parcel.readString()!!,
        operation = parcel.readParcelable<RetryOperation>(RetryPresentationModel::class.java.classLoader) as RetryOperation
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(operation, flags)
    }

    companion object CREATOR : Parcelable.Creator<RetryPresentationModel> {
        override fun createFromParcel(parcel: Parcel): RetryPresentationModel {
            return RetryPresentationModel(parcel)
        }

        override fun newArray(size: Int): Array<RetryPresentationModel?> {
            return arrayOfNulls(size)
        }
    }
}
