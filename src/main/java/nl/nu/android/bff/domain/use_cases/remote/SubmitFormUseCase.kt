/*
 * Submits the inputs of one form on the current screen through the action-response repository. On
 * success it empties that form both in the input cache and in the stored screen, then shows the
 * screen again. A block belongs to the form when it is a top-level form element whose groupId
 * equals the form id, and nested blocks are not searched. The keyboard is closed after every
 * submission that returns.
 */
package nl.nu.android.bff.domain.use_cases.remote

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.FormInput
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.models.actions.RemoteAction
import nl.nu.android.bff.domain.repositories.ActionResponseRepository
import nl.nu.android.bff.domain.services.ScreenFetcher
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase
import nl.nu.performance.api.client.objects.FormElementBlock

class SubmitFormUseCase @Inject constructor(
    private val repo: ActionResponseRepository,
    private val formElementBlockInputManager: FormElementBlockInputManager,
    currentScreenDataStore: CurrentScreenDataStore,
    modifyBlocksUseCaseProvider: Provider<ModifyBlocksUseCase>,
    replaceScreenUseCaseProvider: Provider<ReplaceScreenUseCase>,
    snackbarUseCaseProvider: Provider<SnackbarUseCase>,
    @Named("io") backgroundDispatcher: CoroutineDispatcher,
    screenFetcher: ScreenFetcher,
) : RemoteIntentUseCase<RemoteAction.SubmitFormAction>(
    currentScreenDataStore,
    modifyBlocksUseCaseProvider,
    replaceScreenUseCaseProvider,
    snackbarUseCaseProvider,
    backgroundDispatcher,
    screenFetcher,
) {
    override suspend fun fetchActionResponse(
        intent: RemoteAction.SubmitFormAction,
        presenter: ScreenPresenter,
        screenId: String,
    ): LocalActionResponse {
        // Inputs are gathered before the request, so it carries what the cache held at that
        // moment. For example, if a form has three elements and only two have cached input, the
        // list sent has two entries.
        return getFormInput(intent.formId, currentScreenDataStore).let { formInput ->
            repo.submitForm(
                formId = intent.formId,
                input = formInput,
                blockIdForLegacyReplacement = intent.blockIdForLegacyReplacement,
                tagIds = intent.tagIds,
                screenId = screenId,
            ).also {
                // A failed response leaves both the cache and the stored fields untouched, and the
                // response is still returned to the caller.
                if (it.isSuccessful)
                    clearInput(intent.formId, presenter, currentScreenDataStore)
            }
        }.also {
            // Runs whether or not the submission succeeded, after any clearing and re-presenting.
            // An exception from submitForm skips it.
            presenter.closeKeyboard()
        }
    }

    private suspend fun getFormInput(formId: String, store: CurrentScreenDataStore): List<FormInput> =
        getFormElements(formId, store).mapNotNull {
            // Elements with no cached input are dropped by mapNotNull. The cast requires each
            // matching element's block to be a FormElementBlock, otherwise it throws
            // ClassCastException.
            formElementBlockInputManager.getInputFor((it.block as FormElementBlock).id)
        }

    private suspend fun getFormElements(formId: String, store: CurrentScreenDataStore): List<BlockData.FormElement<*>> {
        val screen = store.getScreen()
        return getFormElements(screen.blocks, formId)
    }

    private fun getFormElements(blocks: List<BlockData<*>>, formId: String) =
        blocks.filterIsInstance<BlockData.FormElement<*>>().filter { isPartOfForm(it, formId) }

    private fun isPartOfForm(block: BlockData.FormElement<*>, formId: String) = block.block.groupId == formId

    private suspend fun clearInput(formId: String, presenter: ScreenPresenter, currentScreenDataStore: CurrentScreenDataStore) {
        getFormElements(formId, currentScreenDataStore).let {
            // The cache must be cleared as well as the stored blocks, because getFormInput reads
            // from the cache and would otherwise send the old values on the next submit.
            clearCachedInput(it)
            clearInput(currentScreenDataStore, formId)
        }
        // The screen is read from the store again after modify, so the presented screen carries
        // the emptied fields.
        presenter.presentScreen(currentScreenDataStore.getScreen())
    }

    private fun clearCachedInput(formElements: List<BlockData.FormElement<*>>) {
        formElements.forEach {
            formElementBlockInputManager.clearInputFor(it.block.id)
        }
    }

    private suspend fun clearInput(store: CurrentScreenDataStore, formId: String) {
        // Rebuilds the whole block list. Non-form blocks and form elements of other groups are
        // kept as the same instances.
        store.modify { screen ->
            screen.copy(blocks = screen.blocks.map {
                when (it) {
                    is BlockData.FormElement<*> ->
                        if (isPartOfForm(it, formId)) it.withClearedInput()
                        else it
                    else -> it
                }
            })
        }
    }

    /**
     * The when has no else branch, so a new FormElement subtype needs a case here before this
     * compiles.
     */
    private fun BlockData.FormElement<*>.withClearedInput() = when (this) {
        is BlockData.FormElement.TextFormElement -> copy(input = "")
    }
}
