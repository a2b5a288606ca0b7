/*
 * Hands each Tag Manager custom-tag parameter map unchanged to
 * GTMTrackingEngineBridge.snowplowTracker for tracking.
 */
package nl.nu.android.tracking.engine.gtm

import com.google.android.gms.tagmanager.CustomTagProvider

class SnowplowTagProvider : CustomTagProvider {
    public override fun execute(map: Map<String, Any>) {
        GTMTrackingEngineBridge.snowplowTracker.track(map)
    }
}
