/*
 * Shows a Lorrovia feedback form inside a settings screen and closes the screen when the form
 * closes. onCreate looks up a campaign id for the current dark or light theme. If that id is
 * empty, it copies the campaign ids from remote config into LorroviaSettings and tries once more,
 * finishing the activity if the id is still empty. A loaded form's fragment replaces the main
 * container. Between onStart and onStop a coroutine listens for form-closing events, reporting the
 * rating of sent feedback before finishing.
 */
package nl.bririlio.android.nu.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.configurations.firebase.RemoteConfigValue
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSettings
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker
import nl.nu.android.utility.extensions.isTablet
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.isNotNullOrEmpty
import nl.bririlio.android.nu.analytics.event.SimplePageView
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity(), LorroviaFormCallback {

    @Inject
    lateinit var feedbackTracker: FeedbackTracker

    @Inject
    @Named("main")
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var pageTracker: PageTracker

    @Inject
    lateinit var remoteConfig: RemoteConfigData

    @Inject
    lateinit var lorroviaSettings: LorroviaSettings

    @Inject
    lateinit var lorroviaTracker: LorroviaTracker

    // Collector of the closing-form events, cancelled when the screen stops.
    private var closeFormJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
        setToolbarTitle(R.string.feedback_title)

        tryLoadFeedbackForm(canTryReloadConfiguration = true)
    }

    /**
     * canTryReloadConfiguration limits the reload to one attempt: the reload path calls back here
     * with false, so a second empty id reaches finish() instead of looping.
     */
    private fun tryLoadFeedbackForm(canTryReloadConfiguration: Boolean) {

        // The mode string is the key passed to getLorroviaCampaignId, so the chosen campaign
        // follows the theme active at creation.
        val uiMode =
            if (ThemeHelper.isDarkModeEnabled(applicationContext)) "dark" else "light"
        val campaignId = lorroviaSettings.getLorroviaCampaignId(uiMode)

        when {
            campaignId.isNotEmpty() -> loadFeedbackFormWithId(campaignId)
            canTryReloadConfiguration -> tryLoadFeedbackFormWithNewConfig()
            else -> finish()// give up and close screen
        }
    }

    private fun loadFeedbackFormWithId(campaignId: String) {

        // This activity is passed as the LorroviaFormCallback, so the outcome arrives in
        // formLoadSuccess or formLoadFail.
        lorroviaTracker.loadFeedbackForm(campaignId, this)
    }

    private fun tryLoadFeedbackFormWithNewConfig() {

        onReceivedConfig()
    }

    private fun onReceivedConfig() {

        // The stored ids are replaced only when remote config returns a non-empty string;
        // otherwise the retry below finds the same empty id and closes the screen.
        remoteConfig.asString(RemoteConfigValue.LORROVIA_CAMPAIGN_IDS).isNotNullOrEmpty {
            lorroviaSettings.setLorroviaCampaignIds(it)
        }

        // try again to load form with newly configured id:
        tryLoadFeedbackForm(canTryReloadConfiguration = false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the background logs another page view.
        pageTracker.pageView(SimplePageView("settings", null, "feedback"))
    }

    override fun getLayoutResource() = R.layout.activity_feedback

    override fun onBackPressed() {
        super.onBackPressed()
        if (baseContext.isTablet) {
            // Removes the unwanted animation.
            overridePendingTransition(0, 0)
        }
    }

    override fun mainButtonTextUpdated(text: String) = Unit

    /**
     * The Lorrovia form fragment takes over the main container of this screen.
     */
    override fun formLoadSuccess(form: FormClient) {

        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, (form.fragment as Fragment))
            .commit()
    }

    /**
     * A failed load does nothing here, so the screen stays open.
     */
    override fun formLoadFail() = Unit

    override fun onStart() {
        super.onStart()
        // The collector is started again on every start because onStop cancels it; the new job
        // overwrites the old reference.
        closeFormCallback()
    }

    override fun onStop() {
        super.onStop()
        closeFormJob?.cancel()
    }

    private fun closeFormCallback() {
        closeFormJob = CoroutineScope(mainDispatcher).launch {
            Lorrovia.sharedFlowClosingForm.collectLatest {
                // Every closing event finishes the activity, but the rating is only sent when the
                // feedback result is marked as sent.
                if (it.feedbackResult.isSent) {
                    feedbackTracker.send(it.feedbackResult.rating)
                }
                finish()
            }
        }
    }

    companion object {

        /**
         * JvmStatic exposes start as a static method for Java callers.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)

            context.startActivity(intent)
        }
    }
}
