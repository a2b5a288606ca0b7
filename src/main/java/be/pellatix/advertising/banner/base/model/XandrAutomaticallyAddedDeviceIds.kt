package be.pellatix.advertising.banner.base.model

import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Configuration for Xandr Automatically Added Device IDs
 * Controls whether device IDs (AAID, IDFA, IDFV) are automatically added by the Xandr SDK
 * 
 * @property aaid Enable auto add AAID (Android Advertising ID) - default: true
 * @property idfa Enable auto add IDFA (iOS Identifier for Advertisers) - default: true  
 * @property idfv Enable auto add IDFV (iOS Identifier for Vendors) - default: true
 */
@Generated
@Serializable
@Parcelize
data class XandrAutomaticallyAddedDeviceIds(
    val aaid: Boolean = true,
    val idfa: Boolean = true,
    val idfv: Boolean = true
) : Parcelable
