/*
 * The application class wires dependency injection and networking together. At construction it
 * builds a component controller and a network layer controller, passing itself to both. On startup
 * it points the network layer at the performance API URL of the active environment. The
 * navigation, content and tracking providers each delegate to the component controller.
 */
package nl.nu.android

import nl.nu.android.content.dagger.ContentComponent
import nl.nu.android.dagger.CompositeComponentProviders
import nl.nu.android.dagger.DaggerComponentController
import nl.nu.android.environments.EnvironmentController
import nl.nu.android.navigation.dagger.NavigationComponent
import nl.nu.android.network.NetworkLayerController
import nl.nu.android.tracking.dagger.TrackingComponent
import nl.bririlio.android.nu.LegacyAppCodeBridge
import nl.bririlio.android.nu.SMNUApplication

class NuApplication : SMNUApplication(), CompositeComponentProviders {

    /**
     * The cast throws ClassCastException while the application is being built if it is not a
     * LegacyAppCodeBridge.
     */
    private val componentController = DaggerComponentController(this as LegacyAppCodeBridge)
    private val networkLayerController = NetworkLayerController(this, this as LegacyAppCodeBridge)

    override fun onCreate() {
        super.onCreate()
        networkLayerController.initNetworkLayer(
            EnvironmentController(this)
                .activeConfiguration.environmentConfigurationFields.apiUrls.performanceApiUrl
        )
    }

    override fun navigationComponent(): NavigationComponent = componentController.navigationComponent()

    override fun contentComponent(): ContentComponent = componentController.contentComponent()

    override fun trackingComponent(): TrackingComponent = componentController.trackingComponent()
}
