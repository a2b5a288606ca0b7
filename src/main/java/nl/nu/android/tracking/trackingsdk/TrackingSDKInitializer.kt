/*
 * Starts the tracking SDK when the application is created, and pushes consent to it once it
 * reports being initialised. onApplicationCreate builds an InitConfigHandler with the
 * environment's profile name, API key and mapped environment, and registers this object as the
 * response listener. Responses arrive through onEvent: failures are logged as warnings, and the
 * SdkIsInitialised info triggers a first consent push followed by a privacy gate callback that
 * pushes consent again on each change. Consent goes through the static InitConfigHandler.INSTANCE,
 * so nothing is sent while that is null.
 */
package nl.nu.android.tracking.trackingsdk

import android.content.Context

import be.pellatix.tracking.AdvertisingIdProvider
import be.pellatix.tracking.TrackingResponseListener
import be.pellatix.tracking.base.model.TrackingResponse
import be.pellatix.tracking.config.Environment
import be.pellatix.tracking.config.InitConfigConnectionManager
import be.pellatix.tracking.config.InitConfigHandler
import be.pellatix.tracking.config.Platform

import dagger.hilt.android.qualifiers.ApplicationContext

import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.configurations.environments.configurations.tracking.TrackingSDKFields
import nl.nu.android.initializer.Initializer
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager

import timber.log.Timber

/**
 * Initializes the tracking SDK and keeps its consent up to date.
 */
class TrackingSDKInitializer(
    @ApplicationContext
    private val context: Context,
    private val environmentController: EnvironmentController,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
    private val privacyGateManager: PrivacyGateManager
) : Initializer, TrackingResponseListener {

    override fun onApplicationCreate() {
        configureSDK()
    }

    private fun configureSDK() {
        val trackingSDKFields = environmentController.trackingSDKFields
        // The constructed handler is not stored here; later consent updates reach the SDK through
        // InitConfigHandler.INSTANCE instead.
        InitConfigHandler(
            context,
            Platform(trackingSDKFields.profileName),
            getEnvironment(trackingSDKFields),
            trackingSDKFields.apiKey,
            this@TrackingSDKInitializer,
            emptyList(),
            object : AdvertisingIdProvider {
                // Delegates on every call, so the SDK gets whatever the consent provider returns
                // at that moment.
                override fun getAdvertisingId(): String = consentDataPrivacyGateProvider.advertisingId
            },
            // The setting trackingsdk.init.url names the init config's server; unset, the environment's host.
            InitConfigConnectionManager.create(InitConfigHandler.json, System.getProperty(INIT_CONFIG_URL_PROPERTY)),
        )
    }

    override fun onEvent(event: TrackingResponse) {
        when (event) {
            is TrackingResponse.Failure -> processFailure(event)
            is TrackingResponse.Info -> processInfo(event)
        }
    }

    private fun processFailure(failure: TrackingResponse.Failure) {
        when (failure) {
            is TrackingResponse.Failure.UnparsableInitConfig -> Timber.w(failure.throwable)
            is TrackingResponse.Failure.UnreadableInitConfig -> Timber.w(failure.throwable)
            is TrackingResponse.Failure.EmptyDeepLinkUrl -> Timber.w(failure.throwable)
        }
    }

    private fun processInfo(info: TrackingResponse.Info) {
        when (info) {
            is TrackingResponse.Info.SdkIsInitialised -> onSDKInitializationSucceeded()
            else -> Unit
        }
    }

    /**
     * Sends the current consent before registering for changes, so the SDK has a value even if no
     * change ever fires.
     */
    private fun onSDKInitializationSucceeded() {
        updateTrackingSDKConsent()
        observeConsentChanges()
    }

    /**
     * When INSTANCE is null the call is skipped and nothing is retried.
     */
    private fun updateTrackingSDKConsent() = InitConfigHandler.INSTANCE?.setConsent(
        consentDataPrivacyGateProvider.consentProvider
    )

    private fun observeConsentChanges() = privacyGateManager.addPrivacyGateCallBack { updateTrackingSDKConsent() }

    /**
     * Exhaustive over both field sets: TEST maps to the SDK's acceptance environment and
     * PRODUCTION to production.
     */
    private fun getEnvironment(fields: TrackingSDKFields): Environment = when(fields) {
        TrackingSDKFields.TEST -> Environment.ACCEPTANCE
        TrackingSDKFields.PRODUCTION -> Environment.PRODUCTION
    }

    companion object {
        const val INIT_CONFIG_URL_PROPERTY = "trackingsdk.init.url"
    }
}
