/*
 * Hands a JSON-described action to the action-response repository as a web view event and returns
 * the repository's response as the local action response. The other constructor dependencies are
 * only passed through to RemoteIntentUseCase.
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
import nl.nu.android.bff.domain.repositories.ActionResponseRepository
import nl.nu.android.bff.domain.services.ScreenFetcher
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase

/**
 * Only actionResponseRepository is kept as a field here. The screen store, the three use-case
 * providers, the io dispatcher and the screen fetcher go straight to the superclass, and the
 * fetchActionResponse override below uses none of them.
 */
class SubmitJsonEventUseCase @Inject constructor(
    private val actionResponseRepository: ActionResponseRepository,
    currentScreenDataStore: CurrentScreenDataStore,
    modifyBlocksUseCaseProvider: Provider<ModifyBlocksUseCase>,
    replaceScreenUseCaseProvider: Provider<ReplaceScreenUseCase>,
    snackbarUseCaseProvider: Provider<SnackbarUseCase>,
    @Named("io") backgroundDispatcher: CoroutineDispatcher,
    screenFetcher: ScreenFetcher
) : RemoteIntentUseCase<RemoteAction.ProcessActionFromJsonAction>(
    currentScreenDataStore,
    modifyBlocksUseCaseProvider,
    replaceScreenUseCaseProvider,
    snackbarUseCaseProvider,
    backgroundDispatcher,
    screenFetcher,
) {
    /**
     * The event JSON is passed on unparsed, and screenId goes with it. Unlike form
     * submission, no local input is cleared, the screen is not re-presented and the keyboard is
     * left as is.
     */
    override suspend fun fetchActionResponse(
        intent: RemoteAction.ProcessActionFromJsonAction,
        presenter: ScreenPresenter,
        screenId: String
    ): LocalActionResponse = actionResponseRepository.handleWebViewEvent(
        eventJson = intent.eventJson,
        blockIdForLegacyReplacement = intent.blockIdForLegacyReplacement,
        screenId = screenId
    )
}
