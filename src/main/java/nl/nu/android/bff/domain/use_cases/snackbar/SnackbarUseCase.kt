/*
 * Shows a snackbar on the given presenter after switching to the dispatcher injected as "main", so
 * the presenter is always called on that dispatcher.
 */
package nl.nu.android.bff.domain.use_cases.snackbar

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

class SnackbarUseCase @Inject constructor(@Named("main") private val mainDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(message: String?, status: MessageBubbleActionResponseStatus, buttonText: String?, buttonAction: LocalActionResponse.NextIntentResponseLocal?, presenter: ScreenPresenter) = withContext(mainDispatcher) {
        // A null button text becomes an empty string here, while a null message or button action
        // reaches the presenter unchanged.
        presenter.showSnackBar(message, status, buttonText.orEmpty(), buttonAction)
    }
}
