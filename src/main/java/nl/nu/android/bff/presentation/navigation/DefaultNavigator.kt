/*
 * Turns each NavigationAction into its effect. The three intent-building kinds go through their
 * factory and then executeAndroidIntent, while login, logout, dismiss and action-menu actions are
 * handled directly. Subclasses supply the activity, context, fragment manager and finish
 * behaviour, which are read when an action is processed. Callers learn the outcome through the
 * callback: true when a screen was started, shown or dismissed, and false when no context, intent
 * or fragment manager was available or no activity matched the intent.
 */
package nl.nu.android.bff.presentation.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment
import nl.nu.android.bff.presentation.login.LoginHandler
import nl.nu.android.bff.presentation.login.LogoutHandler
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity
import nl.nu.android.utility.navigation.ActivityResultLauncher

abstract class DefaultNavigator
constructor(
    private val launcher: ActivityResultLauncher,
    private val legacyNavigationIntentFactory: LegacyNavigationIntentFactory,
    private val loginHandler: LoginHandler,
    private val logoutHandler: LogoutHandler,
    private val bffNavigationIntentFactory: BFFNavigationIntentFactory,
    private val externalNavigationIntentFactory: ExternalNavigationIntentFactory
) : Navigator {
    override fun navigate(
        intent: NavigationAction,
        swipelaneData: SwipelaneModel?,
        presentationMode: BffPresentationMode?,
        callback: IntentResultCallback
    ) {
        processIntent(intent, swipelaneData, presentationMode, callback)
    }

    private fun processIntent(
        intent: NavigationAction,
        swipelaneData: SwipelaneModel? = null,
        presentationMode: BffPresentationMode? = null,
        callback: IntentResultCallback
    ) {
        when (intent) {
            is NavigationAction.LegacyNavigationAction -> {
                // context?.let yields a null intent when no context is available, which
                // executeAndroidIntent turns into callback(false).
                executeAndroidIntent(callback, context?.let {
                    legacyNavigationIntentFactory.createAndroidIntent(it, intent)
                })
            }

            is NavigationAction.BFFNavigationAction -> {
                // Only this factory receives the swipelane data and presentation mode; the other
                // action kinds ignore them.
                executeAndroidIntent(callback, context?.let {
                    bffNavigationIntentFactory.createAndroidIntent(
                        it,
                        intent,
                        swipelaneData,
                        presentationMode
                    )
                })
            }

            is NavigationAction.ExternalNavigationAction -> {
                executeAndroidIntent(callback, context?.let {
                    externalNavigationIntentFactory.createAndroidIntent(
                        it,
                        intent
                    )
                })
            }

            is NavigationAction.OpenLogin -> {
                // Login is delegated with the callback and this navigator's launcher, so reporting
                // the result is up to LoginHandler.
                loginHandler.openLogin(intent, callback, launcher)
            }

            is NavigationAction.DismissScreen -> {
                // Reports true unconditionally once finish has been requested.
                finish()
                callback(true)
            }

            is NavigationAction.OpenActionMenu -> {
                callback(openActionMenu(intent.actionMenuId))
            }

            is NavigationAction.Logout -> {
                // Logout is handed the activity, which may be null, and then the activity, if any,
                // is recreated.
                logoutHandler.logout(activity)
                activity?.recreate()
            }
        }
    }

    protected abstract val fragmentManager: FragmentManager?

    protected abstract val context: Context?

    protected abstract val activity: Activity?

    private fun openActionMenu(id: String): Boolean {
        // Returns true as soon as the sheet has been shown; without a fragment manager nothing is
        // shown and the result is false.
        fragmentManager?.let { fm ->
            val fragment = ActionMenuBottomSheetFragment.newInstance(id) {
                // A non-null choice from the menu is navigated like any other action, without
                // swipelane data and with an empty callback, so its outcome is not reported
                // anywhere.
                if (it != null) {
                    navigate(it, null) {
                    }
                }
            }
            fragment.show(fm, "ActionMenuBottomSheetFragment")
            return true
        }
        return false
    }

    protected abstract fun finish()

    private fun executeAndroidIntent(callback: IntentResultCallback, androidIntent: Intent?) {
        val ctx = context
        // Evaluated before the null guard so the redirect check uses the same activity snapshot as
        // the context read above.
        val isUrlRedirectActivity = activity is UrlRedirectActivity
        // Either a missing intent, which comes from a null context in processIntent, or a missing
        // context fails the navigation.
        if (androidIntent == null || ctx == null) {
            callback(false)
            return
        }
        if (isUrlRedirectActivity) {
            // Coming from a redirect: put the home screen below the target screen.
            ctx.startActivities(
                arrayOf(
                    legacyNavigationIntentFactory.createAndroidIntent(
                        ctx,
                        NavigationAction.LegacyNavigationAction.OpenHomeScreen(
                            null,
                            null,
                            null,
                            emptyList()
                        )
                    ),
                    androidIntent
                )
            )
            callback(true)
        } else {
            // An intent with no matching activity is reported as false instead of crashing.
            try {
                ctx.startActivity(androidIntent)
                callback(true)
            } catch (e: ActivityNotFoundException) {
                callback(false)
            }
        }
    }

}
