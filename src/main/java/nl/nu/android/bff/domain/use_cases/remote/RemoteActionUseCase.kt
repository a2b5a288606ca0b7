/*
 * Sends a generic remote action to the action repository and returns its LocalActionResponse. Only
 * the request is built here: the screen store, the block, screen and snackbar use case providers,
 * the io dispatcher and the screen fetcher all go to RemoteIntentUseCase unchanged.
 */
package nl.nu.android.bff.domain.use_cases.remote

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.models.actions.RemoteAction
import nl.nu.android.bff.domain.repositories.ActionDataRepository
import nl.nu.android.bff.domain.repositories.ActionResponseRepository
import nl.nu.android.bff.domain.services.ScreenFetcher
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase

/**
 * Takes the same dependencies as LiveContentChangeUseCase; the repositories are properties because
 * fetchActionResponse reads them, while the rest are only superclass constructor arguments.
 */
class RemoteActionUseCase @Inject constructor(
    private val actionRepository: ActionResponseRepository,
    private val actionDataRepository: ActionDataRepository,
    currentScreenDataStore: CurrentScreenDataStore,
    modifyBlocksUseCaseProvider: Provider<ModifyBlocksUseCase>,
    replaceScreenUseCaseProvider: Provider<ReplaceScreenUseCase>,
    snackbarUseCaseProvider: Provider<SnackbarUseCase>,
    @Named("io") backgroundDispatcher: CoroutineDispatcher,
    screenFetcher: ScreenFetcher,
) : RemoteIntentUseCase<RemoteAction.RemoteActionIntent>(
    currentScreenDataStore,
    modifyBlocksUseCaseProvider,
    replaceScreenUseCaseProvider,
    snackbarUseCaseProvider,
    backgroundDispatcher,
    screenFetcher
) {

    /**
     * Unlike the content-change variant, the action data from getActionData is sent as returned,
     * with no contentUpdate added; the caller's screenId and the intent's actionId and
     * blockIdForLegacyReplacement are passed straight through.
     */
    override suspend fun fetchActionResponse(
        intent: RemoteAction.RemoteActionIntent,
        presenter: ScreenPresenter,
        screenId: String
    ): LocalActionResponse = actionRepository.handleAction(
        actionData = actionDataRepository.getActionData(intent.actionDataTypes),
        action = intent.actionId,
        blockIdForLegacyReplacement = intent.blockIdForLegacyReplacement,
        screenId = screenId
    )
}
