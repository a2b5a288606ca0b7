/*
 * Returns a LifecycleOwner's lifecycle-bound scope, whose coroutines are cancelled when that owner
 * is destroyed.
 */
package be.pellatix.advertising.banner.base.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object ScopeProvider {

    fun provideScope(
        lifecycleOwner: LifecycleOwner
    ): CoroutineScope = lifecycleOwner.lifecycleScope

}
