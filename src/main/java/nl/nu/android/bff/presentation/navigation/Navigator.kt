package nl.nu.android.bff.presentation.navigation

import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.actions.NavigationAction

/**
 * Contract for carrying out a NavigationAction; swipelane data and presentation mode are optional,
 * and success or failure is reported through the callback rather than returned.
 */
interface Navigator {
    fun navigate(
        intent: NavigationAction,
        swipelaneData: SwipelaneModel? = null,
        presentationMode: BffPresentationMode? = null,
        callback: IntentResultCallback
    )
}

typealias IntentResultCallback = (success: Boolean) -> Unit
