/*
 * Turns refresh arguments into a token-based screen fetch request. The same five dependencies pass
 * unchanged to FetchScreenUseCase. This subclass only supplies the request and the attempt limit.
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

class RefreshScreenUseCase @Inject constructor(
    currentScreenDataStore: CurrentScreenDataStore,
    screenFetcher: ScreenFetcher,
    @Named("io") backgroundDispatcher: CoroutineDispatcher,
    processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    showScreenUseCase: ShowScreenUseCase,
) : FetchScreenUseCase<FetchScreenArgs.RefreshScreenArgs>(
    currentScreenDataStore, screenFetcher, backgroundDispatcher, processTrackingEventsUseCase, showScreenUseCase
) {

    /**
     * The token comes from args.refreshToken. isFirstPage is still decided from
     * args.screenLoadingType, by the same front-page equality test as in LoadScreenUseCase.
     */
    override fun createFetchRequest(args: FetchScreenArgs.RefreshScreenArgs): ScreenFetchRequest = ScreenFetchRequest.ByRefreshToken(
        token = args.refreshToken,
        isInitiatedByUser = args.isInitiatedByUser,
        isFirstPage = args.screenLoadingType == ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.FRONTPAGE),
    )

    override val maxAttemptCount: Int get() = MAX_ATTEMPT_COUNT

    companion object {
        /**
         * This constant is separate from LoadScreenUseCase's limit of the same value, so changing
         * one leaves the other as it is.
         */
        private const val MAX_ATTEMPT_COUNT = 2
    }
}
