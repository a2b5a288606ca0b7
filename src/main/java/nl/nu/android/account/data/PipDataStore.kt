/*
 * Declares what the account code needs from the OIDC SDK: checking the current session, detecting
 * and choosing single sign-on sessions, getting a valid session, refreshing tokens, and logging
 * out. Every result comes back as the SDK's own result type.
 */
package nl.nu.android.account.data

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import net.pellatix.pipoidcsdk.client.CheckSsoResult
import net.pellatix.pipoidcsdk.client.SessionsDetected
import net.pellatix.pipoidcsdk.model.CheckSessionResult
import net.pellatix.pipoidcsdk.model.ValidSessionResult
import net.pellatix.pipoidcsdk.service.oidc.LogoutResult
import net.pellatix.pipoidcsdk.service.oidc.RefreshResult
import net.pellatix.pipoidcsdk.service.oidc.SsoLoginResult

interface PipDataStore {
    fun checkSession(): CheckSessionResult

    suspend fun checkSso(coroutineScope: CoroutineScope): CheckSsoResult

    /**
     * This takes only the SessionsDetected case of a CheckSsoResult. It is not suspending, and its
     * outcome arrives later through resultCallback rather than as a return value.
     */
    fun showSsoSessionDialog(
        activity: Activity,
        ssoCheckResult: SessionsDetected,
        resultCallback: (SsoLoginResult) -> Unit,
    )

    suspend fun getValidSession(coroutineScope: CoroutineScope): ValidSessionResult

    suspend fun refreshUserTokens(
        refreshToken: String,
        coroutineScope: CoroutineScope,
    ): RefreshResult

    suspend fun logoutNonInteractive(coroutineScope: CoroutineScope): LogoutResult

    /**
     * Unlike logoutNonInteractive, this needs an Activity and reports through a callback instead
     * of suspending.
     */
    fun logout(
        activity: Activity,
        resultCallback: (LogoutResult) -> Unit,
    )
}
