/*
 * Scans a provider's queue of ad responses for failure, loaded or ad-free events.
 */
@file:JvmName("DispatchedAdKt")

package be.pellatix.advertising.banner

import be.pellatix.advertising.banner.base.AdResponse

import kotlin.collections.ArrayDeque

internal fun ArrayDeque<AdResponse>.hasFailure() =
    isNotEmpty() && any { it is AdResponse.Failure }

/**
 * True if any queued response is AdLoaded, even when failures are also queued.
 */
internal fun ArrayDeque<AdResponse>.hasLoaded() =
    any { it is AdResponse.Event.AdLoaded }

internal fun ArrayDeque<AdResponse>.isAdFree() =
    isNotEmpty() && any { it is AdResponse.Event.AdFree }
