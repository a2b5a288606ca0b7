/*
 * Sends a content-change remote action to the action repository, adding to the action data the
 * content being changed and the screen currently stored. The screen store, the use case providers,
 * the io dispatcher and the screen fetcher are all handed to RemoteIntentUseCase unchanged; this
 * class only supplies fetchActionResponse for ContentChangeAction intents.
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
import nl.nu.performance.api.client.objects.ActionDataForContentUpdate

/**
 * The two repositories are properties because fetchActionResponse reads them; every other
 * dependency is only a superclass constructor argument.
 */
class LiveContentChangeUseCase @Inject constructor(
    private val actionRepository: ActionResponseRepository,
    private val actionDataRepository: ActionDataRepository,
    currentScreenDataStore: CurrentScreenDataStore,
    modifyBlocksUseCaseProvider: Provider<ModifyBlocksUseCase>,
    replaceScreenUseCaseProvider: Provider<ReplaceScreenUseCase>,
    snackbarUseCaseProvider: Provider<SnackbarUseCase>,
    @Named("io") backgroundDispatcher: CoroutineDispatcher,
    screenFetcher: ScreenFetcher,
) : RemoteIntentUseCase<RemoteAction.ContentChangeAction>(
    currentScreenDataStore,
    modifyBlocksUseCaseProvider,
    replaceScreenUseCaseProvider,
    snackbarUseCaseProvider,
    backgroundDispatcher,
    screenFetcher
) {

    /**
     * Action data for the intent's actionDataTypes is copied with a contentUpdate holding
     * intent.contentId and the id of the screen in the inherited currentScreenDataStore, not the
     * screenId argument, which is passed on separately with the intent's actionId and legacy block
     * id.
     */
    override suspend fun fetchActionResponse(
        intent: RemoteAction.ContentChangeAction,
        presenter: ScreenPresenter,
        screenId: String
    ): LocalActionResponse = actionRepository.handleAction(
        actionData = actionDataRepository.getActionData(intent.actionDataTypes).copy(
            contentUpdate = ActionDataForContentUpdate(
                contentId = intent.contentId, screenId = currentScreenDataStore.getScreen().id
            )
        ),
        action = intent.actionId,
        blockIdForLegacyReplacement = intent.blockIdForLegacyReplacement,
        screenId = screenId
    )
}
