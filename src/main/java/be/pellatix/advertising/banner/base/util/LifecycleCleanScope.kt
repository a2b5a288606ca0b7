package be.pellatix.advertising.banner.base.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a CoroutineScope for the lifecycle
 */
internal fun Lifecycle.cleanScope(): CoroutineScope = this.coroutineScope
