package be.pellatix.advertising.userprofile.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the privacy consents given through the privacy gate.
 *
 * @property useDMOI Indicates whether the "use-dmoi" consent is given.
 * @property shareAdTargetingParams Indicates whether the "share-ad-targeting-params" consent is given.
 * @property shareAdDeviceProperties Indicates whether the "share-ad-device-properties" consent is given.
 */
class PrivacyGateConsents(
    val useDMOI: Boolean = false,
    val shareAdTargetingParams: Boolean = false,
    val shareAdDeviceProperties: Boolean = false
) : Parcelable {

    /**
     * Converts this object to a map keyed by consent name.
     */
    fun toMap(): Map<String, Boolean> {
        // All three keys are always present, including the consents that are false.
        return mapOf(
            SHARE_AD_TARGETING_PARAMS to shareAdTargetingParams,
            USE_DMOI to useDMOI,
            SHARE_AD_DEVICE_PROPERTIES to shareAdDeviceProperties
        )
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's
     * marshaled representation.
     *
     * @return Return a bitmask indicating the set of special object types marshaled by
     *         this PrivacyGateConsents instance.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One int per flag, in this fixed order. createFromParcel must read them in the same
        // order, or the values land in the wrong properties.
        dest.writeInt(if (useDMOI) 1 else 0)
        dest.writeInt(if (shareAdTargetingParams) 1 else 0)
        dest.writeInt(if (shareAdDeviceProperties) 1 else 0)
    }

    /**
     * A creator class that helps to re-create the object from a parcel.
     *
     * This class implements the Parcelable Creator interface, which allows for creation of instances
     * of a Parcelable class from a Parcel. This is necessary for passing PrivacyGateConsents objects
     * between Android app components like Activities and Fragments.
     */
    class Creator : Parcelable.Creator<PrivacyGateConsents> {

        /**
         * Creates a new instance of the Parcelable class, instantiating it from the given
         * Parcel whose data had previously been written by Parcelable.writeToParcel().
         *
         * @param parcel The Parcel to read the object's data from.
         * @return A new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): PrivacyGateConsents {
            // Named arguments are evaluated left to right, so the reads follow the write order.
            // Any nonzero int reads as true.
            return PrivacyGateConsents(
                useDMOI = parcel.readInt() != 0,
                shareAdTargetingParams = parcel.readInt() != 0,
                shareAdDeviceProperties = parcel.readInt() != 0
            )
        }

        /**
         * Creates a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class.
         */
        override fun newArray(size: Int): Array<PrivacyGateConsents?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Where a ConsentType exists for a consent, its permission must equal the key used here.
         */
        private const val SHARE_AD_TARGETING_PARAMS = "share-ad-targeting-params"
        private const val USE_DMOI = "use-dmoi"
        private const val SHARE_AD_DEVICE_PROPERTIES = "share-ad-device-properties"

        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyGateConsents> = Creator()
    }
}
