/*
 * Describes an operation that failed and can be retried: refetching a screen with its args,
 * reprocessing a failed action, or loading the next page. Each case is Parcelable, so it can be
 * written to a Parcel.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenArgs

sealed interface RetryOperation : Parcelable {
    @Parcelize
    data class FetchScreen(val args: FetchScreenArgs) : RetryOperation

    @Parcelize
    data class ProcessIntent(val failedAction: Action) : RetryOperation

    /**
     * Stateless, so a single object is enough.
     */
    @Parcelize
    object LoadNextPage : RetryOperation
}
