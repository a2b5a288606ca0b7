/*
 * Turns load arguments into a type-based screen fetch request. The injected store, fetcher, io
 * dispatcher, tracking and show-screen use cases pass unchanged to FetchScreenUseCase. This
 * subclass only supplies the request and the attempt limit.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.models.ScreenFetchRequest
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.services.ScreenFetcher
import nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase
import nl.nu.performance.api.client.enums.ScreenEntryPoint

class LoadScreenUseCase @Inject constructor(
    currentScreenDataStore: CurrentScreenDataStore,
    screenFetcher: ScreenFetcher,
    @Named("io") backgroundDispatcher: CoroutineDispatcher,
    processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    showScreenUseCase: ShowScreenUseCase,
) : FetchScreenUseCase<FetchScreenArgs.LoadScreenArgs>(
    currentScreenDataStore, screenFetcher, backgroundDispatcher, processTrackingEventsUseCase, showScreenUseCase
) {

    /**
     * isFirstPage is true only when the loading type compares equal (==) to
     * ByEntryPoint(FRONTPAGE). For example, a front-page load gives true and any other loading
     * type gives false.
     */
    override fun createFetchRequest(args: FetchScreenArgs.LoadScreenArgs): ScreenFetchRequest = ScreenFetchRequest.ByType(
        screenLoadingType = args.screenLoadingType,
        isInitiatedByUser = args.isInitiatedByUser,
        isFirstPage = args.screenLoadingType == ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.FRONTPAGE),
    )

    override val maxAttemptCount: Int get() = MAX_ATTEMPT_COUNT

    companion object {
        /**
         * This constant is separate from RefreshScreenUseCase's own limit of the same value, so
         * changing one leaves the other as it is.
         */
        private const val MAX_ATTEMPT_COUNT = 2
    }
}
