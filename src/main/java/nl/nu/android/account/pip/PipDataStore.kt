/*
 * Abstracts trading a refresh token for new user tokens within the caller's coroutine scope.
 */
package nl.nu.android.account.pip

import kotlinx.coroutines.CoroutineScope
import net.pellatix.pipoidcsdk.service.oidc.RefreshResult

interface PipDataStore {
    suspend fun refreshUserTokens(refreshToken: String, coroutineScope: CoroutineScope): RefreshResult
}
