/*
 * Converts Firebase screen-view and tracking events into Bundles by copying each field as a string
 * parameter; null fields give an empty Bundle.
 */
@file:JvmName("FirebaseEventExtKt")

package nl.nu.android.tracking.engine.sdks.firebase

import android.os.Bundle

import nl.nu.performance.api.client.objects.FirebaseScreenViewEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent

internal fun FirebaseScreenViewEvent.toBundle() = Bundle().apply {
  fields?.forEach { putString(it.key, it.value) }
}

internal fun FirebaseTrackingEvent.toBundle() = Bundle().apply {
  fields?.forEach { putString(it.key, it.value) }
}
