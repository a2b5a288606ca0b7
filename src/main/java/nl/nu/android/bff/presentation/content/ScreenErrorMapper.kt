/*
 * Converts domain screen errors into snackbar presentation models. Each model carries a localized
 * message from the application context, a display duration, and an optional retry button. Each
 * error kind gets a fixed duration.
 */
package nl.nu.android.bff.presentation.content

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.nu.android.bff.domain.models.RetryOperation
import nl.nu.android.bff.domain.models.ScreenError
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.models.ErrorPresentationModel
import nl.nu.android.bff.presentation.models.RetryPresentationModel

class ScreenErrorMapper @Inject constructor(
    @ApplicationContext private val context: Context
) {

    // Display durations are Snackbar length values: -2 indefinite, -1 short, 0 long
    fun map(screenError: ScreenError): ErrorPresentationModel {
        // LoadNextPageError is always indefinite (-2) with a LoadNextPage retry.
        // IntentProcessingError is always short (-1) with its own retry operation and the generic
        // try-again text.
        return when (screenError) {
            is ScreenError.FetchScreenError -> {
                // A fetch error gets a retry button only when it carries a retry operation.
                val buttonModel = screenError.retryOperation?.let { RetryPresentationModel(context.getString(R.string.retry), it) }
                // With no button, the snackbar is long (0) and dismisses itself. With a button, it
                // is indefinite (-2), so it stays until the user retries.
                val displayDuration = if (buttonModel == null) 0 else -2
                ErrorPresentationModel(displayDuration, context.getString(R.string.fetch_screen_error), buttonModel)
            }
            is ScreenError.LoadNextPageError -> ErrorPresentationModel(
                -2,
                context.getString(R.string.fetch_screen_error),
                RetryPresentationModel(context.getString(R.string.retry), RetryOperation.LoadNextPage)
            )
            is ScreenError.IntentProcessingError -> ErrorPresentationModel(
                -1,
                context.getString(R.string.generic_error_try_again),
                RetryPresentationModel(context.getString(R.string.retry), screenError.retryOperation)
            )
        }
    }
}
