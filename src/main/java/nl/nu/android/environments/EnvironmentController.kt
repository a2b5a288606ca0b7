/*
 * Supplies environment-specific settings. It reports the active configuration, stores a chosen
 * configuration in preferences, lists all configuration names and initialises Firebase from the
 * active configuration's Firebase fields. It also implements EnvironmentConfigurationFields by
 * copying each field from the active configuration once, during construction, so these properties
 * do not follow later calls to setActiveConfiguration.
 */
package nl.nu.android.environments

import android.content.Context

import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize

import nl.nu.android.environments.configurations.EnvironmentConfigurationFields
import nl.nu.android.environments.configurations.EnvironmentConfigurations
import nl.nu.android.environments.configurations.GigyaConfigurationFields
import nl.nu.android.environments.configurations.S3BucketFields
import nl.nu.android.environments.configurations.analytics.AppNexusFields
import nl.nu.android.environments.configurations.analytics.ComScoreAnalyticsFields
import nl.nu.android.environments.configurations.analytics.CxenseAnalyticsFields
import nl.nu.android.environments.configurations.analytics.SACAnalyticsFields
import nl.nu.android.environments.configurations.credentials.ApiCredentials
import nl.nu.android.environments.configurations.firebase.FirebaseFields
import nl.nu.android.environments.configurations.urls.ApiUrls

class EnvironmentController(context: Context) : EnvironmentConfigurationFields {
    private val environmentPreferences = EnvironmentPreferences(context)

    /**
     * Returns PRODUCTION without reading environmentPreferences.
     */
    fun getActiveConfiguration() = EnvironmentConfigurations.PRODUCTION
    fun setActiveConfiguration(environmentConfiguration: EnvironmentConfigurations) {
        environmentPreferences.setActiveConfiguration(environmentConfiguration)
    }

    /**
     * Names follow the enum's declaration order and are the exact strings that valueOf accepts in
     * EnvironmentPreferences.
     */
    fun getEnvironmentNames() = EnvironmentConfigurations.values().map { it.name }

    fun initFirebase(context: Context) {
        val fb = getActiveConfiguration().environmentConfigurationFields.firebaseFields
        val firebaseOptions = FirebaseOptions.Builder()
            .setApiKey(fb.apiKey)
            .setApplicationId(fb.applicationId)
            .setDatabaseUrl(fb.databaseUrl)
            .setGcmSenderId(fb.gcmSenderId)
            .setProjectId(fb.projectId)
            .setStorageBucket(fb.storageBucket)
            .build()
        // Registers these options as the default Firebase app for the given context.
        Firebase.initialize(context, firebaseOptions)
    }

    // EnvironmentConfigurationFields
    private fun getFields(): EnvironmentConfigurationFields {
        return getActiveConfiguration().environmentConfigurationFields
    }

    /**
     * These initialisers run in declaration order during construction, after
     * environmentPreferences is set, and each one calls getFields again; the values stay fixed
     * after that.
     */
    override val apiUrls = getFields().apiUrls
    override val apiCredentials = getFields().apiCredentials
    override val lorroviaAppId = getFields().lorroviaAppId
    override val gigya = getFields().gigya
    override val s3 = getFields().s3
    override val appNexus = getFields().appNexus
    override val NOBO = getFields().NOBO
    override val SAC = getFields().SAC
    override val cxense = getFields().cxense
    override val firebaseFields = getFields().firebaseFields
}
