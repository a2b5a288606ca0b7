/*
 * Forwards UserProfileEvent page views to the user profile repository and ignores every other
 * event type. For a matching event, send launches an IO coroutine. Inside it,
 * createUserProfileSdkParameters builds a string map from the URL, title, fixed site id, optional
 * advertising and user ids, and custom parameters. The map then goes to sendPageViewParameters.
 */
package nl.bririlio.android.nu.analytics.log

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository
import nl.bririlio.android.nu.analytics.event.UserProfileEvent
import nl.bririlio.android.nu.analytics.skit.events.Event

/**
 * Logger For User Profile SDK
 */
class UserProfileSdkLogger @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val userRepository: UserRepository,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
) : EventLogger {

    override fun send(event: Event) {
        when (event) {
            is UserProfileEvent -> {
                // A new scope is made for each event, so send returns at once while the suspending
                // id lookup and the send run on IO.
                CoroutineScope(Dispatchers.IO).launch {
                    userProfileRepository.sendPageViewParameters(
                        parameters = createUserProfileSdkParameters(event, this)
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun getLoggerType(): EventLogger.LoggerType = EventLogger.LoggerType.UserProfile

    private suspend fun createUserProfileSdkParameters(
        event: UserProfileEvent,
        coroutineScope: CoroutineScope
    ): HashMap<String, String> = hashMapOf<String, String>().apply {
        put(KEY_PARAMETER_LOCATION, event.shareUrl)
        put(KEY_PARAMETER_SITE_ID, SITE_ID)
        put(KEY_PARAMETER_NAME, event.title)
        with(consentDataPrivacyGateProvider.advertisingId) {
            // The advertising id is added only when it is non-null and non-empty, under
            // "addExternalUserId.dpn".
            if (!isNullOrEmpty()) put("$KEY_PARAMETER_EXTERNAL_USER.$KEY_DPN", this)
        }
        with(userRepository.getUserId(coroutineScope = coroutineScope)) {
            // A null or empty user id leaves "addExternalUserId.dgp" out of the map.
            if (!isNullOrEmpty()) put("$KEY_PARAMETER_EXTERNAL_USER.$KEY_DGP", this)
        }
        // Custom parameters are put last, so one sharing a key with an entry above replaces it.
        event.customParameters?.forEach(action = {
            put(it.key, it.value)
        })
    }

    companion object {
        const val SITE_ID = "YOUR_SITE_ID"
        const val KEY_DGP = "dgp"
        const val KEY_DPN = "dpn"
        const val KEY_PARAMETER_NAME = "withName"
        const val KEY_PARAMETER_SITE_ID = "siteId"
        const val KEY_PARAMETER_LOCATION = "setLocation"
        const val KEY_PARAMETER_EXTERNAL_USER = "addExternalUserId"
    }
}
