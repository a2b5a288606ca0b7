/*
 * Registers an enabled back callback on the activity's dispatcher, tied to the context's lifecycle
 * owner, and runs the processor on each back press. The processor's result either forwards the
 * press to the activity or hands a payload to the handler. Forwarding turns this callback off
 * while the activity handles the press, then restores it and runs the optional decoration block.
 */
package nl.nu.android.bff.presentation.back_handling

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

class BackPressInterceptor<ProcessedPayload>(
    private val interceptionContext: BackPressInterceptionContext,
    private val backPressProcessor: () -> BackEventStatus<ProcessedPayload>,
    private val activityBackPressDecorationBlock: (() -> Unit)?,
    private val processedEventPayloadHandler: (ProcessedPayload) -> Unit,
) {
    /**
     * Registration happens in this initializer, so constructing the interceptor is enough. With a
     * non-null owner, the dispatcher removes the callback when that owner is destroyed; with a
     * null owner, the callback is added without lifecycle tracking.
     */
    private val callback: OnBackPressedCallback =
        interceptionContext.requireActivity().onBackPressedDispatcher.addCallback(
            interceptionContext.lifecycleOwner,
            true
        ) {
            onBackPressed()
        }

    private fun onBackPressed() {
        backPressProcessor().let {
            when (it) {
                is BackEventStatus.CallActivityBackPress -> performActivityBackPressWithoutThisCallback()
                is BackEventStatus.Processed -> processedEventPayloadHandler(it.payload)
            }
        }
    }

    private fun performActivityBackPressWithoutThisCallback() {
        val previousCallbackEnabledState = callback.isEnabled
        // Without this, the activity's onBackPressed would dispatch to this same callback again
        // and loop back into the processor.
        callback.isEnabled = false
        interceptionContext.activity?.onBackPressed()
        // The earlier enabled state is restored before the decoration block runs, so the block
        // sees the callback as it was.
        callback.isEnabled = previousCallbackEnabledState

        activityBackPressDecorationBlock?.invoke()
    }
}

@JvmOverloads
fun <ProcessedPayload> ComponentActivity.interceptBackPresses(
    backPressProcessor: () -> BackEventStatus<ProcessedPayload>,
    activityBackPressDecorationBlock: (() -> Unit)? = null,
    processedEventPayloadHandler: (ProcessedPayload) -> Unit = {},
) {
    // The result is not stored; the dispatcher's callback lambda calls onBackPressed, which keeps
    // the instance reachable.
    BackPressInterceptor(
        interceptionContext(),
        backPressProcessor,
        activityBackPressDecorationBlock,
        processedEventPayloadHandler
    )
}

@JvmOverloads
fun <ProcessedPayload> Fragment.interceptBackPresses(
    backPressProcessor: () -> BackEventStatus<ProcessedPayload>,
    activityBackPressDecorationBlock: (() -> Unit)? = null,
    processedEventPayloadHandler: (ProcessedPayload) -> Unit = {},
) {
    // Construction calls requireActivity on the fragment's current activity, so this throws if the
    // fragment has no activity yet.
    BackPressInterceptor(
        interceptionContext(),
        backPressProcessor,
        activityBackPressDecorationBlock,
        processedEventPayloadHandler
    )
}
