package be.pellatix.tracking.base.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the SDK launches on; replaceable in tests.
 */
open class Dispatchers {
    open val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    open val main: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    companion object Default : Dispatchers()
}
