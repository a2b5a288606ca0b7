/*
 * Base for ad managers: load takes a config of type T and may return a view of type V.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner

abstract class AdManager<T : AdConfigModel, V: Any?> {
    /**
     * When no listener is passed, responses go to DefaultLogAdResponseListener, and the identifier
     * defaults to null.
     */
    abstract fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: T,
        listener: AdResponseListener = DefaultLogAdResponseListener,
        identifier: String? = null
    ): V?
}
