/*
 * Implements the combined provider using generated Dagger builders. The tracking component is
 * taken from the legacy bridge, handed out directly and also passed into the content component as
 * its dependency.
 */
package nl.nu.android.dagger

import nl.nu.android.content.dagger.ContentComponent
import nl.nu.android.content.dagger.DaggerContentComponent
import nl.nu.android.navigation.dagger.DaggerNavigationComponent
import nl.nu.android.navigation.dagger.NavigationComponent
import nl.nu.android.tracking.dagger.TrackingComponent
import nl.bririlio.android.nu.LegacyAppCodeBridge

/**
 * Builds the [ContentComponent] and [NavigationComponent], and supplies the
 * [TrackingComponent] from the [LegacyAppCodeBridge].
 */
class DaggerComponentController(
    private val legacyAppCodeBridge: LegacyAppCodeBridge
) :
    CompositeComponentProviders {
    /**
     * Each call builds a new NavigationComponent; nothing is cached.
     */
    override fun navigationComponent(): NavigationComponent = DaggerNavigationComponent.builder().build()
    /**
     * Each call builds a new ContentComponent and asks the bridge for a tracking component again.
     */
    override fun contentComponent(): ContentComponent = DaggerContentComponent.builder()
        .trackingComponent(legacyAppCodeBridge.provideMetricsComponentFromLegacy())
        .build()

    override fun trackingComponent(): TrackingComponent = legacyAppCodeBridge.provideMetricsComponentFromLegacy()
}
