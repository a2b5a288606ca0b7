/*
 * An intent either awaits completion or has completed, with a success flag.
 */
package nl.nu.android.bff.domain.models

sealed interface IntentResult {
    object AwaitingCompletion: IntentResult
    data class Completed(val isSuccessful: Boolean): IntentResult
}
