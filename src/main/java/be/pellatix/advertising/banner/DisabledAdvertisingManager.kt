/*
 * Stands in for an ad manager when advertising is turned off: load builds no view and reports the
 * Disabled failure at once.
 */
package be.pellatix.advertising.banner

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.model.DisabledAdConfig

class DisabledAdvertisingManager: AdManager<DisabledAdConfig, View>() {

    companion object Factory {
        /**
         * Returns a new instance on every call.
         */
        fun create(): DisabledAdvertisingManager {
            return DisabledAdvertisingManager()
        }
    }

    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: DisabledAdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): View? {
        // The listener is called synchronously, before load returns, so callers see the failure
        // without any view being attached.
        listener.onAdResponse(AdResponse.Failure.Disabled)
        return null
    }
}
