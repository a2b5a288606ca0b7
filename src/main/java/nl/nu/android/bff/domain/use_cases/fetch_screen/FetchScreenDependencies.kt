/*
 * Groups the collaborators used to fetch screens into a single value that the injector builds
 * through its constructor.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.services.ScreenFetcher
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase

data class FetchScreenDependencies @Inject constructor(
    val dataStore: CurrentScreenDataStore,
    val screenFetcher: ScreenFetcher,
    @Named("io") val backgroundDispatcher: CoroutineDispatcher,
    val processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    val visibilityEventHandler: ScreenVisibilityEventHandler
)
