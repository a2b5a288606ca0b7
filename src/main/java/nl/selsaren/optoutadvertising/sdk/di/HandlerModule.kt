/*
 * Shares one main-thread handler with asynchronous messages, which sync barriers do not hold back.
 */
package nl.selsaren.optoutadvertising.sdk.di

import android.os.Handler
import android.os.Looper

import androidx.core.os.HandlerCompat

internal object HandlerModule {

    val mainThreadHandler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
}
