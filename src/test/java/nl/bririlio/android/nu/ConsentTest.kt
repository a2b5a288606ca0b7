package nl.bririlio.android.nu

import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import nl.bririlio.android.nu.analytics.sdk.CXense
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The privacy gate's consent as a new user gives it at the first start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class ConsentTest {
    @Test
    fun aFirstStartShowsTheConsentPageAndTheGivenConsentIsStoredAndSent() {
        val activity = AppRun.launch()
        val page = AppRun.consent(activity, "Akkoord")
        assertTrue(page, "Jouw privacy" in page)

        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // The settings tab is tapped once the front page has loaded (a tap during the first load is lost).
        AppRun.texts(activity) { preferences.getString("dpg-pg-backend-custom-permissions", null) != null && ScreensTest.TITLE in it }
        assertTrue(preferences.all.toString(), "show-google-ads" in preferences.getString("dpg-pg-backend-custom-permissions", "")!!)

        AppRun.click(activity, "Instellingen")
        AppRun.texts(activity) { "Weergave" in it }
        val sent = AppRun.bff!!.requestHeaders.last()["x-consent-permissions"]
        assertTrue("$sent", sent != null && "share-ad-targeting-params" in sent)
        // The page's analytics event reaches Firebase through the tracker that Hilt injects.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "privacy_gate_consent_given" in it.msg })
    }

    @Test
    fun eachOneTrustInteractionLeavesOneConsentReceiver() {
        val app = RuntimeEnvironment.getApplication()
        CXense(app).enableConsent()
        repeat(3) {
            app.sendBroadcast(Intent("OTSDKInteractedWith"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("OTSDKInteractedWith") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
