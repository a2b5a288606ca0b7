/*
 * Defines the contract through which domain code sends UI actions for handling and pushes screen
 * state, errors, loading indicators, snack bars, the bottom bar and scroll positions to the view
 * side. Every member suspends, so callers must run inside a coroutine.
 */
package nl.nu.android.bff.domain

import nl.nu.android.bff.domain.models.IntentResult
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.models.ScreenError
import nl.nu.android.bff.domain.models.actions.UIAction
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

interface ScreenPresenter {

    suspend fun processUIIntent(intent: UIAction): IntentResult

    suspend fun closeKeyboard()

    suspend fun presentError(screenError: ScreenError)

    suspend fun presentLoadingState(isLoading: Boolean)

    suspend fun presentScreen(screen: ScreenEntity)

    suspend fun presentLoadingMessage(showLoadingMessage: Boolean)

    suspend fun presentModalSheet(loadingTypes: List<ScreenLoadingType>)

    suspend fun dismissSnackBar()

    /**
     * Both message and buttonAction may be null, while status and buttonText are always required.
     */
    suspend fun showSnackBar(
        message: String?,
        status: MessageBubbleActionResponseStatus,
        buttonText: String,
        buttonAction: LocalActionResponse.NextIntentResponseLocal?
    )

    suspend fun presentTopOfScreen()

    suspend fun presentBottomBar(bottomBarItems: List<BottomBarItemData>)

    /**
     * When animate is omitted it is false, so the scroll happens without animation unless the
     * caller asks for it.
     */
    suspend fun presentScrollToBlock(blockId: String, animate: Boolean = false)
}
