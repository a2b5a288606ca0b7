/*
 * Looks up the component through the application context; this throws if the receiver is null or
 * the application does not implement TrackingComponentProvider.
 */
@file:JvmName("TrackingComponentProviderKt")

package nl.nu.android.tracking.dagger

import android.content.Context

val Context?.trackingComponent: TrackingComponent
    get() = (this!!.applicationContext as TrackingComponentProvider).trackingComponent()
