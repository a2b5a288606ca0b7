/*
 * Binds the shared navigation logic of DefaultNavigator to a Fragment, injected with the
 * fragment-scoped result launcher. Activity and context are read from the fragment on every
 * access, so they are null while it is detached and intent-based actions then report false.
 */
package nl.nu.android.bff.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import nl.nu.android.bff.presentation.login.LoginHandler
import nl.nu.android.bff.presentation.login.LogoutHandler
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory
import nl.nu.android.utility.navigation.ActivityResultLauncher
import nl.nu.android.utility.navigation.FragmentLauncher

internal class DefaultFragmentNavigator @Inject constructor(
    private val fragment: Fragment,
    @FragmentLauncher launcher: ActivityResultLauncher,
    legacyNavigationIntentFactory: LegacyNavigationIntentFactory,
    loginHandler: LoginHandler,
    logoutHandler: LogoutHandler,
    bffNavigationIntentFactory: BFFNavigationIntentFactory,
    externalNavigationIntentFactory: ExternalNavigationIntentFactory
) : DefaultNavigator(
    launcher,
    legacyNavigationIntentFactory,
    loginHandler,
    logoutHandler,
    bffNavigationIntentFactory,
    externalNavigationIntentFactory
) {

    override val activity: Activity?
        get() = fragment.activity

    override val context: Context?
        get() = fragment.context

    /**
     * Finishes the hosting activity, not just the fragment, and does nothing while the fragment is
     * detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The action menu sheet is shown in the parent manager; AndroidX throws if the fragment is not
     * associated with one.
     */
    override val fragmentManager: FragmentManager
        get() = fragment.parentFragmentManager

}
