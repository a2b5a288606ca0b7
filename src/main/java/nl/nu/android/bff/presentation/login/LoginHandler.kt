/*
 * Starts the login flow through an activity-result launcher and turns its three-way outcome into
 * one Boolean callback. openLogin builds LoginContract.Args from the navigation action, which
 * carry the login hint and an entry point made from the tracking event. It hands these to the
 * launcher and maps LOGGED_IN to true and ERROR or CANCELLED to false, logging each case. The
 * class keeps no state, so repeated calls are independent.
 */
package nl.nu.android.bff.presentation.login

import javax.inject.Inject

import nl.nu.android.account.pip.LoginContract
import nl.nu.android.account.pip.LoginEntryPoint
import nl.nu.android.account.pip.LoginContract.LoginResult.CANCELLED
import nl.nu.android.account.pip.LoginContract.LoginResult.ERROR
import nl.nu.android.account.pip.LoginContract.LoginResult.LOGGED_IN
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.utility.navigation.ActivityResultLauncher
import nl.nu.performance.api.client.objects.PipTrackingEvent

import timber.log.Timber

class LoginHandler @Inject constructor(){

    fun openLogin(
        navigationIntent: NavigationAction.OpenLogin,
        callback: (Boolean) -> Unit,
        launcher: ActivityResultLauncher
    ) {
        launcher.requestResult(
            LoginContract(),
            createLoginArgs(navigationIntent)
        ) {
            // The callback runs before logging; callers get false for both an error and a user
            // cancellation and cannot tell them apart.
            when (it) {
                LOGGED_IN -> {
                    callback(true)
                    Timber.i("Login success")
                }

                ERROR -> {
                    callback(false)
                    Timber.i("Login error occurred")
                }

                CANCELLED -> {
                    callback(false)
                    Timber.i("Login cancelled")
                }
            }
        }
    }

    private fun createLoginArgs(
        navigationIntent: NavigationAction.OpenLogin
    ): LoginContract.Args {
        return LoginContract.Args(
            loginHint = navigationIntent.loginHint,
            entryPoint = createLoginEntryPoint(navigationIntent.pipTrackingEvent),
        )
    }

    /**
     * Example: an event with only dpgCampaign set yields source "nu", medium "bff", that campaign,
     * and null content and term.
     */
    private fun createLoginEntryPoint(pipTracker: PipTrackingEvent): LoginEntryPoint =
        // Fallback values for missing tracking fields
        LoginEntryPoint.BffLoginEvent(
            source = pipTracker.dpgSource ?: "nu",
            medium = pipTracker.dpgMedium ?: "bff",
            content = pipTracker.dpgContent,
            campaign = pipTracker.dpgCampaign,
            term = pipTracker.dpgTerm,
        )

}
