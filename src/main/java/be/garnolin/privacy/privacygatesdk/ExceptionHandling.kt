/*
 * Declares a package-level coroutine exception handler that only logs uncaught exceptions under
 * the SDK tag.
 */
package be.garnolin.privacy.privacygatesdk

import android.util.Log

import kotlinx.coroutines.CoroutineExceptionHandler

internal val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    Log.e("PRIVACY_GATE_SDK", "Uncaught exception in coroutine", exception)
}
