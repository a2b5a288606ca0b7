/*
 * Test module that binds MetricsController to a mock that only logs calls. It is unscoped, so each
 * request gets a new mock.
 */
package nl.nu.android.tracking.testing.dagger

import dagger.Module
import dagger.Provides
import nl.nu.android.tracking.metrics.controller.MetricsController

@Module
class ExternalMetricsModuleTest {

    @Provides
    fun providesMetricsController(): MetricsController = MetricsControllerMock()


}
