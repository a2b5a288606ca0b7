package nl.bririlio.android.nu.on_boarding.screens.base

import android.content.SharedPreferences
import android.os.Build
import nl.bririlio.android.nu.manager.NUPermissionManager
import nl.bririlio.android.nu.on_boarding.header_binding.OnboardingHeaderBinder
import nl.bririlio.android.nu.on_boarding.models.OnboardingScreenStyle
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer

/**
 * A base class for a screen that needs a permission before it can be completed.
 *
 * This implementation executes the permission checks at the appropriate moments.
 *
 * This base class:
 *
 * - Checks if the permission is granted or not on action button click.
 * - Calls [OnboardingScreenContainer.requestPermission] when the permission is not granted for the action button click.
 * - Shows the next screen when the permission is already granted on action button click.
 */
abstract class PermissionOnboardingScreen(
    override val priority: Int,
    override val style: OnboardingScreenStyle,
    override val trackingLabel: String,
    override val headerBinder: OnboardingHeaderBinder,

    private val preferenceShownKey: String,
    private val permissionIdentifier: Int,
    internal val preferences: SharedPreferences) :
    OnboardingScreen, NUPermissionManager.NUPermissionResponseListener {

    /**
     * Shown until onFinishedShowing records it, whether or not the permission was granted.
     */
    override val isDisplayRequired: Boolean
        get() = !isPreferenceShown()

    override fun onStartShowing(container: OnboardingScreenContainer) {
        // Listens for permission results only while visible. onFinishedShowing removes this
        // subscription, so the two calls must stay paired.
        container.getPermissionSubject()?.subscribe(this)
    }

    override fun onFinishedShowing(container: OnboardingScreenContainer) {
        container.getPermissionSubject()?.unSubscribe(this)
        // Marked as shown even after skip or denial, so this screen is offered only once.
        setPreferenceShown()
    }

    override fun onActionButtonClicked(container: OnboardingScreenContainer) {
        // Check the permission before requesting it.
        if (container.hasPermission(permissionIdentifier)) {
            // Reports the grant before moving on, so subclasses see it even though no request was
            // made.
            onPermissionResult(true)
            container.goToNextScreenOrFinish()
        } else {
            // The screen does not advance here. The outcome arrives later through
            // onRequestPermissionResult.
            container.requestPermission(permissionIdentifier)
        }
    }

    /**
     * Called when the permission manager receives a result for the permission.
     *
     * This method is also called on [onActionButtonClicked] when the permission is granted.
     */
    internal abstract fun onPermissionResult(isGranted: Boolean)

    override fun onRequestPermissionResult(permissionRequestCode: Int, grantResults: BooleanArray, hasAllPermissions: Boolean) {

        // Ignores results for request codes other than this screen's permission.
        if (permissionRequestCode == permissionIdentifier) {
            var allowed = hasAllPermissions
            // Starting Android 10, any single granted permission counts as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !allowed) {
                // On Android 10 and later a partial grant counts as allowed. For example, results
                // [false, true] give allowed = true.
                for (item in grantResults!!) {
                    allowed = allowed or item
                }
            }
            onPermissionResult(allowed)
        }
    }

    override fun onSkipClicked(container: OnboardingScreenContainer) {
        container.goToNextScreenOrFinish()
    }

    /**
     * Returns if the preference with [preferenceShownKey] was set to true.
     */
    private fun isPreferenceShown(): Boolean {
        return preferences.getBoolean(preferenceShownKey, false)
    }

    /**
     * Sets the preference with [preferenceShownKey] to true.
     */
    private fun setPreferenceShown() {
        val editor = preferences.edit()
        editor.putBoolean(preferenceShownKey, true)
        editor.apply()
    }

    /**
     * A back press never advances the flow past this screen.
     */
    override fun shouldContinueFlowOnBackPress(): Boolean {
        return false
    }
}
