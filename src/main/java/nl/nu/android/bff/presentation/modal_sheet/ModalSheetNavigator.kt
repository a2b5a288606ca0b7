/*
 * Turns NavigationAction values coming from a modal sheet into Android navigation and reports
 * success through a Boolean callback. Actions that produce an Intent are built by one of three
 * factories and then launched through the assisted ActivityResultLauncher, using a contract that
 * ignores the result code. Login, logout and dismissal are handed to their handlers or to the view
 * model. Action menus open as a bottom sheet whose chosen actions loop back into navigate.
 * ModalSheetNavigatorFactory supplies the per-screen view model and launcher, while every other
 * dependency comes from injection.
 */
package nl.nu.android.bff.presentation.modal_sheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment
import nl.nu.android.bff.presentation.login.LoginHandler
import nl.nu.android.bff.presentation.login.LogoutHandler
import nl.nu.android.bff.presentation.navigation.Navigator
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory
import nl.nu.android.utility.navigation.ActivityResultLauncher

class ModalSheetNavigator @AssistedInject constructor(
    @Assisted private val viewModel: ModalSheetViewModel,
    @Assisted private val launcher: ActivityResultLauncher,
    private val activity: Activity,
    private val loginHandler: LoginHandler,
    private val logoutHandler: LogoutHandler,
    private val legacyNavigationIntentFactory: LegacyNavigationIntentFactory,
    private val bffNavigationIntentFactory: BFFNavigationIntentFactory,
    private val externalNavigationIntentFactory: ExternalNavigationIntentFactory,
) : Navigator {

    companion object {
        private const val ACTION_MENU_FRAGMENT_TAG = "ActionMenuBottomSheetFragment"
    }

    override fun navigate(
        intent: NavigationAction,
        swipelaneData: SwipelaneModel?,
        presentationMode: BffPresentationMode?,
        callback: (result: Boolean) -> Unit
    ) {
        // Each branch settles the callback except Logout, which gives logoutHandler only the
        // activity. For example, a LegacyNavigationAction whose factory returns null leads to
        // callback(false) without launching anything.
        when (intent) {
            is NavigationAction.LegacyNavigationAction -> executeAndroidIntent(
                callback,
                legacyNavigationIntentFactory.createAndroidIntent(
                    context = activity,
                    navigationIntent = intent
                )
            )

            is NavigationAction.BFFNavigationAction -> executeAndroidIntent(
                callback,
                bffNavigationIntentFactory.createAndroidIntent(
                    context = activity,
                    navigationIntent = intent
                )
            )

            is NavigationAction.ExternalNavigationAction -> executeAndroidIntent(
                callback,
                externalNavigationIntentFactory.createAndroidIntent(
                    context = activity,
                    navigationIntent = intent
                )
            )

            is NavigationAction.OpenLogin -> loginHandler.openLogin(
                intent,
                callback,
                launcher
            )

            is NavigationAction.DismissScreen -> callback(viewModel.processDismissIntent())

            is NavigationAction.OpenActionMenu -> {
                callback(openActionMenu(intent.actionMenuId))
            }

            is NavigationAction.Logout -> logoutHandler.logout(activity)
        }
    }

    /**
     * Both failure paths end in callback(false): either the Intent here is null, or the launcher
     * refuses the request inside startActivityForResult.
     */
    private fun executeAndroidIntent(
        callback: (result: Boolean) -> Unit,
        androidIntent: Intent?
    ) {
        androidIntent?.let {
            startActivityForResult(createDefaultContract(it), Unit, callback)
        } ?: run {
            callback(false)
        }
    }

    /**
     * The contract wraps an Intent that is already built, so the Unit input is never used.
     * parseResult returns true for every result code, cancellation included, so any result
     * delivered to the listener counts as success.
     */
    private fun createDefaultContract(
        intent: Intent
    ): ActivityResultContract<Unit, Boolean> =
        object : ActivityResultContract<Unit, Boolean>() {

            override fun createIntent(context: Context, input: Unit): Intent = intent

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean = true
        }

    private fun <I> startActivityForResult(
        contract: ActivityResultContract<I, Boolean>,
        input: I,
        callback: (result: Boolean) -> Unit
    ) {
        // requestResult reports whether the launch was scheduled. When it returns false, the
        // failure is reported here directly; otherwise the callback is handed on as the launcher's
        // listener.
        val taskScheduled = launcher.requestResult(
            contract = contract,
            input = input,
            listener = callback
        )
        if (!taskScheduled) callback(false)
    }

    /**
     * Returns true only when a FragmentManager exists, which means the activity is a
     * FragmentActivity; otherwise nothing is shown and false goes to the caller's callback.
     * Actions picked in the menu re-enter navigate with no swipelane data and an empty callback,
     * and a null action is dropped.
     */
    private fun openActionMenu(id: String) =
        fragmentManager?.let {
            ActionMenuBottomSheetFragment
                .newInstance(
                    actionMenuId = id,
                    navigationHandler = { action ->
                        action?.let { navigate(it, swipelaneData = null) { } }
                    }
                ).show(
                    it,
                    ACTION_MENU_FRAGMENT_TAG
                )
            true
        } ?: run {
            false
        }

    /**
     * This is read fresh on each call rather than cached, so it always reflects the activity's
     * current support fragment manager.
     */
    private val fragmentManager: FragmentManager?
        get() = (activity as? FragmentActivity)?.supportFragmentManager

    /**
     * Only the view model and the launcher vary per caller. ModalSheetFragment passes its own view
     * model and the launcher from its event processor.
     */
    @AssistedFactory
    interface ModalSheetNavigatorFactory {
        fun create(
            viewModel: ModalSheetViewModel,
            launcher: ActivityResultLauncher,
        ): ModalSheetNavigator
    }
}
