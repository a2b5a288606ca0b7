/*
 * Drives the OneTrust consent SDK and keeps a flag in shared preferences saying whether its banner
 * must be shown. initialiseOneTrust configures the SDK and starts a data download. When the
 * download completes, the shared listener builds an intent, passes the result to the loader given
 * in that call, and stores the banner flag that shouldDownloadOneTrust reads back.
 * checkIfDownloadIsRequired only asks the SDK whether a banner is needed and stores that answer.
 * cleanupOneTrust unregisters the download listener before destroying the SDK.
 */
package nl.nu.android.onetrust

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.onetrust.otpublisherssdk.DownloadCompleteStatus
import com.onetrust.otpublisherssdk.OTPublishersSDK
import nl.nu.android.configurations.environments.EnvironmentController
import timber.log.Timber

/**
 * This class manages the API interactions with the OneTrust library.
 */
class OneTrustWebviewHandler(context: Context, private val oneTrustSdk: OTPublishersSDK) {
    private val PREFERENCES = "nu:settings"
    private val SHOW_BANNER_KEY = "SHOW_BANNER_KEY"

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES,
        Context.MODE_PRIVATE
    )
    private val environmentController = EnvironmentController(context)
    private lateinit var oneTrustWebviewLoader: OneTrustWebviewLoader
    /**
     * Picks the intent on completion: true gives the banner view, false the preference center.
     */
    private var showInitialBanner = true

    fun initialiseOneTrust(listener: OneTrustWebviewLoader, showInitialBanner: Boolean) {
        // While a download is running the whole call is ignored, so the new listener and banner
        // flag are dropped and the running download reports to the earlier listener.
        if (!oneTrustSdk.isOneTrustDataDownloadInProgress) {
            this.showInitialBanner = showInitialBanner
            oneTrustWebviewLoader = listener
            oneTrustSdk.initializeOneTrustPublishersSDK(
                "https://cdn.cookielaw.org/scripttemplates/otSDKStub.js", OneTrustIds.getDomainId(environmentController)
            )
            oneTrustSdk.setBannerRenderProperty(2)
            oneTrustSdk.downloadOneTrustData(oneTrustDownloadListener)
        }
    }

    fun checkIfDownloadIsRequired(listener: OneTrustDownloadListener) {
        oneTrustSdk.initializeOneTrustPublishersSDK(
            "https://cdn.cookielaw.org/scripttemplates/otSDKStub.js", OneTrustIds.getDomainId(environmentController),
            object : OTPublishersSDK.OTActionListener {
                override fun needToLoadOTBanner(needToLoad: Boolean) {
                    saveBannerPreference(needToLoad)
                    listener.onComplete()
                }

            })
    }

    private val oneTrustDownloadListener = object : OTPublishersSDK.OneTrustDataDownloadListener {
        override fun onDownloadComplete(status: DownloadCompleteStatus?) {

            // Only a status code of 1 counts as success, but the intent and banner flag are still
            // delivered on failure.
            val success = status!!.downloadCompleteStatus == 1
            val intent = if (showInitialBanner) getWebviewIntent() else getPreferenceCenterIntent()
            oneTrustWebviewLoader?.onComplete(
                success,
                oneTrustShouldShowBanner(),
                intent
            )
            // Saved after the loader is notified, so code run inside its onComplete still reads
            // the previous flag.
            saveBannerPreference(oneTrustShouldShowBanner())

            Timber.i(
                "OneTrust download status: %s message: %s",
                status.downloadCompleteStatus,
                status.message
            )
        }
    }

    fun saveBannerPreference(showBanner: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_BANNER_KEY, showBanner)
        editor.apply()
    }

    fun oneTrustShouldShowBanner() =
        oneTrustSdk.shouldShowBanner() != 0

    /**
     * Defaults to true, so a download is reported as needed until a flag has been saved.
     */
    fun shouldDownloadOneTrust(): Boolean =
        sharedPreferences.getBoolean(SHOW_BANNER_KEY, true)

    private fun getWebviewIntent(): Intent = oneTrustSdk.loadPreferenceCenter(false)

    fun getPreferenceCenterIntent(): Intent = oneTrustSdk.loadPreferenceCenter(true)

    fun cleanupOneTrust() {
        oneTrustSdk.unRegisterOneTrustDataDownloadListener(oneTrustDownloadListener)
        oneTrustSdk.onDestroy()
    }

    interface OneTrustDownloadListener {
        fun onComplete()
    }
}
