/*
 * The result of processing a back press: either hand it to the activity, or carry a payload for
 * the handler.
 */
package nl.nu.android.bff.presentation.back_handling

sealed class BackEventStatus<ProcessedPayload> {
    class CallActivityBackPress<ProcessedPayload>: BackEventStatus<ProcessedPayload>()
    class Processed<ProcessedPayload>(val payload: ProcessedPayload): BackEventStatus<ProcessedPayload>()
}
