/*
 * Exposes the main and IO coroutine dispatchers through one object so callers reference them in
 * one place.
 */
package be.pellatix.advertising.userprofile.base.coroutine

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    val main: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
