/*
 * Sends a JSON event string to the web-view event tracker on the dispatcher injected as "io", off
 * the caller's thread.
 */
package nl.nu.android.bff.domain.use_cases.tracking

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.tracking.engine.sdks.firebase.TemptationWebViewEventTracker

class JsonTrackingUseCase @Inject constructor(
    private val temptationWebViewEventTracker: TemptationWebViewEventTracker,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(eventName: String, eventJson: String) = withContext(backgroundDispatcher) {
        // Whatever trackEvent returns is handed back as the result of invoke through withContext.
        temptationWebViewEventTracker.trackEvent(eventJson)
    }
}
