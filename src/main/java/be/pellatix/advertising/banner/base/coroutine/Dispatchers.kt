/*
 * Re-exports the kotlinx main and IO coroutine dispatchers through one object.
 */
package be.pellatix.advertising.banner.base.coroutine

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    val main: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
