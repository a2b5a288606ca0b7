/*
 * Hands out a lifecycle owner's lifecycle-bound scope, so launched work is cancelled when that
 * owner is destroyed.
 */
package be.pellatix.advertising.userprofile.base.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

internal object ScopeProvider {
    fun provideScope(lifecycleOwner: LifecycleOwner): CoroutineScope = lifecycleOwner.lifecycleScope
}
