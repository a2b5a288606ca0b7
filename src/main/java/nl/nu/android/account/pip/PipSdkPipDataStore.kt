/*
 * Implements PipDataStore by forwarding each call to the PipOidc SDK singleton. Suspending calls
 * hand over the coroutine context of the given scope, so the SDK work runs in that scope and is
 * cancelled with it. Calls that show UI choose a dark or light appearance from the current theme
 * of the given activity.
 */
package nl.nu.android.account.pip

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import net.pellatix.pipoidcsdk.PipOidc
import net.pellatix.pipoidcsdk.client.CheckSsoResult
import net.pellatix.pipoidcsdk.client.SessionsDetected
import net.pellatix.pipoidcsdk.model.CheckSessionResult
import net.pellatix.pipoidcsdk.model.ValidSessionResult
import net.pellatix.pipoidcsdk.service.oidc.LogoutResult
import net.pellatix.pipoidcsdk.service.oidc.RefreshResult
import net.pellatix.pipoidcsdk.service.oidc.SsoLoginResult
import net.pellatix.pipoidcsdk.ui.Appearance
import nl.nu.android.account.data.PipDataStore
import nl.nu.android.theme.ThemeHelper

internal class PipSdkPipDataStore @Inject constructor() : PipDataStore {

    override suspend fun getValidSession(coroutineScope: CoroutineScope): ValidSessionResult =
        PipOidc.getValidSession(coroutineScope.coroutineContext)

    override fun logout(
        activity: Activity,
        resultCallback: (LogoutResult) -> Unit
    ) {
        PipOidc.logout(activity, resultCallback, getAppearance(activity))
    }

    override suspend fun logoutNonInteractive(coroutineScope: CoroutineScope): LogoutResult =
        PipOidc.logoutNonInteractive(coroutineScope.coroutineContext)

    override fun checkSession(): CheckSessionResult = PipOidc.checkSession()

    override suspend fun checkSso(coroutineScope: CoroutineScope): CheckSsoResult =
        PipOidc.checkSso(coroutineScope.coroutineContext)

    override fun showSsoSessionDialog(
        activity: Activity,
        ssoCheckResult: SessionsDetected,
        resultCallback: (SsoLoginResult) -> Unit
    ) {
        // Callers must pass a FragmentActivity, because this cast fails for any other activity.
        PipOidc.showSsoSessionDialog(
            activity as FragmentActivity,
            getAppearance(activity),
            ssoCheckResult,
            resultCallback
        )
    }

    /**
     * Exchanges a stored refresh token for new tokens through the SDK. Callers get a deprecation
     * warning.
     */
    @Deprecated("Only used for migration purposes")
    override suspend fun refreshUserTokens(
        refreshToken: String,
        coroutineScope: CoroutineScope
    ): RefreshResult = PipOidc.refreshTokens(refreshToken, coroutineScope.coroutineContext)

    /**
     * Returns DARK when dark mode is enabled and LIGHT in every other case.
     */
    private fun getAppearance(activity: Activity): Appearance {
        return if (ThemeHelper.isDarkModeEnabled(activity)) Appearance.DARK else Appearance.LIGHT
    }
}
