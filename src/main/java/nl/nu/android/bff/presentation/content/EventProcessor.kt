/*
 * Turns the UI events exposed by the content view model into view-layer work, such as snackbars,
 * scrolling, opening a modal sheet, hiding the keyboard, updating the bottom bar, navigation and
 * runtime permission requests, and reports each outcome back to that view model. process() drops
 * an event whose id matches the one last handled, then sends it down one of two paths.
 * Fire-and-forget events are reported as Fired as soon as their handler returns. Completable
 * events are reported as Completed with a success flag, usually later, when a navigator or
 * permission callback runs. All view, view model and activity access goes through the host
 * fragment cast to EventProcessingContext.
 */
package nl.nu.android.bff.presentation.content

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.models.actions.RequestPermissionAction
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity
import nl.nu.android.bff.presentation.models.ErrorPresentationModel
import nl.nu.android.bff.presentation.models.RetryPresentationModel
import nl.nu.android.bff.presentation.models.UIEvent
import nl.nu.android.bff.presentation.models.UIEventResult
import nl.nu.android.bff.presentation.navigation.Navigator
import nl.nu.android.bff.presentation.navigation.StatefulActivity
import nl.nu.android.bff.presentation.runtime_permission.DefaultPermissionDescriber
import nl.nu.android.bff.presentation.runtime_permission.RuntimePermissionProcessor
import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView
import nl.nu.android.ui.widget.snackbar.SnackbarActionButton
import nl.nu.android.ui.widget.snackbar.SnackbarType
import nl.nu.android.utility.navigation.ActivityResultLauncher
import nl.nu.android.utility.navigation.FragmentLauncher
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

/**
 * Processes [UIEvent]s and informs the view model about their status.
 * It's intended to be used within fragments implementing [EventProcessingContext], such as [ContentFragment],
 * to process the [UIEvent]s that are sent to [ContentViewModel].
 *
 * ContentViewModel can expose [UIEvent.FireAndForget] and [UIEvent.Completable] to the view layer for execution.
 * The injected [Fragment] must implement [EventProcessingContext], otherwise construction fails.
 */
class EventProcessor @Inject constructor(
    @FragmentLauncher val launcher: ActivityResultLauncher,
    private val fragment: Fragment
) {

    /**
     * The cast is checked once, at construction, so every later use of context can rely on it
     * without further checks.
     */
    private val context: EventProcessingContext = (fragment as? EventProcessingContext) ?: throw IllegalArgumentException(
        "EventProcessor injected in a Fragment that does not implement EventProcessingContext"
    )

    /**
     * The UIEvent that is being or was last processed. A safeguard against re-processing the same UIEvent (the same id) when a later
     * state still carries it.
     */
    private var currentEvent: UIEvent? = null

    /**
     * Being lazy, this is built on the first permission request, so construction itself never
     * calls requireActivity or requireContext.
     */
    private val runtimePermissionProcessor by lazy {
        RuntimePermissionProcessor(
            launcher,
            context.requireActivity(),
            DefaultPermissionDescriber(context.requireContext())
        )
    }

    /**
     * Processes the delivered [UIEvent]. If the event is being or was already processed, it is ignored.
     */
    fun process(event: UIEvent) {
        // The check uses the id, not equality, so a new but equal event (a new tap) is processed.
        if (isAlreadyBeingProcessed(event)) {
            // A duplicate returns here without reporting any result to the view model.
            return
        }
        // Set before dispatch so the same event delivered again during or after processing is
        // ignored.
        currentEvent = event
        // currentEvent is assigned before dispatch, so a callback that hands the same event back
        // in during processing is ignored.
        processUIEvent(event)
    }

    /**
     * Only the last id is remembered, so the id sequence 1, 2, 1 processes the third event again.
     */
    private fun isAlreadyBeingProcessed(event: UIEvent) = (event.id == currentEvent?.id)

    private fun processUIEvent(event: UIEvent) {
        // The two kinds differ only in when and how their result is reported.
        when (event) {
            is UIEvent.FireAndForget -> processFireAndForgetEvent(event)
            is UIEvent.Completable -> processCompletableEvent(event)
        }
    }

    private fun processFireAndForgetEvent(event: UIEvent.FireAndForget) {
        when (event) {
            is UIEvent.FireAndForget.ShowSnackbar -> showSnackbar(event.message, event.status, event.buttonText, event.buttonAction)
            is UIEvent.FireAndForget.DisplayError -> renderError(event.error)
            is UIEvent.FireAndForget.ScrollToTop -> scrollToTop()
            is UIEvent.FireAndForget.OpenModalSheet -> openModalSheet(event)
            is UIEvent.FireAndForget.CloseKeyboard -> closeKeyboard()
            is UIEvent.FireAndForget.DismissSnackBar -> dismissSnackBar()
            is UIEvent.FireAndForget.ScrollToBlock -> scrollToBlock(event.blockId, event.animate)
            is UIEvent.FireAndForget.bottombarItems -> updateBottomBar(event.bottomBarItems)
        }
        // Fire-and-forget events are reported right after their handler returns.
        fired(event)
    }

    /**
     * The snackbar gets a retry button only when the error carries a retry model; otherwise it has
     * no action button.
     */
    private fun renderError(error: ErrorPresentationModel) {
        context.contentView.showSnackbar(
            SnackbarType.BffError(
                title = error.errorMessage,
                duration = error.displayDuration,
                actionButton = error.retryPresentationModel?.toSnackbarActionButton()
            )
        )
    }

    private fun showSnackbar(
        message: String?,
        status: MessageBubbleActionResponseStatus,
        buttonText: String,
        buttonAction: LocalActionResponse.NextIntentResponseLocal?
    ) {
        context.contentView.showSnackbar(
            SnackbarType.BffMessage(
                message,
                status,
                SnackbarActionButton(buttonText) {
                    // With a null buttonAction or a null action, a tap sends nothing to the view
                    // model.
                    buttonAction?.action?.let {
                        context.contentViewModel.onScreenEvent(ScreenEvent.BlockEvent.OnAction(it))
                    }
                }
            )
        )
    }

    private fun RetryPresentationModel.toSnackbarActionButton() =
        SnackbarActionButton(title) {
            // The retry operation is handed back to the view model unchanged, wrapped in
            // OnRetryClicked.
            context.contentViewModel.onScreenEvent(ScreenEvent.OnRetryClicked(operation))
        }

    private fun dismissSnackBar() {
        // Showing SnackbarType.None is how a visible snackbar is dismissed.
        context.contentView.showSnackbar(SnackbarType.None)
    }

    private fun openModalSheet(event: UIEvent.FireAndForget.OpenModalSheet) {
        // If the host is a StatefulActivity, its intent for the current state is captured and the
        // activity is finished. The intent is then passed as recreationIntent. For any other
        // activity, nothing is finished and recreationIntent is null.
        val stateIntent = (context.requireActivity() as? StatefulActivity)?.createIntentForCurrentState()
        stateIntent?.let {
            context.requireActivity().finish()
        }
        context.requireContext().startActivity(
            ModalSheetActivity.createIntent(
                context = context.requireContext(),
                loadingTypes = event.screenLoadingTypes,
                recreationIntent = stateIntent
            )
        )
    }

    private fun processCompletableEvent(event: UIEvent.Completable) {
        // swipelaneModel is null unless the host is a ContentFragment. presentationMode is null
        // unless the action is ToScreenByLoadingType.
        val swipelaneModel = (fragment as? ContentFragment<*>)?.swipelaneModel
        val presentationMode =
            (event.action as? NavigationAction.BFFNavigationAction.ToScreenByLoadingType)?.presentationMode

        // when takes the first matching branch, so OpenConsent is caught before the general
        // NavigationAction branch. An action that matches no branch gets no result reported at
        // all.
        when (event.action) {
            // openConsent action is handled by ContentFragment itself
            is NavigationAction.BFFNavigationAction.OpenConsent -> {
                (fragment as? ContentFragment<*>)?.let {
                    // If the host is not a ContentFragment, nothing happens here and the event is
                    // never reported as completed.
                    it.resurfaceContent()
                    // The event is completed only when the fragment is a ContentFragment.
                    completed(event, true)
                }
            }
            is NavigationAction -> context.navigator.navigate(event.action, swipelaneModel, presentationMode) { success ->
                completed(event, success)
            }
            is RequestPermissionAction -> {
                when {
                    // A permission that was not just denied is requested normally. One that was
                    // just denied shows a dialog pointing to the system settings instead.
                    !event.action.isJustDenied -> {
                        runtimePermissionProcessor.request(event.action.requiredPermission) { success ->
                            completed(event, success)
                        }
                    }
                    else -> {
                        // Cancelling the dialog always completes the event with false. The
                        // settings result callback reports whatever success value it receives.
                        runtimePermissionProcessor.displayNavigateToSettingsDialog(
                            event.action.requiredPermission,
                            permissionSettingResultCallback = { success ->
                                completed(event, success)
                            },
                            onCancelCallback = {
                                completed(event, false)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * This is public as well as event-driven, so callers outside the event flow can also scroll
     * the content to the top.
     */
    fun scrollToTop() {
        context.contentView.scrollToTop()
    }

    fun scrollToBlock(blockId: String, animate: Boolean) {
        context.contentView.scrollToBlock(blockId, animate)
    }

    private fun closeKeyboard() {
        val activity = context.requireActivity()
        // The system service is cast without a check.
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while an input method is accepting text. With no focused
        // view, the window token passed is null.
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }

    private fun updateBottomBar(bottomBarItems: List<BottomBarItemData>?) {
        // A null list becomes an empty list, so the view model always receives a non-null list.
        context.contentViewModel.updateBottomBar(bottomBarItems.orEmpty())
    }

    private fun fired(event: UIEvent.FireAndForget) {
        onUIEventProcessed(UIEventResult.Fired(event))
    }

    private fun completed(event: UIEvent.Completable, successfully: Boolean) {
        onUIEventProcessed(UIEventResult.Completed(event, successfully))
    }

    /**
     * fired and completed both funnel into this one call, so the view model receives exactly one
     * result per handled event.
     */
    private fun onUIEventProcessed(result: UIEventResult<*>) {
        context.contentViewModel.onUIEventProcessed(result)
    }

    /**
     * The view context around [EventProcessor].
     */
    interface EventProcessingContext {

        val contentView: ScreenContentContainerView
        val contentViewModel: ContentViewModel
        val navigator: Navigator
        val snackbarAnchorView: View?
        fun requireContext(): Context
        fun requireActivity(): FragmentActivity
    }
}
