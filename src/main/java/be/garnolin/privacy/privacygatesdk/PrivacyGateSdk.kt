package be.garnolin.privacy.privacygatesdk

import android.app.Activity
import android.content.Context
import android.util.Log
import be.garnolin.privacy.privacygatesdk.client.config.ConfigClient
import be.garnolin.privacy.privacygatesdk.client.consent.ConsentClient
import be.garnolin.privacy.privacygatesdk.client.metrics.MetricsClient
import be.garnolin.privacy.privacygatesdk.observability.MetricsService

public class PrivacyGateSdk(
    integratorId: String,
    consentId: String?,
    context: Context,
    nation: String? = null,
    private val callback: PrivacyGateSdkRequiredInterface
) {

    private val consentService: ConsentService
    private val consentProvider: Consent

    /**
     * The metrics service is built first because the repository, the config client, the consent
     * client and the cache all take it.
     */
    init {
        val metricsClient = MetricsClient(integratorId)
        val metricsService = MetricsService(metricsClient = metricsClient)

        val consentRepository = ConsentRepository(context, metricsService = metricsService)
        val configClient = ConfigClient(metricsService = metricsService)
        val configService = ConfigService(configClient = configClient, context = context)

        val consentClient = ConsentClient(configService = configService, metricsService = metricsService)
        // The resolver shares the repository with the cache, so both work on the same stored data.
        // consentId may be null.
        val consentIdResolver = ConsentIdResolver(consentRepository, consentId)

        val consentCache = ConsentCache(
            integratorId = integratorId,
            consentRepository = consentRepository,
            consentClient = consentClient,
            configService = configService,
            metricsService = metricsService
        )

        // The provider and the service share one resolver. The provider is created once and
        // returned by every public method.
        this.consentProvider = ConsentProviderImpl(
            context = context,
            consentIdResolver = consentIdResolver
        )

        this.consentService = ConsentService(
            integratorId = integratorId,
            language = nation,
            consentCache = consentCache,
            consentIdResolver = consentIdResolver,
            configService = configService,
            metricsService = metricsService,
            privacyGateSdkRequiredInterface = callback
        )

        Log.d("PRIVACY_GATE_SDK", "Initialized SDK with fields: ")
        Log.d("PRIVACY_GATE_SDK", "integratorId: $integratorId")
        // Logs the resolved consent id at debug level.
        Log.d("PRIVACY_GATE_SDK", "consentId: ${consentIdResolver.consentId}")
    }

    public val consent: Consent get() = consentProvider

    /**
     * Collect the user's consent, launching the Consent Management Modal when needed.
     * @param activity The activity from which the modal is launched.
     * @param accessToken The access token of the currently logged-in user.
     * @param options Optional options to customize the opening of the modal.
     * @return An instance of the [Consent] interface, providing access to the user's consent data.
     */
    public suspend fun refreshConsent(activity: Activity, accessToken: String?, options: OpenModalOptions? = null): Consent {
        // Callers read consent through the shared provider, not through a value from
        // collectConsent.
        consentService.collectConsent(activity, accessToken, options)
        return consentProvider
    }

    /**
     * Resurface the consent management dialog.
     * @param activity The activity from which the dialog is launched.
     * @param accessToken The access token of the currently logged-in user.
     * @param options Optional options to customize the opening of the dialog.
     * @return The SDK Consent object.
     */
    public suspend fun resurface(activity: Activity, accessToken: String?, options: OpenModalOptions? = null) : Consent {
        consentService.resurface(activity, accessToken, options)
        return consentProvider
    }

    public companion object {

        /**
         * Clears all data ConsentRepository stores for this context. No SDK instance is needed.
         */
        public fun resetSdkForTesting(context: Context) {
            ConsentRepository.deleteAll(context)
        }
    }
}
