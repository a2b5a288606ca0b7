/*
 * Declares what an onboarding screen may ask of its host: moving on or finishing, starting login
 * or a URL, reading strings, checking and requesting permissions, tag subscriptions and snackbars.
 */
package nl.bririlio.android.nu.on_boarding.ui

import com.google.android.material.snackbar.Snackbar
import nl.nu.android.account.pip.LoginEntryPoint
import nl.bririlio.android.core.block.util.Callback
import nl.bririlio.android.nu.on_boarding.permission.PermissionSubject

/**
 * Defines the interface that an onboarding screen uses to
 * interact with its container.
 */
interface OnboardingScreenContainer {
  fun getPermissionSubject(): PermissionSubject?
  fun goToNextScreenOrFinish()
  fun startLoginActivity(loginEntryPoint: LoginEntryPoint, action: () -> Unit)
  fun displayUrlAndFinishOnResult(url: String)
  fun getStringFromResource(resourceId: Int): String
  fun hasPermission(permission: Int): Boolean
  fun requestPermission(permission: Int)
  fun subscribeToTag(tag: String, callback: Callback<Boolean>)
  /**
   * The snackbar callback has a default but comes before the vararg, so format arguments must be
   * passed by name or after an explicit callback.
   */
  fun showSnackbar(
    resourceId: Int,
    snackbarCallback: Snackbar.Callback? = null,
    vararg arguments: Any?
  )
}
