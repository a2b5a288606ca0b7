/*
 * Binds the shared navigation logic of DefaultNavigator to a single Activity, injected with the
 * activity-scoped result launcher. The activity serves directly as the context and as the target
 * of finish, while fragment-based screens such as the action menu get a fragment manager only when
 * the activity is a FragmentActivity.
 */
package nl.nu.android.bff.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import nl.nu.android.bff.presentation.login.LoginHandler
import nl.nu.android.bff.presentation.login.LogoutHandler
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory
import nl.nu.android.utility.navigation.ActivityLauncher
import nl.nu.android.utility.navigation.ActivityResultLauncher

internal class DefaultActivityNavigator @Inject constructor(
    override val activity: Activity,
    @ActivityLauncher launcher: ActivityResultLauncher,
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

    override val context: Context
        get() = activity

    override fun finish() {
        activity.finish()
    }

    /**
     * Null for a plain Activity, in which case openActionMenu shows nothing and reports false to
     * the callback.
     */
    override val fragmentManager: FragmentManager?
        get() = (activity as? FragmentActivity)?.supportFragmentManager

}
