/*
 * Gathers the privacy-gate auth id and the user's access and user tokens into one UserInfo,
 * suspending while they are fetched.
 */
package nl.nu.android.ui.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import nl.nu.android.account.data.UserRepository
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.utility.cookie.UserInfo

class UserInfoProvider
    @Inject
    constructor(
        private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
        private val userRepository: UserRepository,
    ) {
        suspend fun getUserInfo(coroutineScope: CoroutineScope): UserInfo {
            val authId = consentDataPrivacyGateProvider.getPrivacyGateAuthId()
            // The caller's coroutine scope is handed unchanged to both token lookups on the
            // repository.
            val accessToken = userRepository.getAccessToken(coroutineScope)
            val userToken = userRepository.getUserToken(coroutineScope)

            return UserInfo(authId, accessToken, userToken)
        }
    }
