/*
 * Runs a remote action and applies what comes back to the current screen. The screen fetcher is
 * disabled first. The subclass's fetchActionResponse then runs on the background dispatcher with
 * the current screen's id. invoke routes a failed fetch to the error path and a successful one to
 * handleResponse. handleResponse picks by response type and gets each use case from its provider
 * only when that branch runs.
 */
package nl.nu.android.bff.domain.use_cases.remote

import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.IntentResult
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.models.LocalActionResponse.ScreenModificationLocalActionResponse
import nl.nu.android.bff.domain.models.LocalActionResponse.ScreenModificationLocalActionResponse.ScreenReplacementLocalActionResponse
import nl.nu.android.bff.domain.models.RetryOperation
import nl.nu.android.bff.domain.models.ScreenError
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.RemoteAction
import nl.nu.android.bff.domain.services.ScreenFetcher
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase

abstract class RemoteIntentUseCase<T : RemoteAction>(
    protected val currentScreenDataStore: CurrentScreenDataStore,
    private val modifyBlocksUseCaseProvider: Provider<ModifyBlocksUseCase>,
    private val replaceScreenUseCaseProvider: Provider<ReplaceScreenUseCase>,
    private val snackbarUseCaseProvider: Provider<SnackbarUseCase>,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val screenFetcher: ScreenFetcher,
) {
    suspend operator fun invoke(
        intent: T,
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit,
    ): IntentResult {
        // Fetching stays paused while the request and its response handling run; the failure path
        // and the response branches turn it back on.
        screenFetcher.disable()
        handleRemoteIntent(intent, presenter)
            .onFailure {
                // An error is presented only when the action has no failure action of its own, and
                // that error carries a retry that processes the same intent again.
                if (intent.failureAction == null) {
                    presenter.presentError(
                        ScreenError.IntentProcessingError(
                            it,
                            RetryOperation.ProcessIntent(intent),
                        ),
                    )
                }
                screenFetcher.enable()
                // Result.onFailure and onSuccess are inline, so these returns leave invoke itself
                // rather than just the lambda.
                return IntentResult.Completed(false)
            }
            .onSuccess {
                return handleResponse(intent, it, presenter, intentProcessor)
            }
        // A Result is either a success or a failure, so one of the two returns above always fires
        // before this line.
        error("This should not happen")
    }

    private suspend fun handleRemoteIntent(
        intent: T,
        presenter: ScreenPresenter,
    ): Result<LocalActionResponse> = withContext(backgroundDispatcher) {
        try {
            // The screen id is read inside the try, so a failure while reading it also becomes a
            // failed Result instead of escaping.
            val screenIdentifier = currentScreenDataStore.getScreen().id
            Result.success(fetchActionResponse(intent, presenter, screenIdentifier))
        } catch (e: CancellationException) {
            // Cancellation must reach the caller instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a failed Result, which invoke turns into
            // Completed(false).
            Result.failure(e)
        }
    }

    private suspend fun handleResponse(
        originatorAction: T,
        response: LocalActionResponse,
        presenter: ScreenPresenter,
        actionProcessor: (Action) -> Unit,
    ): IntentResult {
        return when (response) {
            is LocalActionResponse.Completed -> {
                screenFetcher.enable()
                IntentResult.Completed(response.isSuccessful)
            }

            is ScreenModificationLocalActionResponse.BlockModificationLocalActionResponse -> {
                modifyBlocksUseCaseProvider.get().invoke(response.modifications, presenter)
                screenFetcher.enable()
                IntentResult.Completed(response.isSuccessful)
            }

            is LocalActionResponse.NextIntentResponseLocal -> {
                screenFetcher.enable()
                // The originator's follow-up is chosen by the response flag. For example, with
                // isSuccessful false and a failureAction set, that action is attached to
                // response.action as both its failure and its success action.
                val successAction =
                    if (response.isSuccessful) {
                        originatorAction.successAction
                    } else {
                        originatorAction.failureAction
                    }
                if (successAction != null) {
                    actionProcessor(
                        response.action
                            .copyWithAdditionalFailureAction(successAction)
                            .copyWithAdditionalSuccessAction(successAction),
                    )
                    // The outcome is left open because the chained action, not this call, finishes
                    // the intent.
                    IntentResult.AwaitingCompletion
                } else {
                    actionProcessor(
                        response.action,
                    )
                    IntentResult.Completed(response.isSuccessful)
                }
            }

            is ScreenReplacementLocalActionResponse -> {
                replaceScreenUseCaseProvider.get().invoke(
                    response.newScreen,
                    response.presentationStyle,
                    presenter,
                    actionProcessor,
                )
                screenFetcher.enable()
                IntentResult.Completed(response.isSuccessful)
            }

            is ScreenModificationLocalActionResponse.SnackBarLocalLocalActionResponse -> {
                snackbarUseCaseProvider.get().invoke(
                    response.message,
                    response.status,
                    response.buttonText,
                    response.buttonAction,
                    presenter,
                )
                screenFetcher.enable()
                IntentResult.Completed(response.isSuccessful)
            }

            is ScreenModificationLocalActionResponse.MultipleLocalActionResponse -> {
                // Nested responses are handled recursively with the same originator, and each one
                // enables the fetcher in its own branch. Their IntentResults are dropped, and only
                // the outer response's flag is reported. With an empty list, the fetcher is left
                // as invoke set it.
                response.localActionResponse.forEach {
                    handleResponse(originatorAction, it, presenter, actionProcessor)
                }
                IntentResult.Completed(response.isSuccessful)
            }
        }
    }

    /**
     * Subclasses perform the request for the action here on backgroundDispatcher. Any thrown
     * exception other than cancellation becomes a failed result.
     */
    protected abstract suspend fun fetchActionResponse(
        intent: T,
        presenter: ScreenPresenter,
        screenId: String,
    ): LocalActionResponse
}
