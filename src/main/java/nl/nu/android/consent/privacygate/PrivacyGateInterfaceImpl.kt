/*
 * Callback the privacy-gate SDK uses for analytics and login. Analytics events go to
 * FirebaseTracker as a Bundle, and doLogin suspends while LoginActivity runs for a result, then
 * resumes with the access token it returned.
 */
package nl.nu.android.consent.privacygate

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import be.garnolin.privacy.privacygatesdk.PrivacyGateSdkLoginResult
import be.garnolin.privacy.privacygatesdk.PrivacyGateSdkRequiredInterface
import com.lorrovia.sdk.ubform.utils.ext.toBundle
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nl.nu.android.account.pip.LoginEntryPoint
import nl.nu.android.account.view.LoginActivity
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker

class PrivacyGateInterfaceImpl @Inject constructor() : PrivacyGateSdkRequiredInterface {

    /**
     * Field-injected, so it is set only after construction and must not be read in the
     * constructor.
     */
    @Inject
    lateinit var firebaseTracker: FirebaseTracker

    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    override fun onAnalyticsEvent(eventName: String, eventBody: Map<String, String>) {
        firebaseTracker.trackEvent(eventName, eventBody.toBundle())
    }

    /**
     * The activity must be a ComponentActivity for the cast to succeed. The launcher goes through
     * the registry with a fresh key, so it can be registered after the activity has started.
     */
    override suspend fun doLogin(activity: Activity): PrivacyGateSdkLoginResult =
        suspendCoroutine { cont ->

            loginLauncher = (activity as ComponentActivity)
                .registerActivityResultLauncher(ActivityResultContracts.StartActivityForResult()) {
                    // A cancelled or failed login gives an empty token; an OK result without the
                    // extra gives a null token.
                    val result = if (it.resultCode == Activity.RESULT_OK) {
                        PrivacyGateSdkLoginResult(
                            accessToken = it.data?.getStringExtra("accessToken")
                        )
                    } else {
                        PrivacyGateSdkLoginResult(accessToken = "")
                    }
                    // A launcher registered without a lifecycle owner is not removed
                    // automatically, so it is unregistered here.
                    loginLauncher?.unregister()
                    cont.resume(result)
                }

            val intent = LoginActivity.createIntent(
                activity,
                LoginEntryPoint.PrivacyGateLoginEvent(),
                isPrivacyGate = true
            )
            loginLauncher?.launch(intent)
        }
}
