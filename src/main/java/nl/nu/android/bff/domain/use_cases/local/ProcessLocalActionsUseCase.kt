/*
 * Dispatches local actions to their handlers in list order. Live data connection actions are
 * passed, with the processor, to a LiveDataConnectionUseCase obtained from the provider on each
 * call. Any other kind is logged as an error and skipped.
 */
package nl.nu.android.bff.domain.use_cases.local

import javax.inject.Inject
import javax.inject.Provider
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase
import nl.nu.performance.api.client.interfaces.LocalAction
import nl.nu.performance.api.client.objects.LiveDataConnectionAction
import timber.log.Timber

class ProcessLocalActionsUseCase @Inject constructor(
    private val liveDataConnectionUseCaseProvider: Provider<LiveDataConnectionUseCase>
) {

    suspend operator fun invoke(localActions: List<LocalAction>?, intentProcessor: (Action)->Unit) {
        // Process all available LocalActions
        if (localActions == null) {
            // A null list is treated like an empty one: nothing is processed.
            return
        }
        // Each action is awaited before the next starts; an exception thrown while handling one
        // stops the remaining actions.
        localActions.forEach { process(it, intentProcessor) }
    }

    private suspend fun process(localAction: LocalAction, intentProcessor: (Action)->Unit) {
        // Unsupported kinds are only logged through Timber, not thrown, so the rest of the list
        // still runs.
        when (localAction) {
            is LiveDataConnectionAction -> liveDataConnectionUseCaseProvider.get()(localAction, intentProcessor)
            else -> Timber.e(
                IllegalArgumentException(
                    "Trying to process a LocalAction " +
                            "(\$${localAction::class.java.simpleName}) that is not yet/no longer " +
                            "supported in this app version"
                )
            )
        }
    }
}
